/*
 * Logs in once, then opens the six mine-tab entries one after another from the same main screen.
 * Each entry must show its title and, for a new student, its empty-state text. The online-service
 * entry shows only its title, so it is checked by the address its web view loaded.
 */
package com.bellanix.agentliveapp.person;

import android.app.Activity;
import android.webkit.WebView;

import com.bellanix.agentliveapp.MainActivity;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.common.activity.HtmlActivity;
import com.bellanix.agentliveapp.project.video.activity.MyClassActivity;
import com.bellanix.agentliveapp.project.video.activity.MyCollectActivity;
import com.bellanix.agentliveapp.project.video.activity.MyCourseActivity;
import com.bellanix.agentliveapp.project.video.activity.MyLiveActivity;
import com.bellanix.agentliveapp.project.video.activity.MyShopCartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's entries open their screens (logged in); a new student has nothing in any of them yet. */
@RunWith(RobolectricTestRunner.class)
public class MineEntriesTest extends PersonTest {

    /**
     * Runs the click, takes the activity of the given class that main started, and polls until
     * every given text is on screen. The wait's label names the class and the texts, so a timeout
     * tells which entry failed; with no texts given, containsAll of an empty list passes at once.
     */
    private static <T extends Activity> T open(MainActivity main, Runnable click, Class<T> cls, String... shown) {
        click.run();
        T a = next(main, cls);
        waitUntil(cls.getSimpleName() + " showing " + Arrays.toString(shown), () -> screen(a).containsAll(Arrays.asList(shown)));
        return a;
    }

    @Test
    public void theEntriesOpenTheirScreens() {
        ActivityController<MainActivity> c = mineTab();
        logIn(c, "13900000001", "123456");
        MainActivity main = c.get();
        // Favourites and the cart are clicked by view id, as their rows do not take a click on
        // their text; the other entries are clicked by their text.
        open(main, () -> clickId(main, R.id.ll_collect), MyCollectActivity.class, "收藏夹", "暂无试题");
        open(main, () -> clickId(main, R.id.ll_shopcart), MyShopCartActivity.class, "购物车", "购物车还是空的");
        open(main, () -> click(main, "我的视频"), MyClassActivity.class, "我的网课", "您还没有购买网课");
        open(main, () -> click(main, "我的课程"), MyCourseActivity.class, "我的课程", "您还没有购买课程");
        open(main, () -> click(main, "我的直播"), MyLiveActivity.class, "我的直播", "您还没有购买直播课");
        HtmlActivity service = open(main, () -> click(main, "在线客服"), HtmlActivity.class, "在线客服");
        // Robolectric's WebView shadow records the URL it was asked to load instead of rendering
        // the page, so the check is on that URL's prefix.
        String url = shadowOf((WebView) service.findViewById(R.id.wv_content)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://kefu.ziyun.com.cn/vclient/chat/"));
    }
}
