package com.bellanix.zs;

import com.bellanix.zs.hei.VHeiHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start command (README): launches the launcher through the real Application and manifest against the
 *  backend stand-in, prints what the screen shows and saves target/phone-start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneStart extends PhoneTest {
    @Test
    public void start() throws Exception {
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        // Waits for any text at all, so the printed screen is not an empty start.
        waitUntil("the home tab", () -> !screen(home).isEmpty());
        System.out.println("screen: " + String.join(" | ", screen(home)));
        // The path is relative to the working directory of the test run.
        System.out.println("screenshot: " + screenshot(home, "phone-start").getAbsolutePath());
    }
}
