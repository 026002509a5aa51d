package com.bellanix.zs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinevo.stub.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Base of the phone's tests: a fresh backend stand-in per test class, set before the app reads api.base.url;
 *  helpers that wait for the main looper and read, click and save the screen. */
public abstract class PhoneTest {
    /**
     * This is shared by every test of a class and replaced on the next init().
     */
    public static StubServer server;

    @BeforeClass
    public static void startServer() {
        init();
    }

    public static StubServer init() {
        // The server of an earlier class is stopped first so that it does not keep running.
        if (server != null) server.stop();
        // Port 0 lets the system choose a free port.
        server = StubServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        return server;
    }

    @Before
    public void clearStatics() throws Exception {
        // EventBus's main-thread poster would wait for the looper of an earlier test
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        // Clearing the static default makes getDefault() build a new bus.
        f.set(null, null);
        // what the app registered at its start, on the fresh bus
        EventBus.getDefault().register(App.mainApplication);
    }

    /** Logs in through the app's login screen, as a user does. */
    public static void loginAs(String mobile, String password) {
        com.bellanix.zs.ui.activity.LoginActivity login = start(com.bellanix.zs.ui.activity.LoginActivity.class);
        type(login, R.id.et_login_phone_number, mobile);
        type(login, R.id.et_login_pw, password);
        click(login, "登录");
        // A successful login finishes the screen. Wrong credentials time out, with the app's last
        // toast in the message.
        waitUntil("the login of " + mobile, login::isFinishing);
    }

    /** What the stand-in answers for a GET of the given path and query. */
    public static String get(String pathAndQuery) {
        // openStream throws on an error status, and that becomes an AssertionError.
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + pathAndQuery).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        // This runs only what is due now on the main looper. Delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to 30 s in rounds of 25 ms. Each round first runs the main looper, so results
     * that background threads post there are handled before the check.
     */
    public static void waitUntil(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The last toast is included because the app reports most failed requests that way.
        throw new AssertionError("timed out waiting for " + what + " (last toast: " + lastToast() + ")");
    }

    /** Scrolls the list to the given row until the text shows: the rows come with their own answer, and a single
     *  scroll can be lost while they come. */
    public static void scrollUntilShown(Activity a, android.support.v7.widget.RecyclerView list, int position, String text) {
        waitUntil(text, () -> {
            // The scroll is repeated every round, because a scroll made before the rows arrive can
            // be lost.
            list.scrollToPosition(position);
            idle();
            return screen(a).contains(text);
        });
    }

    public static <T extends Activity> T start(Class<T> cls) {
        // setup() drives the activity through create, start and resume and makes it visible.
        T a = Robolectric.buildActivity(cls).setup().get();
        idle();
        return a;
    }

    /** The activity that the given one started last, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity() consumes the intent, so each start can be taken only once, in
        // the order made.
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("nothing started from " + from);
        if (!cls.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("started " + intent.getComponent() + ", not " + cls);
        // Built from the recorded intent so that its extras reach the new activity.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    public static List<String> texts(View v, List<String> out) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Blank texts are dropped. The rest come in depth-first order, which callers rely on when
        // they read the element after a label.
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    public static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Clicks the shown view whose text is the given one. */
    public static void click(Activity a, String text) {
        // find() returns the first shown match in depth-first order, and only on an exact,
        // whole-text match.
        TextView v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on the screen: " + screen(a));
        v.performClick();
        idle();
    }

    /** Clicks the list row that shows the given text. */
    public static void clickRow(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on the screen: " + screen(a));
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    public static TextView find(View v, String text) {
        // isShown() needs the view and all its ancestors to be visible and attached.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /**
     * This sets the text directly rather than typing keys. TextWatchers of the field still fire.
     */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String lastToast() {
        // This is null when no toast has been shown yet.
        return ShadowToast.getTextOfLatestToast();
    }

    public static File screenshot(Activity a, String name) throws IOException {
        // Runs posts due within 100 ms, such as pending layout and animation steps, before
        // drawing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View root = a.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, which a view that is not laid out has.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The directory must already exist, or the FileOutputStream throws.
        File f = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
