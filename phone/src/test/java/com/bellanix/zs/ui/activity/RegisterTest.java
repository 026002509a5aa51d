/*
 * Registers a new number from the login screen and completes the new user's profile. A number
 * already registered is refused an SMS code, and creating the account needs the code, a password
 * and both agreement boxes. The profile screen then takes a name, a birthday from a date picker
 * and an address from a list picker. After submitting, the test checks that the home screen opens
 * and that the server's user record holds the name and the address.
 */
package com.bellanix.zs.ui.activity;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.v2.ui.login.VUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A registered number gets no code; register another with an SMS code and the agreements, complete the profile,
 *  land on the main screen logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends PhoneTest {

    /**
     * Waits until the picker's list has rows, then clicks its first row; this covers a list that
     * fills only after a request or a previous pick.
     */
    private static void pickFirst(ListView list) {
        waitUntil("the picker's list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // performItemClick is given the first child view, position 0 and its adapter id, as a real
        // tap on that row would.
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        idle();
    }

    @Test
    public void registerAndCompleteTheProfile() {
        LoginActivity login = start(LoginActivity.class);
        click(login, "注册");
        RegisterActivity reg = next(login, RegisterActivity.class);
        type(reg, R.id.et_register_phone, "13800000001");
        click(reg, "获取验证码");
        waitUntil("the refusal", () -> "该手机号已注册".equals(lastToast()));
        type(reg, R.id.et_register_phone, "13900000009");
        click(reg, "获取验证码");
        waitUntil("the code", () -> server.lastSmsCode("13900000009") != null && "验证码已发送".equals(lastToast()));
        type(reg, R.id.et_register_input_code, server.lastSmsCode("13900000009"));
        type(reg, R.id.et_register_input_pw, "abc123");
        reg.findViewById(R.id.tv_register_create_count).performClick();
        idle();
        // With both agreement boxes still unchecked, creating the account is refused with this
        // toast.
        assertEquals("请查阅用户协议及隐私政策", lastToast());
        ((CheckBox) reg.findViewById(R.id.cb_yhxy)).setChecked(true);
        ((CheckBox) reg.findViewById(R.id.cb_yszc)).setChecked(true);
        reg.findViewById(R.id.tv_register_create_count).performClick();
        // Success is judged by a started activity, the profile screen, not by a toast.
        waitUntil("the profile screen", () -> org.robolectric.Shadows.shadowOf(reg).peekNextStartedActivity() != null);
        assertTrue(SpUtils.getString(reg, "user_id", "").length() > 0);

        VUserInfoActivity info = next(reg, VUserInfoActivity.class);
        type(info, R.id.et_vuser_name, "张三");
        info.findViewById(R.id.et_vuser_bir).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tv_picker_submit).performClick();
        idle();
        // The birthday picker is confirmed with its default value, so the test only checks the
        // yyyy-MM-dd shape, for example 1990-01-01.
        assertTrue(((TextView) info.findViewById(R.id.et_vuser_bir)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));

        info.findViewById(R.id.tv_vuser_address).performClick();
        idle();
        ListView list = all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).get(0);
        // The same ListView is picked from three times, so each pick must leave that list showing
        // the next set of choices.
        pickFirst(list);
        pickFirst(list);
        pickFirst(list);
        String address = ((TextView) info.findViewById(R.id.tv_vuser_address)).getText().toString();
        assertTrue(address, address.length() > 0);

        info.findViewById(R.id.tv_user_submit).performClick();
        waitUntil("the main screen", () -> org.robolectric.Shadows.shadowOf(info).peekNextStartedActivity() != null);
        next(info, VHeiHomeActivity.class);
        String user = get("api/user/single?token=" + SpUtils.getString(info, "user_id", ""));
        // Only the first space-separated part of the shown address is looked for in the server's
        // record.
        assertTrue(user, user.contains("张三") && user.contains(address.split(" ")[0]));
    }

    /**
     * Walks the view tree depth first and collects every view of the given class, the root
     * included and parents before their children. For example, a dialog's decor view holding one
     * ListView gives a list of that one view.
     */
    static <T> List<T> all(android.view.View v, Class<T> cls) {
        List<T> out = new ArrayList<>();
        if (cls.isInstance(v)) out.add(cls.cast(v));
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(all(((android.view.ViewGroup) v).getChildAt(i), cls));
        return out;
    }
}
