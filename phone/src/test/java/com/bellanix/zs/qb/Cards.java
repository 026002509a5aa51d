package com.bellanix.zs.qb;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.bellanix.zs.PhoneTest.find;
import static com.bellanix.zs.PhoneTest.idle;
import static com.bellanix.zs.PhoneTest.screen;

/** Helpers of the question-bank tests: the answer card's pages, its options and the app's dialogs. */
public final class Cards {
    /**
     * Only static helpers; no instances.
     */
    private Cards() {
    }

    /** The question tab of the main screen, with its chapters loaded. */
    public static VHeiHomeActivity questionTab() {
        // Starts the main screen, switches to the question tab and waits until the first chapter
        // has loaded.
        VHeiHomeActivity home = PhoneTest.start(VHeiHomeActivity.class);
        PhoneTest.click(home, "题库");
        PhoneTest.waitUntil("the chapters", () -> screen(home).contains("第一章 建设工程基本法律知识"));
        return home;
    }

    /** The page of the card's pager that shows the question. */
    public static View page(Activity a, String question) {
        // Null when no view shows the question text, which is reported with the whole screen.
        View v = find(a.getWindow().getDecorView(), question);
        if (v == null) throw new AssertionError("no question \"" + question + "\" on the screen: " + screen(a));
        while (!(v.getParent() instanceof ViewPager)) v = (View) v.getParent();
        return v;
    }

    public static List<String> pageTexts(Activity a, String question) {
        return PhoneTest.texts(page(a, question), new ArrayList<>());
    }

    /** Taps the option (its text) of the question. */
    public static void pick(Activity a, String question, String option) {
        // Searched only on the question's page, so the same option text on a neighbouring page is
        // never hit.
        View v = find(page(a, question), option);
        if (v == null) throw new AssertionError("no option \"" + option + "\" in " + pageTexts(a, question));
        while (!(v.getParent() instanceof ListView)) v = (View) v.getParent();
        ListView lv = (ListView) v.getParent();
        int pos = lv.getPositionForView(v);
        lv.performItemClick(v, pos, pos);
        // Runs what the click posted before the caller looks at the screen.
        idle();
    }

    /** Hands the card in (the 交卷 bar) and confirms. */
    public static void handIn(Activity card) {
        card.findViewById(R.id.tv_answer_handin).performClick();
        idle();
        // The confirm dialog shows only after the idle above.
        clickDialog("提交");
    }

    /** Clicks the text in the topmost shown dialog that has it. */
    public static void clickDialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The newest dialog is last, so walking backwards finds the topmost; dismissed ones are
        // skipped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (!d.isShowing()) continue;
            TextView v = find(d.getWindow().getDecorView(), text);
            if (v != null) {
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no dialog shows \"" + text + "\"");
    }

    /**
     * True when any dialog still showing has the text.
     */
    public static boolean dialogShows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) return true;
        return false;
    }
}
