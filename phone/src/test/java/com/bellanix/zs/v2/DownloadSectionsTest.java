package com.bellanix.zs.v2;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.download.DownloadCenterActivity;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.utils.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A user who bought part of a class picks sections of it to download and the download centre lists them. */
@RunWith(RobolectricTestRunner.class)
public class DownloadSectionsTest extends PhoneTest {
    @Test
    public void chosenSectionsAreInTheDownloadCentre() {
        // one course of the class is bought, the other is not
        server.recordPurchase("u1", "course", "k1");
        loginAs("13800000001", "123456");
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CAMERA);
        // the class opened as bought, as my courses opens it when the server names a course's class: the stand-in names
        // it only for a bought class, whose courses are all bought, and there the download bar stays hidden
        Navigation.getInstance().startDrmCoursesActivity(home, "c1", 1, null, null);
        DrmCourseActivity course = next(home, DrmCourseActivity.class);
        // The buy button turns into the download button only once the class and its purchase have
        // loaded.
        waitUntil("the download button", () -> course.findViewById(R.id.tv_course_buy).getVisibility() == View.VISIBLE);

        course.findViewById(R.id.tv_course_buy).performClick();
        idle();
        // The download dialog is the DialogFragment tagged "CLASS_DOWNLOAD".
        DialogFragment dialog = (DialogFragment) course.getSupportFragmentManager().findFragmentByTag("CLASS_DOWNLOAD");
        assertNotNull(dialog);
        View root = dialog.getDialog().getWindow().getDecorView();
        // Each level loads only after the one above it is clicked, so every click waits for its
        // rows first.
        waitUntil("the class's courses", () -> find(root, "建设工程经济") != null);
        clickIn(root, "建设工程经济");
        waitUntil("the chapters", () -> find(root, "第一章 资金时间价值") != null);
        clickIn(root, "第一章 资金时间价值");
        waitUntil("the sections", () -> find(root, "1.2 资金等值计算") != null);
        clickIn(root, "1.1 利息的计算");
        clickIn(root, "1.2 资金等值计算");

        click(home, "我的");
        // The download centre is opened from the user tab.
        home.findViewById(R.id.ll_card).performClick();
        idle();
        DownloadCenterActivity centre = next(home, DownloadCenterActivity.class);
        waitUntil("the download centre", () -> screen(centre).containsAll(Arrays.asList("1.1 利息的计算", "1.2 资金等值计算")));
    }

    /** Clicks the row (the nearest clickable view) holding the text in the dialog. */
    private void clickIn(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        assertNotNull(text, v);
        v.performClick();
        idle();
    }
}
