package com.prinevo.tablet

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.prinevo.stub.server.StubServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Base of the app's tests: the stand-in starts before the first Application is created (the app reads
 *  api.base.url when it starts), and what an earlier test left in the libraries' statics is cleared. */
abstract class AppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            Robo.init()
        }
    }

    @Before
    fun clearStatics() {
        SPUtils.getInstance().clear()
        // EventBus's main-thread poster would wait for the looper of an earlier test
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // so the helpers that the app registered at its start are registered again
        EventBus.getDefault().register(com.prinevo.tablet.common.helper.DownLoadHandoutsHelper)
        EventBus.getDefault().register(com.prinevo.tablet.common.helper.DownLoadM3U8Helper)
        // Robolectric creates no content providers: the ones the manifest declares are created as Android does at start
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers!!
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(android.content.ContentProvider::class.java)).create(it) }
        // ARouter initialises once per JVM: it would keep the first test's application and looper
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        router.getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        router.getDeclaredField("mHandler").apply { isAccessible = true }.set(null, android.os.Handler(Looper.getMainLooper()))
    }

    /** Answers still on their way when a test ends would be handed to the next test's looper before its application
     *  exists: the screens take them while the main looper keeps getting work, up to a few seconds. */
    @After
    fun settle() {
        val end = System.currentTimeMillis() + 3000
        var quiet = 0
        while (quiet < 5 && System.currentTimeMillis() < end) {
            Thread.sleep(40)
            if (shadowOf(Looper.getMainLooper()).isIdle) quiet++ else {
                quiet = 0
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }
}

/** Test helpers: the backend stand-in on a free port, waiting for the main looper, reading and saving the screen. */
object Robo {
    lateinit var server: StubServer

    /** A fresh stand-in on a free port, so that each test class starts from the seed data. */
    fun init(): StubServer {
        if (::server.isInitialized) server.stop()
        server = StubServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
        return server
    }

    fun waitUntil(what: String, timeoutMs: Long = 30000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what (last toast: ${lastToast()})")
    }

    fun <T : Activity> start(cls: Class<T>): T =
        Robolectric.buildActivity(cls).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The activity that the given one started last, created and shown. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started from $from")
        if (intent.component?.className != cls.name) throw AssertionError("started ${intent.component}, not $cls")
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    fun screen(a: Activity): List<String> = texts(a.window.decorView)

    fun <T : View> all(v: View, cls: Class<T>, out: MutableList<T> = mutableListOf()): List<T> {
        if (cls.isInstance(v)) out.add(cls.cast(v)!!)
        if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i), cls, out)
        return out
    }

    /** Clicks the shown view whose text is [text]. */
    fun click(a: Activity, text: String) {
        val v = all(a.window.decorView, TextView::class.java).firstOrNull { it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" on the screen: ${screen(a)}")
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun screenshot(a: Activity, name: String): File {
        val root = a.window.decorView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val f = File("target/$name.png")
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f
    }
}
