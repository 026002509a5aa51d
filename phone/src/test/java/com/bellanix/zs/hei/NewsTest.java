/*
 * Logs in, opens the news list from the user tab and opens one article in WebActivity, then
 * toggles its favourite twice. After each click it polls the server's favourites list for product
 * n1. The query URL is built once from the stored user_id, so the add and the removal are checked
 * against the same list.
 */
package com.bellanix.zs.hei;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.ui.activity.WebActivity;
import com.bellanix.zs.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user tab's news list, its rows one under another, one article, keeping it among the favourites and taking it back. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends PhoneTest {
    /**
     * The same title finds the row in the list and confirms that the article screen loaded.
     */
    private static final String TITLE = "2024年一级建造师考试报名时间公布";

    @Test
    public void newsArticleFavouredAndTakenBack() {
        loginAs("13800000001", "123456");
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        // The token is read only after login, since it is the stored user_id that login writes.
        String favourites = "api/userfavorite/select?page=1&token=" + SpUtils.getString(home, "user_id", "");
        click(home, "我的");
        home.findViewById(R.id.llNews).performClick();
        idle();
        NewsActivity news = next(home, NewsActivity.class);
        waitUntil("the news list", () -> screen(news).contains(TITLE));
        // A second title checks that the list holds more than one row.
        org.junit.Assert.assertTrue(screen(news).contains("试验检测师考试大纲调整解读"));

        clickRow(news, TITLE);
        WebActivity article = next(news, WebActivity.class);
        waitUntil("the article", () -> screen(article).contains(TITLE));
        article.findViewById(R.id.iv_artical_collect).performClick();
        waitUntil("the favourite", () -> get(favourites).contains("\"productId\":\"n1\""));

        // opened again, the article is a favourite, and a click takes it back
        clickRow(news, TITLE);
        // The first article is never finished; the row is clicked on the list screen again, which
        // opens a second WebActivity.
        WebActivity again = next(news, WebActivity.class);
        waitUntil("the article again", () -> screen(again).contains(TITLE));
        // The extra idle() lets pending work on the new article finish before the click, which is
        // expected here to remove the favourite rather than add it.
        idle();
        again.findViewById(R.id.iv_artical_collect).performClick();
        // The wait is negated, so it passes only once product n1 has left the favourites list.
        waitUntil("the favourite taken back", () -> !get(favourites).contains("\"productId\":\"n1\""));
    }
}
