/*
 * Covers recruitment on a landscape tablet screen, where details and forms open as popups inside
 * the current activity and only search opens its own activity. Before each test, setUp registers
 * the route group and binding mapper and logs in with speciality cs1, so the boards show only that
 * speciality's posts. The tests read the visible text through Recruit and Robo helpers and depend
 * on the posts the server already holds. The posting tests also check the server's own-posts list,
 * so they confirm both the screen and the stored data.
 */
package com.prinevo.tablet.recruit

import android.view.View
import android.widget.TextView
import com.prinevo.tablet.AppTest
import com.prinevo.tablet.Robo
import com.prinevo.tablet.recruit.activity.SearchApplyingForJobsActivity
import com.prinevo.tablet.recruit.fragment.RecruitFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Recruitment on the tablet: boards, search and filters, details, posting and editing, my posts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class RecruitTest : AppTest() {
    @Before
    fun setUp() {
        Recruit.join()
        Recruit.login()
    }

    @Test
    fun boardsListTheOpeningsAndSeekersOfTheChosenSpeciality() {
        val a = Recruit.host(RecruitFragment())
        Recruit.waitFor(a, "项目经理", "南京建工集团")
        // The search test lists 試验检测员 only when no speciality is chosen, so its absence here shows
        // that the board filters by the stored speciality.
        assertFalse(Recruit.shows(a, "试验检测员"))
        assertFalse(Recruit.shows(a, "技术负责人"))
        // The banner is checked by its visibility, not by its text.
        assertEquals(View.VISIBLE, Recruit.view(a, R.id.banner).visibility)
        Recruit.click(a, R.id.mcvApplyingForJobs)
        Recruit.waitFor(a, "资料员", "李静")
        assertFalse(Recruit.shows(a, "试验室主任"))
    }

    @Test
    fun searchByTextThenFilterByEducationAndSpeciality() {
        val board = Recruit.host(RecruitFragment())
        Recruit.waitFor(board, "项目经理")
        // The search hint is clicked on the board itself, and that click starts
        // SearchApplyingForJobsActivity.
        Robo.click(board, "搜索职位、公司")
        val search = Robo.next(board, SearchApplyingForJobsActivity::class.java)
        Recruit.waitFor(search, "项目经理", "施工员", "试验检测员")
        // each query shows its own answer (clearing is a query too): a place, a text of the descriptions, a company
        Recruit.type(search, "搜索职位、公司", "苏州")
        Recruit.waitFor(search, "施工员", without = "项目经理")
        Recruit.type(search, "搜索职位、公司", "")
        Recruit.waitFor(search, "项目经理", "施工员", "试验检测员")
        Recruit.type(search, "搜索职位、公司", "施工")
        Recruit.waitFor(search, "项目经理", "施工员", without = "试验检测员")
        Recruit.type(search, "搜索职位、公司", "华宁")
        Recruit.waitFor(search, "施工员", without = "项目经理")
        Recruit.type(search, "搜索职位、公司", "")
        Recruit.waitFor(search, "项目经理", "施工员")
        // The education filter opens the list rvFilter, so its rows are clicked through that
        // list's id.
        Recruit.click(search, R.id.llChangeMinEducation)
        Recruit.waitFor(search, "大专")
        Recruit.clickRow(search, "大专", R.id.rvFilter)
        // Once the text is cleared, only the education filter applies, and the chosen "大专" also
        // appears as the filter label.
        Recruit.waitFor(search, "施工员", "大专", without = "项目经理")
        Recruit.click(search, R.id.llChangeSpecialtyName)
        Recruit.answerSpeciality(search, "cs3", "助理试验检测师")
        // The speciality filter adds to the education filter, and cs3 together with 大专 matches no
        // post, which gives the empty-list text.
        Recruit.waitFor(search, "助理试验检测师", "暂无数据")
    }

    @Test
    fun anOpeningAndAResumeOpenInTheDetailPopup() {
        val a = Recruit.host(RecruitFragment())
        Recruit.waitFor(a, "项目经理")
        Recruit.clickRow(a, "项目经理")
        Recruit.waitFor(a, "招聘详情", "南京建工集团", "联系电话：025-86660001", "拨打电话")
        // Unlike the detail in My posts, the board's detail offers no delete action.
        assertFalse(Recruit.shows(a, "删除"))
        // The popup is closed first so that the seeker tab below it can receive the click.
        Recruit.click(a, R.id.ivClosePopup)
        Recruit.click(a, R.id.mcvApplyingForJobs)
        Recruit.waitFor(a, "资料员")
        Recruit.clickRow(a, "资料员")
        Recruit.waitFor(a, "求职详情", "李静·女", "联系电话：13800000002", "熟悉工程资料归档，细心负责。")
    }

    @Test
    fun postAnOpeningThenFindItInMyPostsAndEditIt() {
        val a = Recruit.host(RecruitFragment())
        Recruit.waitFor(a, "项目经理")
        Recruit.click(a, R.id.mcvAdd)
        Recruit.waitFor(a, "发布招聘", "提交")
        Recruit.type(a, "请填写职位名称", "造价员")
        Recruit.type(a, "请填写单位名称", "南京恒信造价咨询")
        Recruit.type(a, "请填写联系电话", "025-11112222")
        Robo.click(a, "提交")
        // Only three fields are filled, so the first check that fails is the one for experience.
        assertEquals("请选择经验要求", Robo.lastToast())
        Recruit.pick(a, "请选择经验要求")
        Recruit.choose(a, "请选择专业")
        Recruit.answerSpeciality(a, "cs2", "二级建造师")
        Recruit.pick(a, "请选择最低学历")
        Recruit.pick(a, "请选择薪酬范围")
        Recruit.type(a, "请填写工作地点", "南京")
        Recruit.type(a, "请填写职位描述", "负责工程量清单与造价审核。")
        Robo.click(a, "提交")
        // A saved opening replaces the form with its own detail popup in the same activity.
        Recruit.waitFor(a, "招聘详情", "南京恒信造价咨询")
        assertTrue(Recruit.myPosts("api/job/listJobFair").contains("\"jobName\":\"造价员\""))

        val mine = Recruit.myRelease()
        // The new opening is listed as not yet reviewed, under the speciality name that the
        // chooser returned.
        Recruit.waitFor(mine, "造价员", "未审核", "二级建造师")
        Recruit.editRow(mine, "造价员")
        Recruit.waitFor(mine, "发布招聘", "南京恒信造价咨询")
        Recruit.type(mine, "请填写职位名称", "高级造价员")
        Robo.click(mine, "提交")
        Recruit.waitFor(mine, "招聘详情", "高级造价员")
        Recruit.click(mine, R.id.ivClosePopup)
        // After the popup closes, the list shows the new title, and the server check below
        // confirms that the edit was stored.
        Recruit.waitFor(mine, "高级造价员", "未审核")
        assertTrue(Recruit.myPosts("api/job/listJobFair").contains("\"jobName\":\"高级造价员\""))
    }

    @Test
    fun myPostsShowTheReviewAndDeleteTakesAPostAway() {
        // My posts is opened directly, without the board, and starts on the openings tab.
        val mine = Recruit.myRelease()
        Recruit.waitFor(mine, "我的发布", "我的招聘", "我的求职", "安全员", "驳回")
        // The board's seeded opening is not among this user's posts.
        assertFalse(Recruit.shows(mine, "南京建工集团"))
        Recruit.clickRow(mine, "安全员")
        Recruit.waitFor(mine, "审核状态：驳回", "驳回理由：请补充单位的详细地址", "编辑", "删除")
        Robo.click(mine, "删除")
        Recruit.waitFor(mine, "您确定要删除吗？")
        // Both the detail's button and the confirmation dialog show "删除", so the last shown match
        // is taken as the dialog's confirm.
        Robo.all(mine.window.decorView, TextView::class.java).last { it.isShown && it.text.toString() == "删除" }.performClick()
        Recruit.waitFor(mine, "我的招聘", without = "安全员")
        assertFalse(Recruit.myPosts("api/job/listJobFair").contains("安全员"))
        Robo.all(mine.window.decorView, TextView::class.java).first { it.text.toString() == "我的求职" }.let { (it.parent as View).performClick() }
        // The seeker tab lists this user's resume as already published.
        Recruit.waitFor(mine, "项目经理", "已发布")
    }
}
