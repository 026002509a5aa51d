/*
 * Clicks each bottom tab in turn and checks which fragment is visible after each click. It ends
 * back on the home tab, where the old home fragment must be reused.
 */
package com.bellanix.zs.hei;

import android.support.v4.app.Fragment;

import com.bellanix.zs.PhoneTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The main screen opens on the home tab and switches between its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends PhoneTest {
    /**
     * Returns the first visible fragment in the manager's list. It returns null when none is
     * visible, and null fails every instanceof check.
     */
    private static Fragment shown(VHeiHomeActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f;
        return null;
    }

    @Test
    public void switchesTabs() {
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        assertTrue(shown(home) instanceof HHomeFragment);
        click(home, "题库");
        assertTrue(shown(home) instanceof HPraFragment);
        click(home, "商城");
        assertTrue(shown(home) instanceof HMallFragment);
        click(home, "我的");
        assertTrue(shown(home) instanceof HUserFragment);
        // Without a login, the user tab shows 登录/注册.
        waitUntil("the user tab", () -> screen(home).contains("登录/注册"));
        click(home, "首页");
        assertTrue(shown(home) instanceof HHomeFragment);
        // Going back home must reuse the existing fragment, so exactly one HHomeFragment may be in
        // the manager.
        int homes = 0;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HHomeFragment) homes++;
        assertEquals(1, homes);
    }
}
