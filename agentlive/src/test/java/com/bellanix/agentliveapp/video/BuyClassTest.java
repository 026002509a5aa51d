/*
 * Runs under Robolectric with native graphics on a tall 360x1400 dp screen. It follows one buyer
 * from the home tab through the video centre, a class's detail and its audition catalogue to the
 * order confirmation. Each step takes the screen that the previous click opened. The last check
 * asks the server for the student's orders to find the new order stored with status 0.
 */
package com.bellanix.agentliveapp.video;

import android.support.design.widget.TabLayout;
import android.util.Log;

import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.video.activity.ConfirmOrderActivity;
import com.bellanix.agentliveapp.project.video.activity.PlayAuditionVideoActivity;
import com.bellanix.agentliveapp.project.video.activity.VideoCenterActivity;
import com.bellanix.agentliveapp.project.video.activity.VideoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A class of the video centre: its detail, an audition section, then buy it: the order is placed and, as
 *  WeChat does not pay here, stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class BuyClassTest extends CourseTest {

    @Test
    public void detailAuditionAndUnpaidOrder() {
        MainActivity main = startMain("一级建造师");
        loginAs("13900000001", "123456");
        waitUntil("the home tab", () -> find(main.getWindow().getDecorView(), "视频中心") != null);
        click(main, "视频中心");
        VideoCenterActivity center = next(main, VideoCenterActivity.class);
        waitUntil("the video classes", () -> find(center.getWindow().getDecorView(), "建筑实务精讲班") != null);
        // 二建建筑实务精讲班 contains 建筑实务精讲班 as text. This check makes sure that the row clicked next by
        // the shorter name can only be the intended class.
        assertFalse(screen(center).contains("二建建筑实务精讲班"));
        clickRow(center, "建筑实务精讲班");

        VideoDetailActivity detail = next(center, VideoDetailActivity.class);
        waitUntil("the class detail", () -> screen(detail).contains("建筑工程管理与实务-建筑实务精讲班"));
        assertTrue(screen(detail).toString(), screen(detail).contains("4节课程"));
        assertTrue(screen(detail).toString(), screen(detail).contains("讲师:李明"));

        ((TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle();
        waitUntil("the audition catalogue", () -> find(detail.getWindow().getDecorView(), "精讲课") != null);
        // The rows are clicked in turn, chapter by chapter, to open the tree down to its sections.
        clickRow(detail, "精讲课");
        clickRow(detail, "第一章 建筑工程技术");
        clickRow(detail, "1.2 结构设计与构造");
        // Section 1.2 must answer with the not-bought toast and open nothing, while 1.1 below
        // opens the audition player.
        assertEquals("您还未购买本班级，请先购买", lastToast());
        clickRow(detail, "1.1 建筑设计与构造");
        PlayAuditionVideoActivity audition = next(detail, PlayAuditionVideoActivity.class);
        assertTrue(screen(audition).toString(), screen(audition).contains("试听目录"));
        // the catalogue handed on before the screen opened reaches its list without a subscriber's error
        assertTrue(ShadowLog.getLogsForTag("EventBus").stream().noneMatch(l -> l.type == Log.ERROR));

        click(detail, "立即购买");
        // The buy button opens a dialog, and its submit button leads to the order confirmation.
        clickInDialog(R.id.submit);
        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        assertTrue(screen(confirm).toString(), screen(confirm).contains("建筑实务精讲班"));
        confirm.findViewById(R.id.tv_submit).performClick();
        idle();
        // WeChat is chosen in the payment dialog. The order is then sent, and the payment step
        // ends in the error toast awaited below.
        clickInDialog(R.id.ll_wxpay);
        clickInDialog(R.id.tv_goto_pay);
        waitUntil("the order and the WeChat payment", () -> "支付订单错误，请稍后重试".equals(lastToast()));
        // After the failed payment the confirmation screen must stay open rather than finish.
        assertFalse(confirm.isFinishing());

        String orders = post("{\"method\":\"Order\",\"studentId\":1}");
        // An orderStatus of 0, together with the class name and a fee of 1280, shows that the
        // order was stored but never paid.
        assertTrue(orders, orders.contains("\"orderStatus\":0") && orders.contains("\"productName\":\"建筑实务精讲班\"") && orders.contains("\"orderFee\":1280"));
    }
}
