package com.prinevo.tablet.home

import android.view.View
import android.widget.EditText
import com.prinevo.tablet.AppTest
import com.prinevo.tablet.Robo
import com.prinevo.tablet.common.bean.ChooseImgBean
import com.prinevo.tablet.home.activity.ComplaintActivity
import com.prinevo.tablet.home.activity.MyFeedBackActivity
import com.prinevo.tablet.home.activity.MyFeedBackInfoActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Complaint with text and an image, my feedback and a reply to it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class FeedbackTest : AppTest() {
    @Before
    fun setUp() = Home.login()

    /**
     * The 答疑服务 entry shows only once the home tab has loaded, so waiting for it first means the
     * complaint button is there to click.
     */
    private fun complaint(): ComplaintActivity {
        val home = Home.homeTab()
        Home.waitFor(home, "答疑服务")
        Home.click(home, R.id.tvComplaint)
        return Robo.next(home, ComplaintActivity::class.java)
    }

    /**
     * Only page 1 of the user's opinions is read. A kept item is found only if the server lists it
     * on that page.
     */
    private fun opinions() = Home.call("api/opinion/listUserOpinion?page=1&token=${Home.token()}")["data"].asJsonArray.map { it.asJsonObject }

    @Test
    fun aComplaintWithTextAndAnImageIsKeptAndEmptyTextIsRefused() {
        val a = complaint()
        Home.waitFor(a, "提交")
        // An empty complaint is refused with a toast before anything is sent.
        Home.click(a, R.id.mbCommit)
        assertEquals("请输入您的问题或建议", Robo.lastToast())
        a.findViewById<EditText>(R.id.etContent).setText("直播回放没有声音")
        val img = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        // The image goes straight into the screen's adapter rather than through a picker. A new
        // temp file is made for each run.
        a.imgAdapter.addImgData(ChooseImgBean(img.absolutePath))
        Home.click(a, R.id.mbCommit)
        // The screen finishes only after the commit is answered, so the toast is read after that.
        Robo.waitUntil("the commit") { Home.settle(); a.isFinishing }
        assertEquals("操作成功", Robo.lastToast())
        val kept = opinions().first { it["opinion"].asString == "直播回放没有声音" }
        // The kept URL is a path under the server's upload folder, so the image was uploaded, not
        // only named.
        assertTrue(kept["imgUrl"].asString.contains("static/upload-"))
    }

    @Test
    fun myFeedbackShowsTheReplyAndKeepsMyAnswer() {
        val a = complaint()
        Home.waitFor(a, "我的反馈")
        Robo.waitUntil("the unread badge") { Home.settle(); a.findViewById<View>(R.id.tvUnReadMsg).visibility == View.VISIBLE }
        Home.click(a, R.id.mbFeedBack)
        val list = Robo.next(a, MyFeedBackActivity::class.java)
        Home.waitFor(list, "第三章的课件打不开，麻烦看一下", "相关班级课程：一级建造师全科精讲班", "查看回复")
        Home.clickRow(list, "查看回复", R.id.tvSeeDetails)
        val info = Robo.next(list, MyFeedBackInfoActivity::class.java)
        Home.waitFor(info, "第三章的课件打不开，麻烦看一下", "您好，课件已经重新上传，请刷新后再试。", "回复")
        Robo.click(info, "回复")
        Home.settle()
        // The reply box has no id used here. It is the first EditText shown after 回复.
        val input = Robo.all(info.window.decorView, EditText::class.java).first { it.isShown }
        input.requestFocus()
        input.setText("可以打开了，谢谢")
        Robo.click(info, "提交")
        Home.waitFor(info, "可以打开了，谢谢")
        // The answer reaches the server later. Opinion 101 then counts the reply shown above plus
        // this answer, so 2.
        Robo.waitUntil("the answer at the server") { Home.settle(); opinions().first { it["id"].asString == "101" }["replyCount"].asInt == 2 }
        assertEquals(0, Home.call("api/opinion/unReadCount?token=${Home.token()}")["count"].asInt)
    }
}
