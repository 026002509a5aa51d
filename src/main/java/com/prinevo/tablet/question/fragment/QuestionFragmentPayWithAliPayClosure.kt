/*
 * Runs an Alipay payment as a background task: doInBackground passes the order string from the
 * submit model to payV2, and onSuccess parses the returned map with PayResult. A resultStatus of
 * "9000" shows the payment-complete toast, and any other status shows the failure toast.
 */
package com.prinevo.tablet.question.fragment

import com.alipay.sdk.app.PayTask
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.model.SubmitSingleModel
import com.prinevo.tablet.common.utils.PayResult
import com.zjy.xbase.utils.ThreadUtils

class QuestionFragmentPayWithAliPayClosure(private val fragment: QuestionFragment, private val model: SubmitSingleModel) :
    ThreadUtils.SimpleTask<Map<String, String>>() {
    override fun doInBackground(): Map<String, String> {
        return fragment.requireActivity().let { PayTask(it).payV2(model.data.alibody, true) }
    }

    override fun onSuccess(result: Map<String, String>) {
        val payResult = PayResult(result)
        val resultStatus = payResult.resultStatus
        if (resultStatus == "9000") {
            ToastUtils.show("支付完成")

        } else {
            ToastUtils.show("支付失败")
        }
    }
}
