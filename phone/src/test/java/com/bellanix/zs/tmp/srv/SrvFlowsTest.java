package com.bellanix.zs.tmp.srv;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.ui.activity.ChangePassWordActivity;
import com.bellanix.zs.ui.activity.LoginActivity;
import com.bellanix.zs.ui.activity.RegisterActivity;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.v2.DrmCourseActivity;
import com.bellanix.zs.v2.ui.ProfessionActivity;
import com.bellanix.zs.v2.ui.login.VUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SrvFlowsTest extends PhoneTest {
    static { System.setProperty("stub.log", "1"); }

    static void pause(int ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) { idle(); try { Thread.sleep(25); } catch (InterruptedException e) { } }
    }

    static void typeIn(Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); }

    static void click(Activity a, int id) { a.findViewById(id).performClick(); idle(); }

    static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { View f = findText(((ViewGroup) v).getChildAt(i), text); if (f != null) return f; }
        return null;
    }

    static void clickText(Activity a, String text) {
        View v = findText(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " on " + screen(a));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static void show(String what, Activity a) { System.out.println("SCREEN " + what + ": " + String.join(" | ", screen(a)) + "  toast=" + lastToast()); }

    @Test
    public void passwordLogin() {
        LoginActivity login = start(LoginActivity.class);
        show("login", login);
        typeIn(login, R.id.et_login_phone_number, "13800000001");
        typeIn(login, R.id.et_login_pw, "123456");
        click(login, R.id.tv_normal_login);
        waitUntil("logged in", () -> !SpUtils.getString(login, "user_id", "").isEmpty());
        System.out.println("TOKEN user_id=" + SpUtils.getString(login, "user_id", "") + " token=" + SpUtils.getString(login, "token", "") + " toast=" + lastToast() + " finishing=" + login.isFinishing());
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        pause(1500);
        ((RadioGroup) home.findViewById(R.id.rg_hei_home)).check(R.id.rb_hei_pra);
        pause(1500);
        ((RadioGroup) home.findViewById(R.id.rg_hei_home)).check(R.id.rb_hei_user);
        pause(1500);
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments())
            if (!f.isHidden() && f.getView() != null) System.out.println("FRAG " + f.getTag() + ": " + String.join(" | ", texts(f.getView(), new java.util.ArrayList<>())));
        // choose a subject
        ProfessionActivity pro = start(ProfessionActivity.class);
        pause(1500);
        show("profession", pro);
        clickText(pro, "二级建造师");
        click(pro, R.id.tv_next);
        pause(1500);
        System.out.println("PRO pro=" + SpUtils.getString(pro, "pro", "") + " course_name=" + SpUtils.getString(pro, "course_name", "") + " finishing=" + pro.isFinishing() + " toast=" + lastToast());
        VHeiHomeActivity home2 = start(VHeiHomeActivity.class);
        pause(1000);
        ((RadioGroup) home2.findViewById(R.id.rg_hei_home)).check(R.id.rb_hei_pra);
        pause(1500);
        for (android.support.v4.app.Fragment f : home2.getSupportFragmentManager().getFragments())
            if (!f.isHidden() && f.getView() != null && "PRA".equals(f.getTag())) System.out.println("FRAG " + f.getTag() + ": " + String.join(" | ", texts(f.getView(), new java.util.ArrayList<>())));
        // the home tab's subject pages: expand 二级建造师 under 建造师
        for (android.support.v4.app.Fragment f : home2.getSupportFragmentManager().getFragments())
            if ("HOME".equals(f.getTag()) && !f.isHidden()) {
                ((android.support.v4.view.ViewPager) f.getView().findViewById(R.id.ask_viewpager)).setCurrentItem(1, false);
                pause(1500);
            }
        ((RadioGroup) home2.findViewById(R.id.rg_hei_home)).check(R.id.rb_hei_home);
        pause(1000);
        clickText(home2, "二级建造师");
        pause(1500);
        for (android.support.v4.app.Fragment f : home2.getSupportFragmentManager().getFragments())
            if ("HOME".equals(f.getTag()) && !f.isHidden()) System.out.println("FRAG HOME: " + String.join(" | ", texts(f.getView(), new java.util.ArrayList<>())) + " toast=" + lastToast());
        // a course, as DrmCourseActivity and its chapter page ask for it (that page cannot bind its views yet)
        String token = SpUtils.getString(home2, "user_id", "");
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.bellanix.zs.model.CourseClassModel cls = gson.fromJson(get("api/courseclass/single?classId=c3&userId=" + token + "&address=%E4%BA%8C%E7%BA%A7%E5%BB%BA%E9%80%A0%E5%B8%88&ishuawei=1"), com.bellanix.zs.model.CourseClassModel.class);
        System.out.println("CLASS " + cls.getStatus() + " " + cls.getData().getClassName() + " courses=" + cls.getData().getCourselist().size() + " first=" + cls.getData().getCourselist().get(0).getCourseName() + " status=" + cls.getData().getCourselist().get(0).getCourseStatus() + " teachers=" + cls.getData().getTeacherlist().size());
        com.bellanix.zs.model.CourseChapterListModel ch = gson.fromJson(get("api/course/courseChapterList?courseId=k4&token=" + token + "&ishuawei=1"), com.bellanix.zs.model.CourseChapterListModel.class);
        System.out.println("CHAPTERS " + ch.getStatus() + " " + ch.getData().get(0).getCourseChapterName() + " sections=" + ch.getData().get(0).getCourseSectionSize());
        com.bellanix.zs.model.SeactionModel sec = gson.fromJson(get("api/course/courseSectionList?courseChapterId=" + ch.getData().get(0).getId() + "&token=" + token + "&ishuawei=1"), com.bellanix.zs.model.SeactionModel.class);
        for (com.bellanix.zs.model.SeactionModel.DataBean b : sec.getData())
            System.out.println("SECTION " + b.getSectionName() + " audition=" + b.getIsaudition() + " url=" + b.getHwUrl() + " quality=" + (b.getQualityList() == null ? null : b.getQualityList().size()) + " watch=" + b.getWatchTime());
        com.bellanix.zs.model.SaveWatchTimeHwBean w = new com.bellanix.zs.model.SaveWatchTimeHwBean();
        w.setToken(token); w.setSectionId("s6"); w.setWatchTime("300"); w.setWatchTimeAll("1320"); w.setHwSize("55574528"); w.setAssetId("sa6"); w.setHwDuration("1320"); w.setClassId("c3"); w.setRealityWatchTime("300");
        System.out.println("SAVE " + post("api/course/saveWatchTimeHw", gson.toJson(w)));
        sec = gson.fromJson(get("api/course/courseSectionList?courseChapterId=ch5&token=" + token + "&ishuawei=1"), com.bellanix.zs.model.SeactionModel.class);
        System.out.println("AFTER watch=" + sec.getData().get(0).getWatchTime());
        System.out.println("VISITOR " + get("api/courseclass/single?classId=c1&userId=&address=&ishuawei=1").substring(0, 120));
        System.out.println("VISITOR " + get("api/course/courseSectionList?courseChapterId=ch1&token=&ishuawei=1").substring(0, 300));
    }

    static String get(String path) {
        try {
            return java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(server.baseUrl() + path)).build(), java.net.http.HttpResponse.BodyHandlers.ofString()).body();
        } catch (Exception e) { throw new AssertionError(e); }
    }

    static String post(String path, String json) {
        try {
            return java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(server.baseUrl() + path)).header("Content-Type", "application/json").POST(java.net.http.HttpRequest.BodyPublishers.ofString(json)).build(), java.net.http.HttpResponse.BodyHandlers.ofString()).body();
        } catch (Exception e) { throw new AssertionError(e); }
    }

    @Test
    public void smsLoginAndReset() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_login_code);
        typeIn(login, R.id.et_login_phone_number, "13800000002");
        click(login, R.id.tv_get_code);
        waitUntil("code sent", () -> server.lastSmsCode("13800000002") != null);
        pause(300);
        typeIn(login, R.id.et_register_input_code, server.lastSmsCode("13800000002"));
        click(login, R.id.tv_normal_login);
        waitUntil("logged in", () -> !SpUtils.getString(login, "user_id", "").isEmpty());
        System.out.println("SMSLOGIN toast=" + lastToast());
        ChangePassWordActivity change = start(ChangePassWordActivity.class);
        typeIn(change, R.id.et_change_phone, "13800000002");
        click(change, R.id.tv_change_get_code);
        pause(500);
        typeIn(change, R.id.et_change_code, server.lastSmsCode("13800000002"));
        typeIn(change, R.id.et_change_pw, "abc888");
        typeIn(change, R.id.et_change_pw_again, "abc888");
        click(change, R.id.tv_change_submit);
        pause(1000);
        System.out.println("RESET toast=" + lastToast() + " finishing=" + change.isFinishing());
        SpUtils.put(login, "user_id", "");
        LoginActivity login2 = start(LoginActivity.class);
        typeIn(login2, R.id.et_login_phone_number, "13800000002");
        typeIn(login2, R.id.et_login_pw, "abc888");
        click(login2, R.id.tv_normal_login);
        pause(1000);
        System.out.println("RELOGIN toast=" + lastToast() + " user_id=" + SpUtils.getString(login2, "user_id", ""));
    }

    @Test
    public void register() throws Exception {
        RegisterActivity reg = start(RegisterActivity.class);
        show("register", reg);
        typeIn(reg, R.id.et_register_phone, "13700000123");
        click(reg, R.id.tv_register_code);
        waitUntil("code sent", () -> server.lastSmsCode("13700000123") != null);
        pause(300);
        typeIn(reg, R.id.et_register_input_code, server.lastSmsCode("13700000123"));
        typeIn(reg, R.id.et_register_input_pw, "pass123");
        ((CheckBox) reg.findViewById(R.id.cb_yszc)).setChecked(true);
        ((CheckBox) reg.findViewById(R.id.cb_yhxy)).setChecked(true);
        click(reg, R.id.tv_register_create_count);
        waitUntil("registered", () -> !SpUtils.getString(reg, "user_id", "").isEmpty());
        pause(300);
        VUserInfoActivity info = next(reg, VUserInfoActivity.class);
        show("userinfo", info);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[]{1, 2, 3}); }
        Field p = com.bellanix.zs.base.XActivity.class.getDeclaredField("mvpPresenter");
        p.setAccessible(true);
        ((com.bellanix.zs.ui.presenter.UserInfoPresenter) p.get(info)).uploadImg(com.bellanix.zs.utils.RequestBodyUtil.filesToMultipartBodyParts(f, "file"));
        pause(1000);
        typeIn(info, R.id.et_vuser_name, "王小二");
        ((TextView) info.findViewById(R.id.tv_vuser_sex)).setText("男");
        ((TextView) info.findViewById(R.id.et_vuser_bir)).setText("1998-5-20");
        ((TextView) info.findViewById(R.id.tv_vuser_address)).setText("鼓楼区");
        click(info, R.id.tv_user_submit);
        pause(1000);
        System.out.println("INFO toast=" + lastToast() + " finishing=" + info.isFinishing() + " next=" + org.robolectric.Shadows.shadowOf(info).peekNextStartedActivity());
        VHeiHomeActivity home = next(info, VHeiHomeActivity.class);
        pause(1000);
        ((RadioGroup) home.findViewById(R.id.rg_hei_home)).check(R.id.rb_hei_user);
        pause(1500);
        for (android.support.v4.app.Fragment fr : home.getSupportFragmentManager().getFragments())
            if (!fr.isHidden() && fr.getView() != null && "USER".equals(fr.getTag())) System.out.println("FRAG " + fr.getTag() + ": " + String.join(" | ", texts(fr.getView(), new java.util.ArrayList<>())));
    }
}
