package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.model.ListClassByContractModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils

/**
 * 此处编写ContractVM模块内部的UseCase ViewModel
 *
 */
class ContractVM : BaseVM() {

    // 声明一个属性来保存课程模型的实例
    var listClassByContractModel: ListClassByContractModel = ListClassByContractModel()

    // 定义一个函数来获取合同班级信息
    fun listClassByContract(
        token: String,
        successCallBack: (model: ListClassByContractModel) -> Unit,
        failedCallBack: () -> Unit
    ) {
        // 使用协程来处理异步请求
        fire({
            // 调用网络请求来获取合同班级信息
            val model: ListClassByContractModel = client.listClassByContract(token)
            // 处理响应数据
            process(model)
            // 更新属性值
            listClassByContractModel = model
            // 在主线程中调用成功回调函数
            ThreadUtils.runOnUiThread { successCallBack(model) }
        }) {
            // 在主线程中调用失败回调函数
            ThreadUtils.runOnUiThread { failedCallBack() }
        }
    }
}
