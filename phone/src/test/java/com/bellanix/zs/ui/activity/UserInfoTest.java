/*
 * Changes three account settings of a logged-in user from the user tab. The nickname is set in the
 * "REJ" dialog fragment, and the avatar is returned from a content picker as a file and must reach
 * the server. The password is changed with an SMS code. The steps run in order on the same
 * UserInfoActivity, and the final login uses the new password.
 */
package com.bellanix.zs.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The nickname and the avatar are changed from the user tab's account settings, and the password is changed
 *  with an SMS code, after which the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest extends PhoneTest {
    @Test
    public void nicknameAvatarAndPassword() throws Exception {
        loginAs("13800000001", "123456");
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        click(home, "我的");
        home.findViewById(R.id.ll_user_info).performClick();
        idle();
        UserInfoActivity info = next(home, UserInfoActivity.class);
        // The account screen is ready once the logged-in phone number shows.
        waitUntil("the account", () -> screen(info).contains("13800000001"));

        info.findViewById(R.id.ll_set_reanmame).performClick();
        idle();
        // The nickname is edited in a dialog fragment found by its tag, "REJ", and its text field
        // and confirm view are reached through the dialog's decor view.
        DialogFragment edit = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("REJ");
        View dialog = edit.getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_rejection_reason)).setText("小明同学");
        dialog.findViewById(R.id.tv_rej_sure).performClick();
        waitUntil("the new nickname", () -> screen(info).contains("小明同学"));

        // the user allowed the app's permissions before
        shadowOf(info.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.REQUEST_INSTALL_PACKAGES, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.CALL_PHONE, android.Manifest.permission.CAMERA);
        info.findViewById(R.id.ll_set_icon).performClick();
        idle();
        // Tapping the avatar must ask for a picture with ACTION_GET_CONTENT, and the recorded
        // request is answered below.
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File picture = new File(info.getCacheDir(), "me.png");
        // An 8x8 PNG is written to the cache directory so the picker's answer can point to a real
        // file.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picture's file Uri is delivered as the picker's OK result, in the same way a gallery
        // app would answer.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The avatar has reached the server once the user record names an uploaded file.
        waitUntil("the uploaded avatar", () -> get("api/user/single?token=" + token()).contains("static/upload-"));

        info.findViewById(R.id.ll_changepassword).performClick();
        idle();
        ChangePassWordActivity change = next(info, ChangePassWordActivity.class);
        type(change, R.id.et_change_phone, "13800000001");
        change.findViewById(R.id.tv_change_get_code).performClick();
        waitUntil("the SMS code", () -> server.lastSmsCode("13800000001") != null);
        type(change, R.id.et_change_code, server.lastSmsCode("13800000001"));
        type(change, R.id.et_change_pw, "654321");
        type(change, R.id.et_change_pw_again, "654321");
        // The password is changed from 123456 to 654321, typed twice, with the code the test
        // server sent to the same number.
        change.findViewById(R.id.tv_change_submit).performClick();
        waitUntil("the changed password", change::isFinishing);
        assertEquals("密码修改成功", lastToast());

        // Logging in with the new password is the last check of the test.
        loginAs("13800000001", "654321");
    }

    /**
     * Reads the "user_id" saved at login, which the server queries use as the token; it is empty
     * when nobody is logged in.
     */
    private static String token() {
        return com.bellanix.zs.utils.SpUtils.getString(com.bellanix.zs.App.mainApplication, "user_id", "");
    }
}
