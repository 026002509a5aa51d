/*
 * Opens the wallet from the user tab and checks its balance and one commission record. It then
 * tries two withdrawals through the Alipay form: 500 against a balance of 200 is refused with a
 * toast, and 50 is accepted. A fresh wallet screen then shows 150, which is 200 less 50, with the
 * withdrawal record. withdrawToAlipay holds the submit steps that both attempts share.
 */
package com.bellanix.zs.hei.ui;

import com.bellanix.zs.PhoneTest;
import com.bellanix.zs.R;
import com.bellanix.zs.hei.VHeiHomeActivity;
import com.bellanix.zs.ui.activity.withdraw.AlipayWithDrawActivity;
import com.bellanix.zs.ui.activity.withdraw.WithDrawActionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The wallet's balance and records; a withdrawal over the balance is refused, one within it is taken. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends PhoneTest {
    @Test
    public void walletAndWithdrawal() {
        loginAs("13800000001", "123456");
        VHeiHomeActivity home = start(VHeiHomeActivity.class);
        click(home, "我的");
        home.findViewById(R.id.tv_user_wallet).performClick();
        idle();
        MyWalletActivity wallet = next(home, MyWalletActivity.class);
        // The balance 200 is checked together with a +120 commission record.
        waitUntil("the balance and its records", () -> screen(wallet).containsAll(java.util.Arrays.asList("200", "推广课程佣金", "+120")));

        click(wallet, "提现");
        WithDrawActionActivity action = next(wallet, WithDrawActionActivity.class);
        waitUntil("what can be taken out", () -> screen(action).contains("账户余额：200"));
        type(action, R.id.et_withdraw_money, "500");
        action.findViewById(R.id.rb_withdraw_zfb).performClick();
        // The label is read after the click to confirm that the chosen radio is the Alipay one.
        assertEquals("提现到支付宝", ((android.widget.TextView) action.findViewById(R.id.rb_withdraw_zfb)).getText().toString());
        withdrawToAlipay(action);
        // After the refusal the same withdraw screen stays in use for the second attempt.
        waitUntil("the refusal", () -> "提现金额超出可提现余额".equals(lastToast()));

        // Typing again replaces 500 with 50 in the same field.
        type(action, R.id.et_withdraw_money, "50");
        withdrawToAlipay(action);
        waitUntil("the application", () -> "申请成功".equals(lastToast()));

        // A new wallet screen is started so the balance is loaded again after the withdrawal.
        MyWalletActivity after = start(MyWalletActivity.class);
        waitUntil("the new balance", () -> screen(after).containsAll(java.util.Arrays.asList("150", "提现50", "提现到支付宝")));
    }

    /**
     * Submits whatever amount is typed, which opens AlipayWithDrawActivity, then fills its name
     * and account fields and submits there. The caller judges the outcome from the last toast.
     */
    private static void withdrawToAlipay(WithDrawActionActivity action) {
        action.findViewById(R.id.tv_withdraw_submit).performClick();
        idle();
        // Each call takes the next Alipay screen started from the withdraw screen, so the second
        // attempt gets a new one.
        AlipayWithDrawActivity alipay = next(action, AlipayWithDrawActivity.class);
        type(alipay, R.id.et_alipay_name, "张三");
        type(alipay, R.id.et_alipay_account, "zhangsan@example.com");
        alipay.findViewById(R.id.tv_withdraw_alipay_submit).performClick();
        idle();
    }
}
