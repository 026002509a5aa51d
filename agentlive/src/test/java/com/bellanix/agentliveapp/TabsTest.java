/*
 * Starts with 一级建造师 chosen and taps each bottom tab in turn, checking that the tab shows its own
 * labels. It also checks that the previous tab's label is gone; since screen() collects only
 * visible views, a missing label means that tab's screen is hidden.
 */
package com.bellanix.agentliveapp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start: the course type is chosen in the picker, the tab screen opens on 首页, and each tab shows its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TabsTest extends AgentLiveTest {
    @Test
    public void pickTypeThenSwitchTabs() {
        MainActivity main = startMain("一级建造师");
        waitUntil("the home of 一级建造师", () -> screen(main).contains("一建建筑实务备考公开课"));
        // 视频中心 serves as the marker of home, used below to prove that home is hidden once 资讯
        // shows.
        assertTrue(screen(main).contains("视频中心"));

        click(main, "资讯");
        waitUntil("the news tabs", () -> screen(main).containsAll(java.util.List.of("最新资讯", "建造师", "造价工程师")));
        assertFalse(screen(main).contains("视频中心"));

        click(main, "题库");
        waitUntil("the question bank", () -> screen(main).containsAll(java.util.List.of("章节测试", "模拟考试", "每日一练")));
        assertFalse(screen(main).contains("最新资讯"));

        click(main, "我的");
        waitUntil("the mine tab", () -> screen(main).containsAll(java.util.List.of("登陆/注册", "我的订单")));
        assertFalse(screen(main).contains("章节测试"));

        click(main, "首页");
        // The home content shows again after the round of tabs, without another start from the
        // launcher.
        waitUntil("the home again", () -> screen(main).contains("一建建筑实务备考公开课"));
        assertFalse(screen(main).contains("我的订单"));
    }
}
