/*
 * Logs in, puts a known file in the app's cache, and checks the settings screen in order. The
 * settings show version 1.0.0 and the cache size, clearing it empties the cache, and a second
 * clear is refused. Logging out closes the settings, and the resumed main screen shows the login
 * entry again. A last click on the closed settings' logout gives the not-logged-in toast.
 */
package com.bellanix.agentliveapp.person;

import android.app.Dialog;
import android.widget.TextView;

import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.person.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The settings show the cache and the version, clear the cache, and log out: the mine tab is logged out again. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends PersonTest {
    @Test
    public void clearTheCacheAndLogOut() throws Exception {
        ActivityController<MainActivity> main = mineTab();
        logIn(main, "13900000001", "123456");
        // Writes 3000 zero bytes under image_manager_disk_cache in the app's cache directory, so
        // the cache size has something to count.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache/1.0");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[3000]);

        clickId(main.get(), R.id.iv_setting);
        SettingActivity setting = next(main.get(), SettingActivity.class);
        assertTrue(screen(setting).toString(), screen(setting).contains("1.0.0"));
        String size = ((TextView) setting.findViewById(R.id.setting_cache)).getText().toString();
        // The size must be whole digits followed by KB and at least 3 for the 3000 bytes written;
        // other cache contents may make it larger.
        assertTrue(size, size.matches("\\d+KB") && Integer.parseInt(size.replace("KB", "")) >= 3);

        click(setting, "清理缓存");
        // The clearing dialog must report exactly the size the screen showed before the clear.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).contains("清除了" + size + "缓存"));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(screen(setting).contains("0KB"));
        // After the dialog the screen reads 0KB, and the file written above is gone from disk.
        assertTrue(!cached.exists());
        click(setting, "清理缓存");
        assertEquals("您的手机缓存很干净，请勿重复清理。", lastToast());

        click(setting, "退出登录");
        Dialog confirm = ShadowDialog.getLatestDialog();
        find(confirm.getWindow().getDecorView(), "确认").performClick();
        idle();
        assertTrue(setting.isFinishing());
        back(main);
        assertTrue(screen(main.get()).toString(), screen(main.get()).contains("登陆/注册"));
        // The settings activity is finishing, but its views still run their handlers; now logged
        // out, the logout click only gives the not-logged-in toast.
        click(setting, "退出登录");
        assertEquals("您还未登录，请先登录。", lastToast());
    }
}
