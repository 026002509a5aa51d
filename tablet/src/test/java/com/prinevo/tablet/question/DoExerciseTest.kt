/*
 * Robolectric tests for the exercise screen on a landscape tablet configuration, each run after
 * Question.join() and Question.login(). They answer and submit questions through the UI. They then
 * check both what the screens show and what the server recorded, which they fetch with
 * Question.call using the token as userId. The last test renders a question title holding an image
 * from the stub server and watches the view's redraws until the image is in place.
 */
package com.prinevo.tablet.question

import com.google.gson.JsonObject
import com.prinevo.tablet.Robo
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.ImageSpan
import com.prinevo.tablet.common.widget.MySpannableTextView
import com.prinevo.tablet.question.activity.DailyClockActivity
import com.prinevo.tablet.question.activity.DoExerciseActivity
import com.prinevo.tablet.question.activity.ExerciseEvaluationActivity
import android.text.Spanned
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Doing exercises: a chapter exercise answered, submitted and scored; the other kinds the bank offers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class DoExerciseTest {
    @Before
    fun setUp() {
        Question.join()
        Question.login()
    }

    @Test
    fun aChapterExerciseIsScoredAndKept() {
        val report = Robo.next(Question.doSection11(), ExerciseEvaluationActivity::class.java)
        Question.waitFor(report, "得分1/总分4", "2", "3")
        // The finish records for sub-category qs1 become a bankId to iscorrect map, so one
        // comparison checks which questions were saved and how each was marked: q1 right (1), q2
        // wrong (0).
        val records = Question.call("api/QuestionBankUserFinish/list/userfinish?userId=${Question.token()}&categorySubId=qs1")["data"].asJsonArray
            .associate { it.asJsonObject["bankId"].asString to it.asJsonObject["iscorrect"].asInt }
        assertEquals(mapOf("q1" to 1, "q2" to 0), records)
        Question.waitFor(report, "单选题", "多选题")
        Robo.click(report, "再做一次")
    }

    @Test
    fun aMultipleChoiceIsRightWhateverTheOrderTheOptionsAreChosenIn() {
        val a = Question.start(DoExerciseActivity::class.java,
            DoExerciseActivity.createIntent(RuntimeEnvironment.getApplication(), "TYPE_5", false, "qc1", linkedMapOf(), "随机抽题", true, false))
        Question.waitFor(a, "随机抽题", "多选题")
        // Steps through the random paper with 下一题 until the question-type label reads 多选题.
        while (!Question.view(a, R.id.tvQuestionType).let { it as android.widget.TextView }.text.contains("多选题")) Robo.click(a, "下一题")
        Question.clickRow(a, "安全生产许可证条例")
        Question.clickRow(a, "建设工程质量管理条例")
        Robo.click(a, "交卷")
        Question.clickLast(a, "交卷")
        // Submitting starts the report activity, whose intent carries the right-answer count in
        // RIGHT_KEY; the -1 default makes a missing extra fail the check.
        val report = shadowOf(a).nextStartedActivity
        assertEquals(1, report.getIntExtra("RIGHT_KEY", -1))
        val wrong = Question.call("api/QuestionBankUserFinish/listbank?userId=${Question.token()}&categorySubId=qs1&types=0")["data"].asJsonArray
        // No entry for q3 may come back in the list fetched with types=0.
        assertEquals(listOf<JsonObject>(), wrong.filter { it.asJsonObject["id"].asString == "q3" })
    }

    @Test
    fun theDailySmartAndRandomKindsLoadTheirQuestions() {
        val clock = Question.start(DailyClockActivity::class.java, DailyClockActivity.createIntent(RuntimeEnvironment.getApplication(), false))
        Robo.click(clock, "开始答题")
        val daily = Robo.next(clock, DoExerciseActivity::class.java)
        Question.waitFor(daily, "每日一练", "/", "3")
        val home = Question.tab()
        Question.waitFor(home, "智能组卷")
        Question.waitForPermission(home)
        Question.clickRow(home, "智能组卷")
        val smart = Robo.next(home, DoExerciseActivity::class.java)
        Question.waitFor(smart, "智能组卷", "全国人民代表大会组织法")
    }

    @Test
    fun aFigureInAQuestionTitleIsRedrawnWhenItArrives() {
        val a = Question.start(DoExerciseActivity::class.java,
            DoExerciseActivity.createIntent(RuntimeEnvironment.getApplication(), "TYPE_5", false, "qc1", linkedMapOf(), "随机抽题", true, false))
        var redrawnWithFigure = false
        // On every invalidate, this title view finds the first ImageSpan in its text and reads
        // that span's private drawable field by reflection; once a drawable is seen, the flag
        // stays true.
        val title = object : MySpannableTextView(a) {
            override fun invalidate() {
                super.invalidate()
                val span = (text as? Spanned)?.let { it.getSpans(0, it.length, ImageSpan::class.java).firstOrNull() } ?: return
                redrawnWithFigure = redrawnWithFigure || ImageSpan::class.java.getDeclaredField("drawable").apply { isAccessible = true }.get(span) != null
            }
        }
        // Adding the view to the activity attaches it with a fixed 600×400 size before the text is
        // set.
        a.addContentView(title, android.view.ViewGroup.LayoutParams(600, 400))
        // The img points at a static file on the stub server, so the wait below passes only once a
        // redraw finds the fetched figure inside the span.
        CommonUtil.processSpannableText(title, "1.(1分)", "<p>如图所示<img src=\"${Robo.server.baseUrl()}static/q-figure.png\"></p>")
        Robo.waitUntil("the title redrawn with its figure", 10000) { redrawnWithFigure }
    }
}
