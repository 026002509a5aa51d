package com.prinevo.tablet.common

import android.text.InputType
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.blankj.utilcode.util.SPUtils
import com.prinevo.tablet.AppTest
import com.prinevo.tablet.Robo
import com.prinevo.tablet.common.activity.LoginActivity
import com.prinevo.tablet.common.activity.MainActivity
import com.prinevo.tablet.common.activity.ModifyPwdActivity
import com.prinevo.tablet.common.activity.PreActivity
import com.prinevo.tablet.common.activity.ProtocolActivity
import com.prinevo.tablet.common.activity.RegActivity
import com.prinevo.tablet.common.activity.SelectMajorActivity
import com.prinevo.tablet.common.activity.WebViewActivity
import org.junit.Assert.assertEquals
import com.prinevo.tablet.common.utils.PathUtil
import com.zjy.xbase.utils.EncryptUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.webkit.WebView

/** Start, log in, register, reset the password, read the agreements. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class AccountTest : AppTest() {
    private fun type(a: android.app.Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    private fun click(a: android.app.Activity, id: Int) = a.findViewById<View>(id).performClick()

    private fun agree(a: android.app.Activity) {
        Robo.all(a.window.decorView, CheckBox::class.java).forEach { if (!it.isChecked) it.performClick() }
    }

    private fun sendCode(a: android.app.Activity, phone: String): String {
        click(a, R.id.mbSendSms)
        Robo.waitUntil("the code") { Robo.lastToast() == "发送验证码成功" }
        return Robo.server.lastSmsCode(phone)
    }

    private fun login(phone: String, password: String): LoginActivity {
        val login = Robo.start(LoginActivity::class.java)
        type(login, R.id.etPhone, phone)
        type(login, R.id.etPassWord, password)
        agree(login)
        click(login, R.id.mbLogin)
        return login
    }

    @Test
    fun splashAsksForConsentThenCountsDownToLogin() {
        val pre = Robo.start(PreActivity::class.java)
        Robo.waitUntil("the privacy popup") { Robo.screen(pre).contains("同意") }
        Robo.click(pre, "同意")
        Robo.waitUntil("the skip countdown") { pre.findViewById<View>(R.id.btnSkip).isShown }
        Robo.waitUntil("the countdown to end", 8000) { shadowOf(pre).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
    }

    @Test
    fun refusingConsentOffersToQuitAndTheSplashLinkOpensTheWebPage() {
        val pre = Robo.start(PreActivity::class.java)
        Robo.waitUntil("the privacy popup") { Robo.screen(pre).contains("不同意") }
        Robo.click(pre, "不同意")
        Robo.waitUntil("the quit offer") { Robo.screen(pre).contains("退出APP") }
        Robo.click(pre, "查看")
        Robo.waitUntil("the popup again") { Robo.screen(pre).contains("同意") }
        Robo.click(pre, "同意")
        Robo.waitUntil("the skip button") { pre.findViewById<View>(R.id.btnSkip).isShown }
        click(pre, R.id.ivBg)
        val started = generateSequence { shadowOf(pre).nextStartedActivity }.map { it.component?.className }.toSet()
        assertEquals(setOf(LoginActivity::class.java.name, WebViewActivity::class.java.name), started)
    }

    @Test
    fun passwordLoginStartsTheMainScreen() {
        val login = login("13800000001", "123456")
        Robo.waitUntil("the main screen") { shadowOf(login).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        assertTrue(SPUtils.getInstance().getString("TOKEN_KEY").isNotEmpty())
    }

    @Test
    fun switchingBackFromTheSmsCodeHidesThePasswordAgain() {
        val login = Robo.start(LoginActivity::class.java)
        click(login, R.id.tvChangeLoginType)
        click(login, R.id.tvChangeLoginType)
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, login.findViewById<EditText>(R.id.etPassWord).inputType)
    }

    @Test
    fun smsCodeLoginThenTheMainScreenAsksForTheMajorAndKeepsTheChoice() {
        val login = Robo.start(LoginActivity::class.java)
        type(login, R.id.etPhone, "13800000002")
        click(login, R.id.tvChangeLoginType)
        type(login, R.id.etPassWord, sendCode(login, "13800000002"))
        agree(login)
        click(login, R.id.mbLogin)
        Robo.waitUntil("the main screen") { shadowOf(login).peekNextStartedActivity() != null }
        val main = Robo.next(login, MainActivity::class.java)
        val select = Robo.next(main, SelectMajorActivity::class.java)
        Robo.waitUntil("the majors") { Robo.screen(select).contains("二级建造师") }
        Robo.click(select, "二级建造师")
        click(select, R.id.mbCommit)
        Robo.waitUntil("the choice") { select.isFinishing }
        assertEquals("二级建造师", SPUtils.getInstance().getString("SMALL_SPECIALTY_NAME_KEY"))
    }

    @Test
    fun aNewerVersionOnTheServerShowsTheUpdatePopupAndDownloadsThePackage() {
        val login = login("13800000001", "123456")
        Robo.waitUntil("the main screen") { shadowOf(login).peekNextStartedActivity() != null }
        val main = Robo.next(login, MainActivity::class.java)
        Robo.waitUntil("the update popup") { Robo.screen(main).contains("发现新版本 2.0.0") }
        assertTrue(Robo.screen(main).containsAll(listOf("版本：2.0.0", "大小：48.6MB")))
        val popup = Robo.all(main.window.decorView, android.widget.TextView::class.java).first { it.text == "发现新版本 2.0.0" }.parent as View
        assertEquals(android.graphics.Color.WHITE, (popup.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor)
        Robo.click(main, "立即更新")
        val url = Robo.server.baseUrl() + "static/tablet-2.0.0.apk"
        val apk = java.io.File(PathUtil.getAbsolutePath(3, false) + EncryptUtils.encryptMD5ToString(url) + "tablet-2.0.0.apk")
        // the popup closes at the click, and the file is made before its bytes come
        Robo.waitUntil("the package on disk") {
            !Robo.screen(main).contains("发现新版本 2.0.0") && apk.exists() && apk.readText() == "stub package tablet-2.0.0.apk"
        }
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndEmptyPhoneIsRefused() {
        login("13800000001", "bad")
        Robo.waitUntil("the server's message") { Robo.lastToast() == "密码错误" }
        login("", "123456")
        assertEquals("请先输入手机号", Robo.lastToast())
    }

    @Test
    fun registerThenLogIn() {
        val login = Robo.start(LoginActivity::class.java)
        click(login, R.id.tvReg)
        val reg = Robo.next(login, RegActivity::class.java)
        type(reg, R.id.etPhone, "13900000009")
        type(reg, R.id.etCode, sendCode(reg, "13900000009"))
        type(reg, R.id.etPassWord, "abc123")
        agree(reg)
        click(reg, R.id.mbReg)
        Robo.waitUntil("registration") { reg.isFinishing }
        val again = login("13900000009", "abc123")
        Robo.waitUntil("the main screen") { shadowOf(again).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun resetThePasswordThenLogInWithTheNewOne() {
        val login = Robo.start(LoginActivity::class.java)
        click(login, R.id.tvForgetPwd)
        val reset = Robo.next(login, ModifyPwdActivity::class.java)
        assertTrue(Robo.screen(reset).contains("重置密码"))
        type(reset, R.id.etPhone, "13800000002")
        type(reset, R.id.etCode, sendCode(reset, "13800000002"))
        type(reset, R.id.etPassWord, "new888")
        type(reset, R.id.etNewPassword, "new999")
        click(reset, R.id.mbChange)
        assertEquals("输入的密码和确认密码不一致", Robo.lastToast())
        type(reset, R.id.etNewPassword, "new888")
        click(reset, R.id.mbChange)
        Robo.waitUntil("the reset") { reset.isFinishing }
        val again = login("13800000002", "new888")
        Robo.waitUntil("the main screen") { shadowOf(again).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun userAgreementAndPrivacyPolicy() {
        val login = Robo.start(LoginActivity::class.java)
        for ((id, title) in listOf(R.id.tvUserAgreement to "用户协议", R.id.tvPrivacyPolicy to "隐私政策")) {
            click(login, id)
            val page = Robo.next(login, ProtocolActivity::class.java)
            val web = Robo.all(page.window.decorView, WebView::class.java).single()
            Robo.waitUntil("the page") { shadowOf(web).lastLoadDataWithBaseURL != null }
            assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("普睿沃教育$title"))
        }
    }
}
