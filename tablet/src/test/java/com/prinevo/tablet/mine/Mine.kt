package com.prinevo.tablet.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$knowledge`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$mine`
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.prinevo.tablet.Robo
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the mine and knowledge tests share: the parts' routes and binding mappers, a logged-in user, a tab in a host, clicks. */
object Mine {
    /**
     * This is kept in the object, so the one-time registrations run once while it lives.
     */
    private var joined = false

    /** Registers what the program's start registers for these parts (their ARouter groups and binding mappers). */
    fun join() {
        // ARouter keeps the context and main-thread handler of the first test's application
        val internal = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        // This runs on every call, before the groups, so that navigation uses this test's
        // application and main looper.
        internal.getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        internal.getDeclaredField("mHandler").apply { isAccessible = true }.set(null, android.os.Handler(Looper.getMainLooper()))
        // Added on every call, so the routes are present whichever test runs first.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$mine`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$knowledge`())
        if (!joined) {
            joined = true
            // activity routes go through ARouter's interceptor service, which its init finds only in a dex: the
            // program's start registers arouter-api's own group and lets ARouter look the service up again
            ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
            Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
                .apply { isAccessible = true }.invoke(null)
            // sMapper is DataBindingUtil's private mapper. The parts' mappers are added to it so
            // their layouts can bind.
            val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
            (mapper.get(null) as MergedDataBinderMapper).apply {
                addMapper(DataBinderMapperImpl())
                addMapper(com.prinevo.tablet.knowledge.DataBinderMapperImpl())
            }
        }
    }

    private var next = 0

    /** Registers a new user at the stand-in (each test has its own purchases, likes and watch time). */
    fun newUser(): String {
        // The number is 137 plus eight zero-padded digits, made of nanoTime mod 10^8 plus a
        // counter. For example, 42 gives 13700000042. The counter keeps two calls in the same tick
        // apart.
        val mobile = "137%08d".format(System.nanoTime() % 100000000 + next++)
        call("api/sms/sendmobile", """{"mobile":"$mobile","types":"1"}""")
        // The code the server issued for this number is read back from it.
        val code = Robo.server.lastSmsCode(mobile)
        call("api/user/save", """{"mobile":"$mobile","password":"123456","verification":"$code","courseTypeSubclassName":"一级建造师"}""")
        return mobile
    }

    /** Logs in at the stand-in and keeps what LoginActivity keeps (一级建造师 chosen). */
    fun login(mobile: String = newUser()): JsonObject {
        // join comes first, so the routes are in place before tab() and next().
        join()
        val user = call("api/user/login", """{"mobile":"$mobile","password":"123456"}""").getAsJsonObject("data")
        SPUtils.getInstance().put("TOKEN_KEY", user["token"].asString)
        SPUtils.getInstance().put("USER_ID_KEY", user["id"].asString)
        SPUtils.getInstance().put("LAST_LOGIN_PHONE_KEY", user["mobile"].asString)
        // The speciality is always set to 一级建造师 here, whatever the user record holds.
        SPUtils.getInstance().put("BIG_SPECIALTY_KEY", "ct1")
        SPUtils.getInstance().put("BIG_SPECIALTY_NAME_KEY", "建造师")
        SPUtils.getInstance().put("SMALL_SPECIALTY_KEY", "cs1")
        SPUtils.getInstance().put("SMALL_SPECIALTY_NAME_KEY", "一级建造师")
        return user
    }

    fun call(path: String, body: String? = null): JsonObject {
        val c = URL(Robo.server.baseUrl() + path).openConnection() as HttpURLConnection
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }

    fun token(): String = SPUtils.getInstance().getString("TOKEN_KEY")

    /** A tab of MainActivity: the fragment that ARouter gives for [path], in a host activity. */
    fun tab(path: String): AppCompatActivity {
        val tab = ARouter.getInstance().build(path).navigation() as Fragment
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        a.supportFragmentManager.beginTransaction().replace(android.R.id.content, tab).commitNow()
        settle()
        return a
    }

    /**
     * Each step covers 300 ms of looper time, less than Home's 500.
     */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    fun shows(a: Activity, vararg texts: String) = Robo.screen(a).let { s -> texts.all { it in s } }

    fun waitFor(a: Activity, vararg texts: String) = Robo.waitUntil("${texts.toList()} in ${Robo.screen(a)}") {
        settle()
        shows(a, *texts)
    }

    fun view(a: Activity, id: Int): View =
        Robo.all(a.window.decorView, View::class.java).first { it.id == id && it.isShown }

    fun click(a: Activity, id: Int) {
        view(a, id).performClick()
        settle()
    }

    /** The activity that [from] (or, through the app's ActivityUtils, the application) started last, created and shown. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // The activity's own starts are checked first, then the application's. Each read consumes
        // the intent it returns.
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("nothing started from $from")
        if (intent.component?.className != cls.name) throw AssertionError("started ${intent.component}, not $cls")
        return open(cls, intent)
    }

    /**
     * Controllers are kept by activity so leave() can pause that same screen. Only activities
     * built by open are in the map.
     */
    private val controllers = mutableMapOf<Activity, org.robolectric.android.controller.ActivityController<*>>()

    fun <T : Activity> open(cls: Class<T>, intent: android.content.Intent): T =
        Robolectric.buildActivity(cls, intent).setup().also { controllers[it.get()] = it }.get().also { settle() }

    /** The user leaves the screen (it is paused). */
    fun leave(a: Activity) {
        // The screen is only paused, not stopped. An activity not built by open is only settled.
        controllers.remove(a)?.pause()
        settle()
    }

    /** Clicks the view [id] in the row of the list [listId] that shows [text]. */
    fun clickIn(a: Activity, listId: Int, text: String, id: Int) {
        // The list is found by id, so the text matches only inside that list, unlike in clickRow.
        val list = Robo.all(a.window.decorView, androidx.recyclerview.widget.RecyclerView::class.java).first { it.id == listId && it.isShown }
        var v: View = Robo.all(list, TextView::class.java).first { it.isShown && it.text.toString() == text }
        // This climbs to the row, the list's direct child.
        while (v.parent !== list) v = v.parent as View
        // findViewById also matches the row itself when the row has the id.
        v.findViewById<View>(id).performClick()
        settle()
    }

    /** Clicks the list row (or the view [id] inside it) that shows [text]. */
    fun clickRow(a: Activity, text: String, id: Int = View.NO_ID) {
        // Rows are filled only after the list's data arrives, hence the wait.
        Robo.waitUntil("the row \"$text\"") { settle(); Robo.all(a.window.decorView, TextView::class.java).any { it.isShown && it.text.toString() == text } }
        var v: View = Robo.all(a.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() == text }
        // The text must lie inside a list, or the climb reaches the window root and the cast
        // throws.
        while ((v.parent as View) !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        (if (id == View.NO_ID) v else v.findViewById(id)).performClick()
        settle()
    }
}
