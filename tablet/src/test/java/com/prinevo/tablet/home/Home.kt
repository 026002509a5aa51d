package com.prinevo.tablet.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$home`
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.prinevo.tablet.Robo
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the home tests share: the part's routes, a logged-in user of 一级建造师, the home tab in a host, clicks. */
object Home {
    /**
     * The home group's routes are added first so that homeTab can resolve its fragment. The
     * speciality keys come from the user's own record, unlike Mine.login, which fixes them.
     */
    fun login(mobile: String = "13800000001") {
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$home`())
        val user = call("api/user/login", """{"mobile":"$mobile","password":"123456"}""").getAsJsonObject("data")
        SPUtils.getInstance().put("TOKEN_KEY", user["token"].asString)
        SPUtils.getInstance().put("USER_ID_KEY", user["id"].asString)
        SPUtils.getInstance().put("BIG_SPECIALTY_KEY", user["courseTypeId"].asString)
        SPUtils.getInstance().put("BIG_SPECIALTY_NAME_KEY", user["courseTypeName"].asString)
        SPUtils.getInstance().put("SMALL_SPECIALTY_KEY", user["courseTypeSubclassId"].asString)
        SPUtils.getInstance().put("SMALL_SPECIALTY_NAME_KEY", user["courseTypeSubclassName"].asString)
    }

    /**
     * This is a GET when body is null and a JSON POST otherwise. An error status makes inputStream
     * throw, so a failing call fails the test.
     */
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

    /** The home tab as MainActivity's first page: the fragment that ARouter gives for its path, in a host activity. */
    fun homeTab(): AppCompatActivity {
        val tab = ARouter.getInstance().build("/home/fragment/NewHomeFragment").navigation() as Fragment
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow runs the fragment's lifecycle at once, so its views exist before settle.
        a.supportFragmentManager.beginTransaction().replace(android.R.id.content, tab).commitNow()
        settle()
        return a
    }

    /**
     * This runs the main-looper tasks due within 500 ms of looper time. Repeated inside waitUntil,
     * it lets delayed posts and answers land.
     */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Each text is a substring match over the whole screen, so a text inside a longer one also
     * counts.
     */
    fun shows(a: Activity, vararg texts: String) = Robo.screen(a).let { s -> texts.all { it in s } }

    /**
     * The message is built when waitFor is called, so it shows the screen as it was before the
     * wait.
     */
    fun waitFor(a: Activity, vararg texts: String) = Robo.waitUntil("${texts.toList()} in ${Robo.screen(a)}") {
        settle()
        shows(a, *texts)
    }

    /**
     * Only a shown view counts. If none has the id, first throws NoSuchElementException.
     */
    fun view(a: Activity, id: Int): View =
        Robo.all(a.window.decorView, View::class.java).first { it.id == id && it.isShown }

    fun click(a: Activity, id: Int) {
        view(a, id).performClick()
        settle()
    }

    /** Clicks the list row (or the view [id] inside it) that shows [text]. */
    fun clickRow(a: Activity, text: String, id: Int = View.NO_ID) {
        // Rows are filled only after the list's data arrives, hence the wait.
        Robo.waitUntil("the row \"$text\"") { settle(); Robo.all(a.window.decorView, TextView::class.java).any { it.isShown && it.text.toString() == text } }
        var v: View = Robo.all(a.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() == text }
        // This climbs to the row, the view whose parent is a RecyclerView. The text must lie
        // inside a list, or the climb reaches the window root and the cast throws.
        while ((v.parent as View) !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        (if (id == View.NO_ID) v else v.findViewById(id)).performClick()
        settle()
    }
}
