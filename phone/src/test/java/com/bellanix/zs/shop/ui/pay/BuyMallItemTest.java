/*
 * Drives one purchase of a single mall book through the real screens and checks the result against
 * the server's order list. The test moves from the mall tab to the product page, then to the pay
 * screen, the address manager and the add-address form, and back to the pay screen. It checks each
 * step by the toast or the on-screen text it expects before going on.
 */
package com.bellanix.zs.shop.ui.pay;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.shop.ui.GBShopDesActivity;
import com.bellanix.zs.ui.activity.AddAddressActivity;
import com.bellanix.zs.ui.activity.AddressManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a mall item alone: the pay screen wants an address, a new one is added (an empty phone is refused) and
 *  chosen; paying ends unpaid and the order stays unpaid with that address. */
@RunWith(RobolectricTestRunner.class)
public class BuyMallItemTest extends PhoneTest {
    @Test
    public void buyWithANewAddressStaysUnpaid() {
        loginAs("13800000001", "123456");
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        click(home, "商城");
        RecyclerView goods = home.findViewById(R.id.mall_content);
        scrollUntilShown(home, goods, 1, "2024版一级建造师考试用书（全四册）");
        clickRow(home, "2024版一级建造师考试用书（全四册）");

        GBShopDesActivity des = next(home, GBShopDesActivity.class);
        waitUntil("the product's price", () -> screen(des).contains("当前价格 ¥298"));
        des.findViewById(R.id.ll_own_buy).performClick();
        idle();
        GoodsPayActivity pay = next(des, GoodsPayActivity.class);
        assertTrue(screen(pay).contains("2024版一级建造师考试用书（全四册）"));
        // Submitting before any address is chosen must be refused with a toast, so this click
        // checks that the pay screen requires an address.
        click(pay, "提交订单");
        assertEquals("请先选择收货地址", lastToast());

        click(pay, "添加收货地址");
        Intent toAddresses = shadowOf(pay).getNextStartedActivity();
        // Robolectric only records a started activity, so the address manager is built from the
        // recorded intent; keeping its controller lets the test pause and resume it later.
        ActivityController<AddressManagerActivity> addresses = Robolectric.buildActivity(AddressManagerActivity.class, toAddresses).setup();
        idle();
        click(addresses.get(), addresses.get().getString(R.string.add_address));
        AddAddressActivity add = next(addresses.get(), AddAddressActivity.class);
        type(add, R.id.et_address_receiver, "张晓明");
        type(add, R.id.et_address_detail, "江苏省南京市鼓楼区中山路100号");
        // Receiver and detail are filled but the phone is not, so saving must fail on the phone
        // field first.
        click(add, add.getString(R.string.save));
        assertEquals("请输入手机号", lastToast());
        type(add, R.id.et_address_mobile, "13800000001");
        idle();
        click(add, add.getString(R.string.save));
        waitUntil("the address saved", add::isFinishing);

        // Pausing and resuming the address manager makes it show the address saved by the form
        // that just closed.
        addresses.pause().resume();
        waitUntil("the new address", () -> screen(addresses.get()).contains("江苏省南京市鼓楼区中山路100号"));
        clickRow(addresses.get(), "江苏省南京市鼓楼区中山路100号");
        waitUntil("the chosen address", () -> screen(pay).contains("江苏省南京市鼓楼区中山路100号"));

        click(pay, "支付宝支付");
        click(pay, "提交订单");
        // The order is submitted with Alipay, and the only sign the test waits for is the failure
        // toast, so the order is expected to stay unpaid.
        waitUntil("the payment's end", () -> "支付失败,请稍后重试".equals(lastToast()));
        String orders = get("api/orders/listOrders?token=u1&status=0&page=1");
        assertTrue(orders, orders.contains("2024版一级建造师考试用书（全四册）") && orders.contains("江苏省南京市鼓楼区中山路100号"));
        // In the order JSON, status 0 is the unpaid list queried above, isproduct 1 and isgroup 0
        // mark a product bought alone, and p1 is the product's id.
        assertTrue(orders, orders.contains("\"status\":0,\"isproduct\":1,\"isgroup\":0,\"productId\":\"p1\""));
    }
}
