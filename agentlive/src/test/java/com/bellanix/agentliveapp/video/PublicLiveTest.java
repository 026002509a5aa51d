/*
 * Drives the public-live list on the home page and in 更多: it books a coming live, enters a running
 * one and opens a replay. Rows are found by their title, and each row's tv_live_status text, read
 * through status, tells its state. The booking is checked on screen and in the app's local
 * database of booked lives. Both playback paths pass the mobile-data confirm dialog before their
 * activity is taken.
 */
package com.bellanix.agentliveapp.video;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bellanix.agentliveapp.AgentLiveApplication;
import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.video.activity.GSLiveActivity;
import com.bellanix.agentliveapp.project.video.activity.MorePublicLiveActivity;
import com.bellanix.agentliveapp.project.video.activity.PlayFreeVideoActivity;
import com.bellanix.rllibrary.SwipeToLoadLayout;

import cn.zalnoza.dao.OrderPublicLiveDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home page's public lives: book a coming one, then in 更多 enter the live one and watch a replay. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class PublicLiveTest extends CourseTest {

    /**
     * Reads the status label inside the list row titled unitName. row fails the test with the
     * screen's texts if that title isn't shown.
     */
    static String status(Activity a, String unitName) {
        return ((TextView) row(a, unitName).findViewById(R.id.tv_live_status)).getText().toString();
    }

    /** Confirms the "not on wifi, watch anyway?" question. */
    static void watchOnMobileData() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    @Test
    public void bookEnterAndReplay() {
        MainActivity main = startMain("一级建造师");
        // the home list takes its lives only once its top is laid out: pull the page down to refresh, as a user does
        waitUntil("the home page", () -> find(main.getWindow().getDecorView(), "公开课") != null);
        ((SwipeToLoadLayout) main.findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        waitUntil("the home page's public lives", () -> find(main.getWindow().getDecorView(), "一建建筑实务备考公开课") != null);
        // A coming live that has not been booked shows 预约.
        assertEquals("预约", status(main, "一建建筑实务备考公开课"));

        // The row's ll_order view is the booking button for a coming live.
        row(main, "一建建筑实务备考公开课").findViewById(R.id.ll_order).performClick();
        waitUntil("the booking", () -> "已预约".equals(status(main, "一建建筑实务备考公开课")));
        // Exactly one stored row with UintId 501 must exist, so a duplicate booking would also
        // fail this check.
        assertTrue(((AgentLiveApplication) main.getApplication()).getDaoSession().getOrderPublicLiveDao()
                .queryBuilder().where(OrderPublicLiveDao.Properties.UintId.eq(501)).count() == 1);

        main.findViewById(R.id.tv_more_publiclive).performClick();
        MorePublicLiveActivity more = next(main, MorePublicLiveActivity.class);
        waitUntil("the public lives", () -> find(more.getWindow().getDecorView(), "一建备考规划直播") != null);
        // 更多 shows the same booking state as the home list, and shows the running live as 直播中.
        assertEquals("已预约", status(more, "一建建筑实务备考公开课"));
        assertEquals("直播中", status(more, "一建备考规划直播"));

        // Clicking the running live's whole row asks the mobile-data question and then opens
        // GSLiveActivity.
        row(more, "一建备考规划直播").performClick();
        watchOnMobileData();
        GSLiveActivity live = next(more, GSLiveActivity.class);
        assertTrue(screen(live).contains("直播"));

        // For this finished live, the same ll_order button leads to its replay instead of a
        // booking.
        row(more, "市政实务真题解析").findViewById(R.id.ll_order).performClick();
        watchOnMobileData();
        PlayFreeVideoActivity replay = next(more, PlayFreeVideoActivity.class);
        // The replay is started with its video id in the INTENT_EXTRA_VID extra.
        assertEquals("vid532", replay.getIntent().getStringExtra("INTENT_EXTRA_VID"));
        assertTrue(screen(replay).contains("市政实务真题解析"));
    }
}
