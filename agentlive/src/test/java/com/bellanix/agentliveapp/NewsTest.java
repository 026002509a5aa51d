/*
 * Opens the 资讯 tab and checks that each inner tab lists only its own course type's news, newest
 * first. It also checks that the 建造师 list pages from 10 rows to 12 on a load-more, and that
 * tapping the newest item opens its detail with a page URL on the test server. page() finds the
 * visible list fragment inside the news tab fragment, and rows() counts that list's adapter. Both
 * return null or -1 while the list is not ready, so waitUntil can keep polling them.
 */
package com.bellanix.agentliveapp;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellanix.agentliveapp.project.common.activity.PublicNewsDetailActivity;
import com.bellanix.agentliveapp.project.common.fragment.NewsListFragment;
import com.bellanix.rllibrary.SwipeToLoadLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** News tab: a tab per top course type, its news newest first and paged; an item opens its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsTest extends AgentLiveTest {
    @Test
    public void newsByTypeThenOpenOne() {
        MainActivity main = startMain("一级建造师");
        click(main, "资讯");
        waitUntil("the news tabs", () -> screen(main).contains("造价工程师"));

        tab(main, "造价工程师");
        // page(main) is tested first because the fragment or its view may not exist yet; calling
        // getView on null would throw instead of letting the wait retry.
        waitUntil("the news of 造价工程师", () -> page(main) != null && texts(page(main).getView(), new ArrayList<>())
                .containsAll(List.of("2027年一级造价工程师考试时间公布", "造价工程师报考条件解读", "233人已阅读")));
        assertFalse(texts(page(main).getView(), new ArrayList<>()).contains("2027年一级建造师考试时间公布"));

        tab(main, "建造师");
        waitUntil("the first page of 建造师", () -> rows(main) == 10);
        List<String> shown = texts(page(main).getView(), new ArrayList<>());
        // The first text of the page being the newest headline shows the newest-first order.
        assertEquals("2027年一级建造师考试时间公布", shown.get(0));
        assertFalse(shown.contains("2027年一级造价工程师考试时间公布"));
        ((SwipeToLoadLayout) page(main).getView().findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        // setLoadingMore(true) on the layout starts the list's load-more as a pull up does; going
        // from 10 to 12 rows means the second page added two.
        waitUntil("the second page of 建造师", () -> rows(main) == 12);

        View row = find(page(main).getView(), "2027年一级建造师考试时间公布");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The click listener sits on the row, the RecyclerView's direct child, not on the text,
        // hence the climb above.
        row.performClick();
        idle();
        PublicNewsDetailActivity detail = next(main, PublicNewsDetailActivity.class);
        String url = detail.getIntent().getStringExtra("INTENT_EXTRA_URL");
        // The URL is built from the test server's base URL, so the page that get() reads below is
        // the one the detail opens.
        assertEquals(server.baseUrl() + "static/al-news-101.html", url);
        assertTrue(screen(detail).contains("2027年一级建造师考试时间公布"));
        assertTrue(get("static/al-news-101.html").contains("9月18日"));
    }

    /** Selects the news tab with the given name, as a tap on it does. */
    private static void tab(MainActivity main, String name) {
        ((View) find(main.findViewById(R.id.tabLayout), name).getParent()).performClick();
        idle();
    }

    /** The news list of the selected tab. */
    private static NewsListFragment page(MainActivity main) {
        // "MAIN_TAB_1" is the tag under which the main screen keeps the news tab; its child
        // fragments hold one list per news tab.
        Fragment news = main.getSupportFragmentManager().findFragmentByTag("MAIN_TAB_1");
        for (Fragment f : news.getChildFragmentManager().getFragments())
            if (f instanceof NewsListFragment && f.getUserVisibleHint() && f.getView() != null) return (NewsListFragment) f;
        return null;
    }

    private static int rows(MainActivity main) {
        NewsListFragment page = page(main);
        // -1 never equals a row count, so a wait on rows keeps going until the list exists.
        if (page == null) return -1;
        RecyclerView rv = page.getView().findViewById(R.id.swipe_target);
        return rv.getAdapter().getItemCount();
    }
}
