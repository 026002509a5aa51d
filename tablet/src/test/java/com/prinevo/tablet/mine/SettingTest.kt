/*
 * Exercises the account settings reached from the mine tab. Each edit goes through the app's own
 * dialogs and is then read back from the server with user(), so a value must both show on screen
 * and be stored. settings() logs in and opens the pane, and returns only once the user's mobile is
 * shown. The company switch instead turns on canChangeCompany in AppUtil first and logs in as a
 * user who has two companies.
 */
package com.prinevo.tablet.mine

import android.widget.EditText
import android.widget.NumberPicker
import com.prinevo.tablet.AppTest
import com.prinevo.tablet.Robo
import com.prinevo.tablet.common.activity.LoginActivity
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.mine.fragment.SettingFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Account settings from the mine tab's side pane. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class SettingTest : AppTest() {
    /**
     * Waiting for the mobile from the login response ensures the form is filled from the server
     * before any field is clicked.
     */
    private fun settings() = Mine.run {
        val mobile = login()["mobile"].asString
        tab("/mine/fragment/MineFragment").also {
            click(it, R.id.mbSetting)
            waitFor(it, "帐号设置", "手机号码", mobile)
        }
    }

    /**
     * Reads the stored user record with the token from the last login and returns its data object,
     * whose fields the asserts compare.
     */
    private fun user() = Mine.call("api/user/single?token=" + Mine.token()).getAsJsonObject("data")

    @Test
    fun nicknameSexAndBirthdayAreKeptByTheServerAndShownAgain() {
        val a = settings()
        Mine.click(a, R.id.etChangeNickName)
        // The dialog's input is matched by the common module's et_input id, not this module's R,
        // among every EditText in the window.
        Robo.all(a.window.decorView, EditText::class.java).first { it.id == com.prinevo.tablet.common.R.id.et_input }.setText("小明同学")
        Robo.click(a, "确定")
        Mine.waitFor(a, "小明同学")
        Mine.click(a, R.id.etChangeGender)
        // The gender dialog holds exactly one NumberPicker, and single() fails otherwise. Value 1
        // is the choice the screen then shows as 女.
        Robo.all(a.window.decorView, NumberPicker::class.java).single().value = 1
        Robo.click(a, "确定")
        Mine.waitFor(a, "女")
        Mine.click(a, R.id.etChangeBirthday)
        val picker = Robo.all(a.window.decorView, android.widget.DatePicker::class.java).single()
        // DatePicker months are zero-based, so month 1 is February, and 1996-02-29 must appear as
        // a valid leap day.
        picker.updateDate(1996, 1, 29)
        Robo.click(a, "确定")
        Mine.waitFor(a, "1996-02-29")
        assertEquals(listOf("小明同学", "女", "1996-02-29"), listOf("nickname", "sex", "birthday").map { user()[it].asString })
        // shown again when the settings open anew
        val again = Mine.tab("/mine/fragment/MineFragment")
        Mine.waitFor(again, "小明同学")
    }

    @Test
    fun avatarIsUploadedThenLogOutGoesBackToLogin() {
        val a = settings()
        val before = user()["headimg"].asString
        // The file holds only three bytes, because the test checks only that the stored headimg
        // path changes.
        val img = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The SettingFragment sits two child fragment managers below the host's single fragment.
        // Each single() fails if another fragment joins that level.
        val setting = a.supportFragmentManager.fragments.single().childFragmentManager.fragments.single()
            .childFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        // The upload is called directly with the file path, without the image picker. The next
        // line polls the server until headimg differs from its value before the upload.
        setting.uploadHeadImg(img.absolutePath)
        Robo.waitUntil("the new avatar") { Mine.settle(); user()["headimg"].asString != before }
        assertTrue(user()["headimg"].asString.contains("static/upload-"))
        Mine.click(a, R.id.mbLoginOut)
        Robo.click(a, "退出")
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test
    fun switchingCompanyListsTheMobilesCompaniesAndTakesTheChosenOnesAccount() {
        // canChangeCompany is set in the init data before the tab is created, so the settings
        // start with switching allowed.
        AppUtil.updateInitDataBean(AppUtil.initDataBean.copy(canChangeCompany = true))
        Mine.login("13800000001") // the seed's user with an account in two companies
        val a = Mine.tab("/mine/fragment/MineFragment")
        Mine.click(a, R.id.mbSetting)
        Mine.waitFor(a, "帐号设置", "普睿沃教育")
        Mine.click(a, R.id.etChangeCompanyName)
        Mine.waitFor(a, "切换机构", "普睿沃教育", "金陵建工学院")
        // Typing part of one name narrows the list. Mine.settle() runs before the rows are read so
        // the filtered list is laid out.
        Robo.all(a.window.decorView, EditText::class.java).first { it.id == R.id.etCompanyName }.setText("金陵")
        Mine.settle()
        // Only shown company-name rows count, which leaves out hidden rows, and exactly one must
        // remain after the filter.
        val rows = Robo.all(a.window.decorView, android.widget.TextView::class.java).filter { it.id == R.id.tvCompanyName && it.isShown }
        assertEquals(listOf("金陵建工学院"), rows.map { it.text.toString() })
        (rows.single().parent as android.view.View).performClick()
        // Both conditions must hold: the server's current user becomes u3, the chosen company's
        // account, and AppUtil holds the new company name.
        Robo.waitUntil("the chosen company's account") { Mine.settle(); user()["id"].asString == "u3" && AppUtil.initDataBean.companyName == "金陵建工学院" }
        Mine.waitFor(a, "帐号设置", "金陵建工学院")
    }
}
