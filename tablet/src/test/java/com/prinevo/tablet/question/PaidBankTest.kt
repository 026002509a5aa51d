/*
 * Logs in with the cs2 speciality, a paid bank, and checks that its past papers stay locked until
 * a purchase is recorded. The first test walks the unlock and payment dialogs. It then confirms on
 * screen and at the server that no purchase resulted. The second records a purchase at the stub
 * server before the tab is created and expects the papers to open in PracticeActivity.
 */
package com.prinevo.tablet.question

import com.prinevo.tablet.Robo
import com.prinevo.tablet.question.activity.PracticeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The paid bank of 二级建造师: locked until bought; paying ends unpaid, so it stays locked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class PaidBankTest {
    @Before
    fun setUp() {
        Question.join()
        Question.login(small = "cs2", smallName = "二级建造师")
    }

    @Test
    fun aPaidItemOffersPaymentWhichEndsUnpaidAndStaysLocked() {
        val a = Question.tab()
        Question.waitFor(a, "二级建造师", "第一章 施工管理")
        // The lock dialog follows the permission result, so the click waits for that timed check
        // first.
        Question.waitForPermission(a)
        Question.clickRow(a, "历年真题")
        Question.waitFor(a, "您暂无当前专业的做题权限，支付199.0元可解锁，是否立即解锁？")
        Robo.click(a, "立即解锁")
        Question.waitFor(a, "微信支付", "支付宝支付")
        Robo.click(a, "支付宝支付")
        Question.settle()
        // Choosing the payment starts no activity and leaves isBuy false, so clicking the papers
        // again brings back the same lock dialog.
        assertEquals(null, shadowOf(a).nextStartedActivity)
        val permission = Question.call("api/questionCategory/new/getSubTypePermission?token=${Question.token()}&courseTypeId=ct1&courseTypeSubclassId=cs2")
        assertFalse(permission["data"].asJsonObject["isBuy"].asBoolean)
        Question.clickRow(a, "历年真题")
        Question.waitFor(a, "您暂无当前专业的做题权限，支付199.0元可解锁，是否立即解锁？")
    }

    @Test
    fun aRecordedPurchaseUnlocksTheBank() {
        // The purchase is recorded before Question.tab(), so the home's permission check already
        // finds it.
        Robo.server.recordPurchase("u1", "questionBank", "cs2")
        val a = Question.tab()
        Question.waitFor(a, "第一章 施工管理")
        Question.waitForPermission(a)
        Question.clickRow(a, "历年真题")
        assertEquals(PracticeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
