package com.prinevo.tablet.question

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$question`
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.prinevo.tablet.Robo
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.question.viewmodel.QuestionVM
import com.prinevo.tablet.question.viewmodel.PracticeVM
import com.prinevo.tablet.question.activity.PracticeActivity
import com.prinevo.stub.server.StubServer
import androidx.lifecycle.ViewModelProvider
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the question-bank tests share: the part's route table and binding mapper, a logged-in user, the stand-in's data. */
object Question {
    /**
     * join runs before every test; this keeps the binding mapper from being added more than once
     * while this object lives.
     */
    private var joined = false

    /** Registers what the program's start registers for this part (its ARouter group and its binding mapper). */
    fun join() {
        Robo.init()
        // what TabletApplication does with api.base.url, for an application created before the stand-in started
        AppUtil.debugModeBean.isDebugMode = true
        AppUtil.debugModeBean.replaceBaseUrl = Robo.server.baseUrl()
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$question`())
        // Every join resets, so each test starts from the seed.
        reset()
        if (!joined) {
            joined = true
            // sMapper is a private static field, reached by reflection.
            val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
            (mapper.get(null) as MergedDataBinderMapper).addMapper(DataBinderMapperImpl())
        }
    }

    /** Starts each test from the seed: drops the answers, favourites, sign-ins, likes, reports and purchases that
     *  earlier tests left in the stand-in. */
    @Suppress("UNCHECKED_CAST")
    private fun reset() {
        val db = StubServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(Robo.server) as MutableMap<String, Any?>
        val qb = db["questionBank"] as MutableMap<String, Any?>
        // Drops whole collections that tests add to; the seed's questions and papers stay.
        listOf("records", "wrongs", "likes", "sessions", "signInLikes", "feedbacks", "answerDaySet").forEach { qb.remove(it) }
        (qb["signIns"] as MutableList<MutableMap<String, Any?>>).removeIf { it["daysAgo"] == null }
        (db["purchases"] as MutableList<Any?>).clear()
    }

    /** Waits for the bank's permission check, which the home runs on a timer. */
    fun waitForPermission(a: AppCompatActivity) = Robo.waitUntil("the permission check") {
        settle()
        (if (a is PracticeActivity) ViewModelProvider(a)[PracticeVM::class.java].getSubTypePermissionModel.value
        else ViewModelProvider(a)[QuestionVM::class.java].getSubTypePermissionModel.value) != null
    }

    /** Logs in at the stand-in and keeps what LoginActivity keeps, with the chosen speciality. */
    fun login(mobile: String = "13800000001", password: String = "123456", big: String = "ct1", small: String = "cs1", smallName: String = "一级建造师") {
        // Logs in at the server and stores the token, user id and both specialities, which the
        // screens read from SPUtils.
        val user = call("api/user/login", """{"mobile":"$mobile","password":"$password"}""").getAsJsonObject("data")
        val sp = SPUtils.getInstance()
        sp.put("TOKEN_KEY", user["token"].asString)
        sp.put("USER_ID_KEY", user["id"].asString)
        sp.put("BIG_SPECIALTY_KEY", big)
        sp.put("BIG_SPECIALTY_NAME_KEY", "建造师")
        sp.put("SMALL_SPECIALTY_KEY", small)
        sp.put("SMALL_SPECIALTY_NAME_KEY", smallName)
    }

    fun token(): String = SPUtils.getInstance().getString("TOKEN_KEY")

    /** The question tab as MainActivity creates it (through ARouter), in a bare host. */
    fun tab(): AppCompatActivity = host(ARouter.getInstance().build("/question/fragment/QuestionPlaceHolderFragment").navigation() as Fragment)

    /**
     * Hosts the fragment in a bare AppCompatActivity; commitNow attaches it before this returns.
     */
    fun host(fragment: Fragment): AppCompatActivity {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        a.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        settle()
        return a
    }

    /** Runs the main looper on, past the popups' animations. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * True only if every text is on screen; with no texts it is always true.
     */
    fun shows(a: Activity, vararg texts: String) = Robo.screen(a).let { s -> texts.all { it in s } }

    /**
     * The message is built when waitFor is called, so on timeout it shows the screen as it was
     * before the wait.
     */
    fun waitFor(a: Activity, vararg texts: String) = Robo.waitUntil("${texts.toList()} in ${Robo.screen(a)}") {
        settle()
        shows(a, *texts)
    }

    /**
     * First shown view with that id; throws if none is shown.
     */
    fun view(a: Activity, id: Int): View = Robo.all(a.window.decorView, View::class.java).first { it.id == id && it.isShown }

    fun click(a: Activity, id: Int) {
        view(a, id).performClick()
        settle()
    }

    /** Clicks the last shown view whose text is [text] (a popup's button over the screen's own). */
    fun clickLast(a: Activity, text: String) {
        // A popup lies later in the view tree, so the last match is the popup's button.
        Robo.all(a.window.decorView, TextView::class.java).last { it.isShown && it.text.toString() == text }.performClick()
        settle()
    }

    /** Clicks the view [id] inside the list row that shows [text]. */
    fun clickIn(a: Activity, text: String, id: Int) {
        Robo.waitUntil("the row \"$text\"") { settle(); Robo.all(a.window.decorView, TextView::class.java).any { it.isShown && it.text.toString() == text } }
        var v: View = Robo.all(a.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() == text }
        // Climbs to the row directly under the RecyclerView; a text outside any list ends in a
        // ClassCastException at the window root.
        while ((v.parent as View) !is RecyclerView) v = v.parent as View
        // Fails if the row has no view with that id.
        v.findViewById<View>(id).performClick()
        settle()
    }

    /** Clicks the list row that shows [text]. */
    fun clickRow(a: Activity, text: String) {
        Robo.waitUntil("the row \"$text\"") { settle(); Robo.all(a.window.decorView, TextView::class.java).any { it.isShown && it.text.toString() == text } }
        var v: View = Robo.all(a.window.decorView, TextView::class.java).first { it.isShown && it.text.toString() == text }
        while ((v.parent as View) !is RecyclerView) v = v.parent as View
        v.performClick()
        settle()
    }

    /** Starts [cls] with [intent] as Android would (created, started, resumed). */
    fun <T : Activity> start(cls: Class<T>, intent: android.content.Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { settle() }

    /** Does a chapter exercise of section 1.1 as the question home starts it: the first question right, the second
     *  wrong, the third left blank, the first favourited; then submits. Returns the exercise screen. */
    fun doSection11(): com.prinevo.tablet.question.activity.DoExerciseActivity {
        // Starts the chapter exercise of qs1 with the arguments the question home uses.
        val a = start(com.prinevo.tablet.question.activity.DoExerciseActivity::class.java,
            com.prinevo.tablet.question.activity.DoExerciseActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(),
                "TYPE_1", false, "qs1", linkedMapOf(), "章节练习", true, true))
        waitFor(a, "全国人民代表大会组织法")
        clickRow(a, "全国人民代表大会组织法")
        // Only the first question is favourited.
        click(a, R.id.ivCollect)
        Robo.click(a, "下一题")
        waitFor(a, "按市场价结算")
        clickRow(a, "按市场价结算")
        // The third question is left blank, so a confirmation counts one unanswered question.
        Robo.click(a, "交卷")
        waitFor(a, "还有1道题未作答，确定交卷吗？")
        clickLast(a, "交卷")
        return a
    }

    /** A GET (or, with a body, a JSON POST) to the stand-in, as the app makes it. */
    fun call(path: String, body: String? = null): JsonObject {
        val c = URL(Robo.server.baseUrl() + path).openConnection() as HttpURLConnection
        // With no body the request stays a GET.
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // The reply must be a JSON object; an error status makes inputStream throw.
        return c.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }
}
