/*
 * Checks the wrong book, favourites and answer records in both styles. All of them come from the
 * one section 1.1 exercise that setUp submits after resetting the server. That submission leaves
 * q2 as the only wrong answer and the first question as the only favourite, so each screen shows
 * chapter one with a count of 1. The records show 2/3 answered. The wrong-book test also reads the
 * server's wrong list to see that removal reaches it.
 */
package com.prinevo.tablet.question

import com.google.android.material.tabs.TabLayout
import com.prinevo.tablet.Robo
import com.prinevo.tablet.question.activity.DoExerciseActivity
import com.prinevo.tablet.question.activity.NewShowQuestionActivity
import com.prinevo.tablet.question.activity.ShowQuestionActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Wrong book, favourites and answer records, old and new style, from what an exercise submitted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class ReviewTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Question.join()
        Question.login()
        // Only the records the submission wrote are needed, so the exercise screen is closed.
        Question.doSection11().finish()
    }

    /**
     * The speciality name is URL-encoded because it is non-ASCII text in a query string. The
     * result is the ids in the wrong list.
     */
    private fun wrongIds() = Question.call("api/QuestionBankUserFinish/listbank?userId=${Question.token()}&courseTypeSubclassName=${java.net.URLEncoder.encode("一级建造师", "UTF-8")}&types=0")["data"]
        .asJsonArray.map { it.asJsonObject["id"].asString }

    @Test
    fun theWrongBookShowsTheWrongAnswerAndRemovesIt() {
        val book = Question.start(ShowQuestionActivity::class.java, ShowQuestionActivity.createIntent(app, ShowQuestionActivity.TYPE_WRONG_TOPIC))
        Question.waitFor(book, "第一章 建设工程基本法律知识", "1")
        // Choosing all lists each wrong question together with its remove button.
        Robo.click(book, "所有")
        Question.waitFor(book, "移除错题", "按市场价结算")
        assertEquals(listOf("q2"), wrongIds())
        Robo.click(book, "移除错题")
        // Polls the server until the wrong list is empty after the remove click.
        Robo.waitUntil("the removal") { Question.settle(); wrongIds().isEmpty() }
    }

    @Test
    fun favouritesAndRecordsListTheSectionsDone() {
        val likes = Question.start(ShowQuestionActivity::class.java, ShowQuestionActivity.createIntent(app, ShowQuestionActivity.TYPE_QUESTION_COLLECTION))
        Question.waitFor(likes, "第一章 建设工程基本法律知识")
        // The click goes to the card view inside the chapter row, after which the test expects
        // that chapter's sections to be shown.
        Question.clickIn(likes, "第一章 建设工程基本法律知识", R.id.cardView)
        Question.waitFor(likes, "1.1 建设工程法律体系", "1")
        Question.clickRow(likes, "1.1 建设工程法律体系")
        val redo = Robo.next(likes, DoExerciseActivity::class.java)
        Question.waitFor(redo, "试题收藏", "全国人民代表大会组织法")
        val records = Question.start(ShowQuestionActivity::class.java, ShowQuestionActivity.createIntent(app, ShowQuestionActivity.TYPE_ANSWER_QUESTION_RECORD))
        Question.waitFor(records, "第一章 建设工程基本法律知识")
        Question.clickIn(records, "第一章 建设工程基本法律知识", R.id.cardView)
        // 2/3 means two of section 1.1's three questions were answered by doSection11.
        Question.waitFor(records, "1.1 建设工程法律体系", "2/3")
    }

    @Test
    fun theNewStyleShowsTheSameByChapterTree() {
        val book = Question.start(NewShowQuestionActivity::class.java, NewShowQuestionActivity.createIntent(app, NewShowQuestionActivity.TYPE_NEW_WRONG_TOPIC))
        // The new style puts the wrong book under tabs. Selecting the first tab lists the wrong
        // question with its remove button.
        Question.waitFor(book, "错题本", "所有", "章节", "试卷", "建设工程法规及相关知识", "1")
        (Question.view(book, R.id.tabLayout) as TabLayout).getTabAt(0)!!.select()
        Question.waitFor(book, "按市场价结算", "移除错题")
        val likes = Question.start(NewShowQuestionActivity::class.java, NewShowQuestionActivity.createIntent(app, NewShowQuestionActivity.TYPE_NEW_QUESTION_COLLECTION))
        Question.waitFor(likes, "试题收藏", "建设工程法规及相关知识", "1")
        Question.clickRow(likes, "建设工程法规及相关知识")
        val redo = Robo.next(likes, DoExerciseActivity::class.java)
        Question.waitFor(redo, "试题收藏", "全国人民代表大会组织法")
    }
}
