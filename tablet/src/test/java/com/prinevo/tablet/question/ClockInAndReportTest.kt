/*
 * Robolectric tests for the question bank's report, ranking, daily clock-in, poster and examiner
 * Q&A screens on a landscape tablet configuration. Every test first calls Question.join() and
 * Question.login(), then starts its activity from an intent and waits for expected texts. The
 * clock-in test also reads the server's state back through Question.call, with the token as
 * userId, to confirm that the like and today's sign-in were stored.
 */
package com.prinevo.tablet.question

import android.Manifest
import com.prinevo.tablet.Robo
import org.robolectric.Shadows.shadowOf
import com.prinevo.tablet.question.activity.AnswerReportActivity
import com.prinevo.tablet.question.activity.DailyClockActivity
import com.prinevo.tablet.question.activity.DoExerciseActivity
import com.prinevo.tablet.question.activity.ExaminerQaActivity
import com.prinevo.tablet.question.activity.ExerciseEvaluationActivity
import com.prinevo.tablet.common.widget.avatar.AvatarView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Answer report, learning ranking, daily clock-in, score poster and examiner Q&A. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class ClockInAndReportTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Question.join()
        Question.login()
    }

    @Test
    fun theReportAndTheRankingCountWhatWasAnswered() {
        // A section is answered and finished first, so the report and the ranking have answers to
        // count, as the 累计做题2道 line expects.
        Question.doSection11().finish()
        val report = Question.start(AnswerReportActivity::class.java, android.content.Intent(app, AnswerReportActivity::class.java))
        Question.waitFor(report, "答题报告", "2", "1/3")
        Robo.click(report, "学习排行榜")
        Question.waitFor(report, "排行榜", "晓明", "累计做题2道", "李静")
    }

    @Test
    fun todaysPracticeSignsInAndLikesAreKept() {
        val clock = Question.start(DailyClockActivity::class.java, DailyClockActivity.createIntent(app, false))
        Question.waitFor(clock, "已连续打卡  2  天", "李静", "1人已成功打卡")
        // pulling to refresh shows today's one head once
        val srl = clock.findViewById<SmartRefreshLayout>(R.id.srlParent)
        (SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(srl) as OnRefreshListener).onRefresh(srl)
        // The refresh listener is taken from SmartRefreshLayout's private field and called
        // directly; the same head and count must then come back.
        Question.waitFor(clock, "李静", "1人已成功打卡")
        Question.settle()
        // Exactly one child in avHead shows that the refresh replaced today's heads instead of
        // adding to them.
        assertEquals(1, clock.findViewById<AvatarView>(R.id.avHead).childCount)
        Question.click(clock, R.id.ivPraise)
        // Settling inside the wait lets the like request finish; the stored sign-in list must then
        // show islike as 1.
        Robo.waitUntil("the like") { Question.settle(); signIns().contains("\"islike\":1") }
        Robo.click(clock, "开始答题")
        val daily = Robo.next(clock, DoExerciseActivity::class.java)
        Question.waitFor(daily, "每日一练", "交卷")
        Robo.click(daily, "交卷")
        // Submitting takes two taps: first the view reading 交卷, then the last view with that text.
        Question.clickLast(daily, "交卷")
        Robo.waitUntil("the sign-in") { Question.settle(); homePage().contains("\"todaySignIn\":1") }
        // The streak shown as 2 days at the start must now be 3 in the server's home page data.
        assertEquals(3, Question.call("api/bankDaily/getHomePage?userId=${Question.token()}")["data"].asJsonObject["continuousCount"].asInt)
        val result = Robo.next(daily, ExerciseEvaluationActivity::class.java)
        // The image permission is granted on the shadow application before the poster is asked
        // for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robo.click(result, "生成海报")
        Question.waitFor(result, "晓明", "1", "每天进步一点点，考试一次过。", "保存并分享")
    }

    @Test
    fun theExaminerQuestionsShowTheirAnswers() {
        val qa = Question.start(ExaminerQaActivity::class.java, android.content.Intent(app, ExaminerQaActivity::class.java))
        Question.waitFor(qa, "考官提问", "施工许可证由谁申请领取？")
        Robo.click(qa, "显示答案")
        Question.waitFor(qa, "由建设单位向工程所在地县级以上人民政府住房城乡建设主管部门申请领取。", "收起答案")
    }

    /**
     * Both helpers return the response as JSON text, so the checks above can match substrings such
     * as "todaySignIn":1.
     */
    private fun signIns() = Question.call("api/bankDaily/listSignIn?page=1&userId=${Question.token()}&companyId=prinevo").toString()

    private fun homePage() = Question.call("api/bankDaily/getHomePage?userId=${Question.token()}").toString()
}
