/*
 * Seeds an unpaid class order by posting PublishOrder straight to the server. It then finds that
 * order in the user's order list, opens its detail screen and cancels it through the list's
 * confirm dialog. The server is asked again at the end, so the cancel is checked at the backend as
 * well as on screen.
 */
package com.bellanix.agentliveapp.video;

import android.support.design.widget.TabLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.person.activity.MyOrderActivity;
import com.bellanix.agentliveapp.project.video.activity.ConfirmOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My orders: the unpaid order of a class is listed as unpaid, its detail offers to pay it, and it is cancelled. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class MyOrderTest extends CourseTest {

    @Test
    public void unpaidOrderShownAndCancelled() {
        // the order that 确认订单 placed for the class (BuyClassTest); its WeChat payment never came
        String placed = post("{\"method\":\"PublishOrder\",\"studentId\":1,\"payMode\":2,\"ids\":\"1101\",\"type\":1}");
        // Status 0 is the unpaid state that the rest of the test expects to find under 待支付.
        assertTrue(placed, placed.contains("\"orderStatus\":0"));

        MainActivity main = startMain("一级建造师");
        loginAs("13900000001", "123456");
        click(main, "我的");
        click(main, "我的订单");
        MyOrderActivity orders = next(main, MyOrderActivity.class);
        waitUntil("my orders", () -> find(orders.getWindow().getDecorView(), "待支付") != null);
        ((TabLayout) orders.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle();
        // 未支付 lists it, 已支付 (the page beside it) has nothing
        assertTrue(screen(orders).toString(), screen(orders).contains("建筑工程管理与实务--建筑实务精讲班"));
        // Exactly one empty-list notice is expected now. The cancel wait below relies on that
        // count rising above one.
        assertEquals(screen(orders).toString(), 1, Collections.frequency(screen(orders), "您还没有订单信息"));

        // Clicking the row's 待支付 status opens the existing order in ConfirmOrderActivity, which
        // then shows 订单详情 and a 支付订单 button.
        clickRow(orders, "待支付");
        ConfirmOrderActivity detail = next(orders, ConfirmOrderActivity.class);
        waitUntil("the order detail", () -> screen(detail).contains("支付订单"));
        assertTrue(screen(detail).toString(), screen(detail).contains("订单详情"));
        assertTrue(screen(detail).toString(), screen(detail).contains("建筑工程管理与实务--建筑实务精讲班"));
        // Closes the detail before the test goes back to the list to cancel.
        detail.finish();

        click(orders, "取消订单");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Once the cancelled order leaves the unpaid page, that page shows the empty notice too,
        // so the count goes past one.
        waitUntil("the cancelled order gone", () -> Collections.frequency(screen(orders), "您还没有订单信息") > 1);
        // An empty orderList from the server confirms that the cancel reached the backend and not
        // only the screen.
        String left = post("{\"method\":\"Order\",\"studentId\":1}");
        assertTrue(left, left.contains("\"orderList\":[]"));
    }
}
