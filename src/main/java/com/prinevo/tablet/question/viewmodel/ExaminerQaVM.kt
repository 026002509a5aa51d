/*
 * Fetches examiner Q&A pages for a course subclass and company, appending each response's data to
 * beans and moving page forward only when a response has status "0" and at least one item.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.model.ExaminerModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils

class ExaminerQaVM : BaseVM() {
    var page = 1
    val beans = mutableListOf<ExaminerModel.DataDTO>()

    fun questionBankAskList(courseTypeSubclassName:String,companyId:String,successCallBack:(ExaminerModel)->Unit,failedCallBack: () -> Unit){
        fire({
            client.questionBankAskList(page,courseTypeSubclassName,companyId).apply {
                process(this)
            }.run {
                if (status == "0"&&data.isNotEmpty()){//证明有数据
                    page++
                }
                // The data is appended on the UI thread whatever the status, before the caller is
                // told.
                ThreadUtils.runOnUiThread {
                    beans.addAll(this.data)
                    successCallBack(this)
                }
            }
        },{
            ThreadUtils.runOnUiThread {
                failedCallBack()
            }
        })
    }
}
