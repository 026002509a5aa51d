package com.bellanix.agentliveapp.video;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.bellanix.agentliveapp.AgentLiveTest;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Helpers of the class, order and public-live tests. */
public abstract class CourseTest extends AgentLiveTest {

    /** The list row that shows the given text. */
    static View row(Activity a, String text) {
        // The text must sit inside a RecyclerView, because the climb below has no other place to
        // stop.
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on the screen: " + screen(a));
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Clicks the view of the given id in the dialog shown last. */
    static void clickInDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog may be one that is already dismissed, which would mean the previous
        // click opened nothing.
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog shown: " + d);
        // The id must belong to that dialog's layout.
        d.findViewById(id).performClick();
        idle();
    }

    /** What the stand-in answers to a request bean, posted as the app posts it. */
    static String post(String json) {
        try {
            // This is the same endpoint the app posts its request beans to, under the base URL of
            // the current server.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "agentlive").openConnection();
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(UTF_8));
            }
            // HttpURLConnection throws here on an error status, so a rejected request fails the
            // test with that cause.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), UTF_8);
            }
        } catch (IOException e) {
            // Wrapped so the test methods need no throws clause.
            throw new AssertionError(e);
        }
    }
}
