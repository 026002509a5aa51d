/*
 * Opens past papers from the question home and mock tests directly, and checks that each list
 * shows only its own kind of paper. The past-paper test goes on to expand a paper and open a
 * section as an exam. It waits for the permission check twice because both the home and the paper
 * list run one.
 */
package com.prinevo.tablet.question

import com.prinevo.tablet.Robo
import com.prinevo.tablet.question.activity.DoExerciseActivity
import com.prinevo.tablet.question.activity.PracticeActivity
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Past papers and mock tests. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class PracticeTest {
    @Before
    fun setUp() {
        Question.join()
        Question.login()
    }

    @Test
    fun pastPapersListTheirSectionsAndOpenOneAsAnExam() {
        val home = Question.tab()
        Question.waitFor(home, "历年真题")
        Question.waitForPermission(home)
        Question.clickRow(home, "历年真题")
        val papers = Robo.next(home, PracticeActivity::class.java)
        Question.waitFor(papers, "历年真题", "2023年一级建造师《法规》真题")
        // A mock paper must not appear among the past papers, and mockTestsListTheMockPapers
        // checks the reverse.
        assertFalse(Question.shows(papers, "2024年一级建造师押题模考卷（一）"))
        Robo.click(papers, "展开")
        Question.waitFor(papers, "一、单项选择题", "二、简答题")
        Question.waitForPermission(papers)
        Question.clickRow(papers, "二、简答题")
        val exam = Robo.next(papers, DoExerciseActivity::class.java)
        Question.waitFor(exam, "1.(5分)简述施工许可证的申请条件。")
        // Opened as an exam, the question shows no analysis button.
        assertFalse(Question.shows(exam, "查看解析"))
    }

    @Test
    fun mockTestsListTheMockPapers() {
        val tests = Question.start(PracticeActivity::class.java, PracticeActivity.createIntent(RuntimeEnvironment.getApplication(), "TYPE_PRACTICE_TEST"))
        Question.waitFor(tests, "押题模考", "2024年一级建造师押题模考卷（一）")
        assertFalse(Question.shows(tests, "2023年一级建造师《法规》真题"))
    }
}
