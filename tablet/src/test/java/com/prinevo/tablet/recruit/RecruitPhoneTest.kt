/*
 * Runs one resume flow end to end on a phone-sized screen. It posts the resume through the form
 * activity and checks that the server's own-posts list has it. It then reopens the resume from My
 * posts and edits it there. Every lookup goes through Recruit helpers, which idle the main looper
 * so that popups and started activities exist before the next step.
 */
package com.prinevo.tablet.recruit

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.prinevo.tablet.AppTest
import com.prinevo.tablet.Robo
import com.prinevo.tablet.recruit.activity.ShowAndUpdateInfoActivity
import com.prinevo.tablet.recruit.fragment.RecruitFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Recruitment on a phone-sized screen: details and forms open in ShowAndUpdateInfoActivity (graph show_and_update_info). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class RecruitPhoneTest : AppTest() {
    @Before
    fun setUp() {
        // This must run before any recruit screen is built, because the fragment's routes and
        // bindings depend on the group and mapper it registers.
        Recruit.join()
        Recruit.login()
    }

    @Test
    fun postAResumeThenOpenItFromMyPostsAndEditIt() {
        val board = Recruit.host(RecruitFragment())
        Recruit.waitFor(board, "项目经理")
        // This switches the board to job seekers, and waiting for a seeker's name proves that the
        // list was swapped.
        Recruit.click(board, R.id.mcvApplyingForJobs)
        Recruit.waitFor(board, "资料员")
        Recruit.click(board, R.id.mcvAdd)
        // Robo.next takes the activity the board just started, where the blank form is shown.
        val form = Robo.next(board, ShowAndUpdateInfoActivity::class.java)
        Recruit.waitFor(form, "发布求职", "提交")
        Recruit.type(form, "请填写职位名称", "预算员")
        Recruit.type(form, "请填写姓名", "赵敏")
        // The first gender choice gives the "男" that the detail later shows after the name.
        Recruit.pick(form, "请选择性别")
        Recruit.type(form, "请填写手机号", "13700000007")
        Recruit.pick(form, "请选择学历")
        Recruit.choose(form, "请选择专业")
        // Choosing the speciality started SelectMajorActivity for a result, so the test returns
        // cs2 in its place.
        Recruit.answerSpeciality(form, "cs2", "二级建造师")
        Recruit.pick(form, "请选择工作经验")
        Recruit.type(form, "请填写工作地点", "扬州")
        Recruit.type(form, "请填写工作经历", "造价事务所两年。")
        Robo.click(form, "提交")
        // Every other required field is filled, so the form's own check stops on the empty
        // advantage field and keeps the form open.
        Robo.waitUntil("the code's check") { Robo.lastToast() == "请填写求职优势" }
        Recruit.type(form, "请填写求职优势", "熟悉广联达。")
        Robo.click(form, "提交")
        Robo.waitUntil("the saved form to close") { Recruit.settle(); form.isFinishing }
        assertTrue(Recruit.myPosts("api/job/listJobSeeker").contains("\"seekerName\":\"赵敏\""))

        val mine = Recruit.myRelease()
        // The seeker tab is selected by its title, because the new resume is listed there as not
        // yet reviewed.
        tab(mine, "我的求职")
        Recruit.waitFor(mine, "预算员", "未审核")
        Recruit.clickRow(mine, "预算员")
        val detail = Robo.next(mine, ShowAndUpdateInfoActivity::class.java)
        Recruit.waitFor(detail, "求职详情", "赵敏·男", "审核状态：未审核", "编辑", "删除")
        Robo.click(detail, "编辑")
        Recruit.waitFor(detail, "发布求职", "提交")
        Recruit.type(detail, "请填写职位名称", "造价工程师")
        Robo.click(detail, "提交")
        Recruit.waitFor(detail, "求职详情", "造价工程师")
        detail.onBackPressedDispatcher.onBackPressed()
        Recruit.settle()
        assertTrue(detail.isFinishing)
        // Robolectric does not deliver the closed detail's result to its starter, so the test
        // hands My posts a cancelled result; the list then reloads and shows the edited title.
        shadowOf(mine).receiveResult(shadowOf(mine).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        Recruit.waitFor(mine, "造价工程师", without = "预算员")
    }

    private fun tab(a: Activity, title: String) {
        // The first text with this title is taken, whether shown or not, and its parent is clicked
        // because it holds the tab's click.
        Robo.all(a.window.decorView, TextView::class.java).first { it.text.toString() == title }.let { (it.parent as View).performClick() }
        Recruit.settle()
    }
}
