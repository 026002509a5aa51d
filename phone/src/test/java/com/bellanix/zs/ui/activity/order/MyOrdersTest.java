/*
 * Opens the order list from the user tab and checks that the group-buy order shows with its state
 * and its price. The test then opens that order's detail and asks for a refund from the detail
 * screen. An empty reason is refused, and a reason that is given must be stored on order so1 on
 * the server.
 */
package com.bellanix.zs.ui.activity.order;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.shop.ui.GoodsDesActivity;
import com.bellanix.zs.ui.activity.AllOrderActivity;
import com.bellanix.zs.ui.activity.ApplyRefundActivity;
import com.bellanix.zs.ui.activity.RefundSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My orders from the user tab, each with its state; one order's detail; a refund asked for it, taken once. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest extends PhoneTest {
    @Test
    public void anOrdersDetailAndItsRefund() {
        loginAs("13800000001", "123456");
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        click(home, "我的");
        home.findViewById(R.id.llUserOrder).performClick();
        idle();
        AllOrderActivity orders = next(home, AllOrderActivity.class);
        waitUntil("the orders", () -> screen(orders).contains("建造师备考错题本（附考点贴纸）"));
        // The list must show its "all orders" tab, the order's group-buy state and its price of
        // 19.0.
        assertTrue(screen(orders).containsAll(java.util.Arrays.asList("全部订单", "拼团成功", "¥ 19.0")));
        clickRow(orders, "建造师备考错题本（附考点贴纸）");

        GoodsDesActivity des = next(orders, GoodsDesActivity.class);
        waitUntil("the order's detail", () -> screen(des).contains("地址：江苏省南京市鼓楼区中山路100号"));
        // The detail must show the order's state, its id so1 and the buyer's phone number.
        assertTrue(screen(des).containsAll(java.util.Arrays.asList("拼团成功", "so1", "13800000001")));
        des.findViewById(R.id.tv_customer).performClick();
        idle();

        ApplyRefundActivity refund = next(des, ApplyRefundActivity.class);
        waitUntil("the order's goods", () -> screen(refund).contains("建造师备考错题本（附考点贴纸）"));
        refund.findViewById(R.id.tv_refund_submit).performClick();
        // Submitting with no reason is refused at once by a toast, before any request.
        assertEquals("请输入退款原因", lastToast());
        type(refund, R.id.et_refund_reason, "重复购买");
        idle();
        refund.findViewById(R.id.tv_refund_submit).performClick();
        // The refund has been taken once the refund screen finishes and opens the success screen.
        waitUntil("the refund taken", refund::isFinishing);
        next(refund, RefundSuccessActivity.class);
        String order = get("api/orders/getOrder?ordersId=so1&token=u1");
        assertTrue(order, order.contains("\"refundReason\":\"重复购买\""));
    }
}
