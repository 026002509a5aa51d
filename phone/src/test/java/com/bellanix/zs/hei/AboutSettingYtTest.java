/*
 * Holds three tests. Each logs in through the login screen and opens the home activity's 我的 tab,
 * where the about, settings and Yt entries start their own activities. Results are checked through
 * the started intents, toasts, the stored user_id preference and a direct GET to the server.
 */
package com.bellanix.zs.hei;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.v2.ui.set.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About us shows the company's introduction and dials its number; the settings check for a newer version, log out
 *  and delete the account. The Yt entry logs in to its module and opens its page, whose back closes it. */
@RunWith(RobolectricTestRunner.class)
public class AboutSettingYtTest extends PhoneTest {
    @Test
    public void aboutUsAndSettings() {
        loginAs("13800000001", "123456");
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        click(home, "我的");
        home.findViewById(R.id.llAboutUs).performClick();
        idle();
        AboutUsActivity about = next(home, AboutUsActivity.class);
        // The introduction arrives after the screen opens, so the wait matches only its opening
        // words.
        waitUntil("the introduction", () -> screen(about).stream().anyMatch(t -> t.startsWith("普睿沃教育专注")));
        assertTrue(screen(about).contains("职上"));
        // Clicking the number first asks for confirmation. Only after 确认 is a tel: intent started,
        // which is read back from the about activity.
        click(about, "4001234567");
        com.bellanix.zs.qb.Cards.clickDialog("确认");
        assertEquals("tel:4001234567", shadowOf(about).getNextStartedActivity().getDataString());

        home.findViewById(R.id.ll_user_set).performClick();
        idle();
        SettingActivity set = next(home, SettingActivity.class);
        assertTrue(screen(set).contains("v1.0.0"));
        // The update check answers with a toast that names the newer version.
        set.findViewById(R.id.ll_set_update).performClick();
        waitUntil("the newer version", () -> "发现新版本 1.1.0".equals(lastToast()));
        click(set, "退出登录");
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the logout must finish the settings screen and leave the stored user_id
        // empty.
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(set.isFinishing());
        assertEquals("", SpUtils.getString(set, "user_id", ""));
    }

    @Test
    public void deleteAccount() {
        loginAs("13800000002", "654321");
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        // The user_id stored at login is kept before deletion so the server can be asked about it
        // afterwards.
        String token = SpUtils.getString(home, "user_id", "");
        click(home, "我的");
        home.findViewById(R.id.ll_user_set).performClick();
        idle();
        SettingActivity set = next(home, SettingActivity.class);
        set.findViewById(R.id.ll_set_delete).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settings finishes only after deletion completes, so this is a wait rather than a single
        // idle.
        waitUntil("the account deleted", set::isFinishing);
        assertEquals("", SpUtils.getString(set, "user_id", ""));
        // The server now answers the old token with 登录过期, which shows the account is gone at the
        // backend too.
        assertTrue(get("api/user/single?token=" + token).contains("登录过期"));
    }

    @Test
    public void ytEntry() {
        loginAs("13800000001", "123456");
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        click(home, "我的");
        home.findViewById(R.id.ll_user_yt).performClick();
        idle();
        YtActivity yt = next(home, YtActivity.class);
        android.view.ViewGroup web = yt.findViewById(R.id.llAgentWeb);
        // The page view is added to llAgentWeb after the activity starts. Its first child's first
        // child is then taken as the WebView.
        waitUntil("the module's page", () -> web.getChildCount() > 0);
        android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup) web.getChildAt(0)).getChildAt(0);
        // The loaded URL must start with YT_URL and the logged-in user's guid, followed by more
        // query parameters.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(YtActivity.YT_URL + "?guid=yt-u1&"));
        yt.findViewById(R.id.iv_title_back).performClick();
        idle();
        assertTrue(yt.isFinishing());
    }
}
