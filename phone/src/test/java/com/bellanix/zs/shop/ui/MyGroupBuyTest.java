/*
 * Opens my group buys from the user tab and checks a listed goods item with its title, state and
 * kind. It then opens that item's detail in GbDesActivity and checks that the detail and a member
 * are shown.
 */
package com.bellanix.zs.shop.ui;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** My group buys from the user tab, with their state; one group buy's detail with its members. */
@RunWith(RobolectricTestRunner.class)
public class MyGroupBuyTest extends PhoneTest {
    @Test
    public void myGroupBuyAndItsDetail() {
        loginAs("13800000001", "123456");
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        click(home, "我的");
        // The entry is clicked by its view id, and idle() lets the start it queues happen before
        // next().
        home.findViewById(R.id.llUserGb).performClick();
        idle();
        MyGroupBuyActivity mine = next(home, MyGroupBuyActivity.class);
        waitUntil("my group buys", () -> screen(mine).contains("建造师备考错题本（附考点贴纸）"));
        assertTrue(screen(mine).containsAll(java.util.Arrays.asList("我的拼团", "拼团成功", "商品")));
        clickRow(mine, "建造师备考错题本（附考点贴纸）");

        GbDesActivity des = next(mine, GbDesActivity.class);
        waitUntil("the group buy", () -> screen(des).contains("建造师备考错题本（附考点贴纸）"));
        // The screen texts serve as the assertion message, so a failure shows what was on screen.
        assertTrue(screen(des).toString(), screen(des).containsAll(java.util.Arrays.asList("拼团详情", "张晓明")));
    }
}
