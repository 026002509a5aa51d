/*
 * Opens a chapter exercise on qs2, reports an error on its question, and checks that an empty
 * report is refused and a filled one is kept. The stored reports are read straight from the stub
 * server's private db map by reflection. The test therefore looks at what the server keeps rather
 * than at an API response.
 */
package com.prinevo.tablet.question

import com.prinevo.tablet.Robo
import com.prinevo.tablet.question.activity.DoExerciseActivity
import com.prinevo.tablet.question.activity.ExerciseErrorCorrectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Reporting an error on a question. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class ErrorCorrectionTest {
    @Before
    fun setUp() {
        Question.join()
        Question.login()
    }

    @Test
    fun anEmptyReportIsRefusedAndAFilledOneIsKept() {
        val exercise = Question.start(DoExerciseActivity::class.java,
            DoExerciseActivity.createIntent(RuntimeEnvironment.getApplication(), "TYPE_1", false, "qs2", linkedMapOf(), "章节练习", true, false))
        Question.waitFor(exercise, "施工单位")
        Robo.click(exercise, "纠错")
        val report = Robo.next(exercise, ExerciseErrorCorrectionActivity::class.java)
        Question.waitFor(report, "试题纠错", "答案错误")
        // Submitting with nothing chosen must raise the toast asking for a description text.
        Robo.click(report, "提交")
        assertEquals("请补充描述文本", Robo.lastToast())
        Question.clickRow(report, "答案错误")
        Robo.click(report, "提交")
        // The report screen finishing marks a successful submit, so the wait ends there before the
        // toast is read.
        Robo.waitUntil("the report to be kept") { Question.settle(); report.isFinishing }
        assertEquals("提交成功", Robo.lastToast())
        assertTrue(feedbacks().contains("答案错误"))
    }

    @Suppress("UNCHECKED_CAST")
    private fun feedbacks(): String {
        // Reads the private db field of the shared Robo.server. The casts hold only while db and
        // questionBank are maps.
        val db = com.prinevo.stub.server.StubServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(Robo.server) as Map<String, Any?>
        return (db["questionBank"] as Map<String, Any?>)["feedbacks"].toString()
    }
}
