/*
 * Buys a flash-sale book through the cart. The detail screen adds it to the cart twice and marks
 * it as a favourite, with each step checked on the server. In the cart the count is raised to
 * three and all items are selected, and checkout moves the total to the pay screen. The order ends
 * unpaid and the server's cart is empty.
 */
package com.bellanix.zs.ui.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.ui.activity.CartActivity;
import com.bellanix.zs.ui.activity.OrderPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** A flash-sale product from the mall tab: two into the cart and kept as a favourite; the cart shows them, its count
 *  changes, and checkout makes an order that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCartTest extends PhoneTest {
    @Test
    public void addTwoToCartFavouriteAndCheckOut() {
        loginAs("13800000001", "123456");
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        click(home, "商城");
        RecyclerView goods = home.findViewById(R.id.mall_content);
        scrollUntilShown(home, goods, 2, "一级建造师历年真题及押题试卷");
        clickRow(home, "一级建造师历年真题及押题试卷");

        GoodsDetailActivity detail = next(home, GoodsDetailActivity.class);
        waitUntil("the product", () -> screen(detail).contains("¥ 59.0"));
        detail.findViewById(R.id.tv_goods_addcart).performClick();
        // The first add is confirmed by its toast.
        waitUntil("the first one in the cart", () -> "添加成功".equals(lastToast()));
        idle();
        detail.findViewById(R.id.tv_goods_addcart).performClick();
        // The toast already reads "添加成功" after the first add, so the second add is checked by the
        // server's cart count of 2 instead.
        waitUntil("the second one in the cart", () -> get("api/shopdrugcart/select?userId=u1&page=1").contains("\"count\":2"));
        idle();
        detail.findViewById(R.id.iv_goods_collect).performClick();
        waitUntil("the favourite", () -> get("api/userfavorite/select?userId=u1&page=1").contains("一级建造师历年真题及押题试卷"));
        idle();

        detail.findViewById(R.id.iv_goods_cart).performClick();
        CartActivity cart = next(detail, CartActivity.class);
        waitUntil("the cart", () -> screen(cart).contains("一级建造师历年真题及押题试卷"));
        // screen returns the texts on screen, so contains("2") looks for a text that is exactly
        // "2", the item's count.
        assertTrue(screen(cart).toString(), screen(cart).contains("2"));
        click(cart, "全选");
        // All items are selected, so the total is 2 x 59.0 = 118.0.
        assertTrue(screen(cart).toString(), screen(cart).contains("合计：¥ 118.0"));
        cart.findViewById(R.id.tv_add).performClick();
        idle();
        // The plus button raises the count to 3, so the total becomes 3 x 59.0 = 177.0.
        waitUntil("three in the cart", () -> screen(cart).contains("3") && screen(cart).contains("合计：¥ 177.0"));

        click(cart, "去结算");
        OrderPayActivity pay = next(cart, OrderPayActivity.class);
        assertTrue(screen(pay).toString(), screen(pay).contains("合计：¥ 177.0"));
        click(pay, "支付宝支付");
        click(pay, "提交订单");
        waitUntil("the payment's end", () -> "支付失败,请稍后重试".equals(lastToast()));
        String orders = get("api/orders/listOrders?token=u1&status=0&page=1");
        assertTrue(orders, orders.contains("一级建造师历年真题及押题试卷") && orders.contains("\"count\":3") && orders.contains("\"status\":0"));
        // After the order is made, the server's cart for u1 has no items left.
        assertTrue(get("api/shopdrugcart/select?userId=u1&page=1").contains("\"data\":[]"));
    }
}
