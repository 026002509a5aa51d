package com.prinevo.tablet.recruit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$recruit`
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.prinevo.tablet.Robo
import com.prinevo.tablet.common.activity.SelectMajorActivity
import com.prinevo.tablet.common.activity.ShowFragmentActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the recruitment tests share: the part's route table and binding mapper, a logged-in user, clicks on list rows. */
object Recruit {
    /** Registers what the program's start registers for this part (its ARouter group and its binding mapper). */
    fun join() {
        // Without this group, ARouter does not resolve this part's routes.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$recruit`())
        // sMapper is a private static field of DataBindingUtil, hence get(null). If the library
        // renames it, this throws NoSuchFieldException.
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (mapper.get(null) as MergedDataBinderMapper).addMapper(DataBinderMapperImpl())
    }

    /** Logs in at the stand-in and keeps what LoginActivity keeps; the chosen speciality is 一级建造师. */
    fun login(mobile: String = "13800000001", password: String = "123456") {
        // mobile and password go into the JSON unescaped, so they must not hold quotes or
        // backslashes.
        val user = call("api/user/login", """{"mobile":"$mobile","password":"$password"}""").getAsJsonObject("data")
        SPUtils.getInstance().put("TOKEN_KEY", user["token"].asString)
        SPUtils.getInstance().put("USER_ID_KEY", user["id"].asString)
        SPUtils.getInstance().put("BIG_SPECIALTY_KEY", "ct1")
        SPUtils.getInstance().put("SMALL_SPECIALTY_KEY", "cs1")
        SPUtils.getInstance().put("SMALL_SPECIALTY_NAME_KEY", "一级建造师")
    }

    /** The caller's own posts as the stand-in keeps them. */
    fun myPosts(path: String): String =
        call("$path?ismy=1&page=1&token=${SPUtils.getInstance().getString("TOKEN_KEY")}", null)["data"].toString()

    /**
     * A null body makes a GET. A status of 400 or more makes inputStream throw, which fails the
     * test.
     */
    private fun call(path: String, body: String?): JsonObject {
        val c = URL(Robo.server.baseUrl() + path).openConnection() as HttpURLConnection
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // The body must be a JSON object; an array or non-JSON text fails here.
        return c.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }

    /** RecruitFragment has no host in the program: it is shown in a bare activity, as a host would show it. */
    fun host(fragment: Fragment): AppCompatActivity {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow puts the fragment's view in place before the looper runs and the activity is
        // returned.
        a.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        settle()
        return a
    }

    /** My posts, as ShowFragmentActivity shows them for TYPE_MY_RELEASE_FRAGMENT. */
    fun myRelease(): ShowFragmentActivity {
        val intent = ShowFragmentActivity.createIntent(RuntimeEnvironment.getApplication(), ShowFragmentActivity.TYPE_MY_RELEASE_FRAGMENT)
        return Robolectric.buildActivity(ShowFragmentActivity::class.java, intent).setup().get().also { settle() }
    }

    /** Runs the main looper on, past the popups' animations. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * True only when every text is a substring of the screen; with no texts it is true.
     */
    fun shows(a: Activity, vararg texts: String) = Robo.screen(a).let { s -> texts.all { it in s } }

    /**
     * The screen in the failure message is read once, before waiting, so it shows the screen as
     * the wait began.
     */
    fun waitFor(a: Activity, vararg texts: String, without: String? = null) =
        Robo.waitUntil("${texts.toList()} without $without in ${Robo.screen(a)}") {
            settle()
            shows(a, *texts) && (without == null || !shows(a, without))
        }

    /**
     * Only shown views count, so hidden views with the same id are skipped. If none is shown, this
     * throws NoSuchElementException.
     */
    fun view(a: Activity, id: Int): View =
        Robo.all(a.window.decorView, View::class.java).first { it.id == id && it.isShown }

    fun click(a: Activity, id: Int) {
        view(a, id).performClick()
        settle()
    }

    /** The row of the shown list [listId] that shows [text]. */
    fun row(a: Activity, text: String, listId: Int = R.id.rvRecruit): View {
        // The text must match whole, not as a substring, and one of its ancestors must be the
        // list.
        var v: View = Robo.all(a.window.decorView, TextView::class.java).firstOrNull {
            it.isShown && it.text.toString() == text && generateSequence(it.parent) { p -> p.parent }.any { p -> (p as? View)?.id == listId }
        } ?: throw AssertionError("no row \"$text\" in ${Robo.screen(a)}")
        // Climbs to the list's direct child, so the click lands on the row item itself.
        while ((v.parent as View).id != listId) v = v.parent as View
        return v
    }

    /** Clicks the row that shows [text] in the list [listId]. */
    fun clickRow(a: Activity, text: String, listId: Int = R.id.rvRecruit) {
        // Waits until the row shows, then looks it up again, so a list rebuilt meanwhile gives its
        // current row. runCatching turns the missing-row error into another try.
        Robo.waitUntil("the row \"$text\"") { settle(); runCatching { row(a, text, listId) }.isSuccess }
        row(a, text, listId).performClick()
        settle()
    }

    /** Clicks the edit button of the list row that shows [text]. */
    fun editRow(a: Activity, text: String) {
        row(a, text).findViewById<View>(R.id.mbEdit).performClick()
        settle()
    }

    /** Types into the form field whose hint is [hint]. */
    fun type(a: Activity, hint: String, text: String) {
        // No settle here: callers wait for the outcome. An empty text clears the field.
        Robo.all(a.window.decorView, EditText::class.java).first { it.isShown && it.hint?.toString() == hint }.setText(text)
    }

    /** Clicks the form row whose value shows the hint [hint]. */
    fun choose(a: Activity, hint: String) {
        // The click goes to the hint view's parent, the form row.
        Robo.all(a.window.decorView, TextView::class.java).first { it.isShown && it.hint?.toString() == hint }.let { (it.parent as View).performClick() }
        settle()
    }

    /** Picks the first choice of the picker that the form row [hint] opens. */
    fun pick(a: Activity, hint: String) {
        choose(a, hint)
        // Confirms the picker with whatever it shows selected on opening.
        Robo.waitUntil("the picker") { settle(); Robo.screen(a).contains("确定") }
        Robo.click(a, "确定")
        settle()
    }

    /** Answers the speciality chooser that [from] started, as SelectMajorActivity answers in choose-only mode. */
    fun answerSpeciality(from: Activity, id: String, name: String) {
        // Consumes the recorded start; a second call finds none unless the screen asked again.
        val asked = shadowOf(from).nextStartedActivityForResult ?: throw AssertionError("no speciality chooser")
        if (asked.intent.component?.className != SelectMajorActivity::class.java.name) throw AssertionError("started ${asked.intent}")
        // The extras use the same keys that login stores.
        shadowOf(from).receiveResult(asked.intent, SelectMajorActivity.RESULT_OK,
            Intent().putExtra("SMALL_SPECIALTY_KEY", id).putExtra("SMALL_SPECIALTY_NAME_KEY", name))
        settle()
    }
}
