package com.bellanix.agentliveapp;

import android.app.Activity;

import com.bellanix.agentliveapp.project.common.activity.SelectCourseTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start command (README): launches the launcher through the real Application and manifest against the
 *  backend stand-in, prints what the screen shows and saves target/agentlive-start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AgentLiveStart extends AgentLiveTest {
    @Test
    public void start() throws Exception {
        MainActivity main = start(MainActivity.class);
        // A finishing MainActivity has started the course-type picker (the first start), so the
        // picker is the screen read and saved.
        Activity shown = main.isFinishing() ? next(main, SelectCourseTypeActivity.class) : main;
        // Texts arrive after setup, from StubServer replies. An empty list means nothing is drawn
        // yet.
        waitUntil("the first screen", () -> !screen(shown).isEmpty());
        System.out.println("screen: " + String.join(" | ", screen(shown)));
        System.out.println("screenshot: " + screenshot(shown, "agentlive-start").getAbsolutePath());
    }
}
