package com.bellanix.zs.tmp.srv;

import android.widget.RadioGroup;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SrvTabsTest extends PhoneTest {
    static { System.setProperty("stub.log", "1"); }

    static void pause(int ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) { idle(); try { Thread.sleep(25); } catch (InterruptedException e) { } }
    }

    @Test
    public void tabs() throws Exception {
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        pause(2000);
        System.out.println("HOME: " + String.join(" | ", screen(home)) + " toast=" + lastToast());
        screenshot(home, "../../../../tmp/pg/srv-home");
        int[] ids = {R.id.rb_hei_pra, R.id.rb_hei_mall, R.id.rb_hei_user};
        for (int id : ids) {
            ((RadioGroup) home.findViewById(R.id.rg_hei_home)).check(id);
            pause(2000);
            System.out.println("TAB: " + String.join(" | ", screen(home)) + " toast=" + lastToast());
            screenshot(home, "../../../../tmp/pg/srv-tab" + id);
            for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments())
                System.out.println("FRAG " + f.getClass().getSimpleName() + " " + f.getTag() + " hidden=" + f.isHidden() + " view=" + (f.getView() == null ? null : f.getView().getWidth() + "x" + f.getView().getHeight()) + " texts=" + (f.getView() == null ? "" : String.join(" | ", texts(f.getView(), new java.util.ArrayList<>()))));
        }
    }
}
