package com.bellanix.zs.hei;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.shop.ui.GoodsPastActivity;
import com.bellanix.zs.shop.ui.LimitAreaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalTime;

import static org.junit.Assert.assertTrue;

/** The mall tab shows the discounted goods and the running flash sale with its countdown; "更多" opens the sessions
 *  with their goods, and the past sales list the goods of sessions that ended. */
@RunWith(RobolectricTestRunner.class)
public class MallTabTest extends PhoneTest {
    @Test
    public void flashSaleSessionsAndPastSales() {
        // the seed's sessions run until 14:00, 20:00 and 24:00, each with its own goods
        int hour = LocalTime.now().getHour();
        String session = hour < 14 ? "10:00" : hour < 20 ? "14:00" : "20:00";
        // The goods must belong to the same session as the label chosen above.
        String onSale = hour < 14 ? "一级建造师历年真题及押题试卷" : hour < 20 ? "注册会计师《会计》考点精编" : "一级建造师建筑实务案例集";

        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        click(home, "商城");
        waitUntil("the flash sale", () -> screen(home).contains(session + "场"));
        assertTrue(screen(home).containsAll(java.util.Arrays.asList("限时秒杀", "限时拼团", "二级建造师考试用书（三科套装）", "全部商品")));
        // Matches a text that is exactly ":", the countdown's separator.
        assertTrue("a countdown", screen(home).contains(":"));
        android.support.v7.widget.RecyclerView goods = home.findViewById(com.bellanix.zs.R.id.mall_content);
        // The second row holds the discounted goods, and it may only show after scrolling.
        scrollUntilShown(home, goods, 1, "2024版一级建造师考试用书（全四册）");

        click(home, "更多");
        LimitAreaActivity sale = next(home, LimitAreaActivity.class);
        waitUntil("the running session's goods", () -> screen(sale).contains(onSale));
        assertTrue(screen(sale).containsAll(java.util.Arrays.asList(session, "正在疯抢", "距活动结束")));

        click(sale, "往期商品");
        GoodsPastActivity past = next(sale, GoodsPastActivity.class);
        waitUntil("the past sales", () -> screen(past).contains("试验检测师公共基础历年真题"));
        // after 14:00 today's ended sessions come first, and the earlier sessions' last goods show further down
        android.support.v7.widget.RecyclerView pastGoods = past.findViewById(com.bellanix.zs.R.id.rv_load_more);
        // The last row is scrolled to because the earlier sessions' goods end the list.
        scrollUntilShown(past, pastGoods, pastGoods.getAdapter().getItemCount() - 1, "建造师备考荧光笔套装");
    }
}
