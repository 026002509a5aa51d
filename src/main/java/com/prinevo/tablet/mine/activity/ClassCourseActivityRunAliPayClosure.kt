/*
 * Pays for a class through Alipay. doInBackground sends model.data.alibody to PayTask.payV2 and
 * returns its result map, and onSuccess wraps that map in PayResult and shows a toast.
 */
package com.prinevo.tablet.mine.activity

import com.alipay.sdk.app.PayTask
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.model.SubmitSingleModel
import com.prinevo.tablet.common.utils.PayResult
import com.zjy.xbase.utils.ThreadUtils

class ClassCourseActivityRunAliPayClosure internal constructor(
    private val activity: ClassCourseActivity,
    private val model: SubmitSingleModel
) : ThreadUtils.SimpleTask<Map<String, String>>() {

    override fun doInBackground(): Map<String, String> {
        return PayTask(activity).payV2(model.data.alibody, true)
    }

    override fun onSuccess(result: Map<String, String>) {
        val payResult = PayResult(result)
        // Only status 9000 gives the toast asking the user to re-enter the class; every other
        // status shows the failure toast.
        if (payResult.resultStatus == "9000") {
            ToastUtils.show("支付完成，请重新进入该班级以刷新权限")
        } else {
            ToastUtils.show("支付失败")
        }
    }
}
