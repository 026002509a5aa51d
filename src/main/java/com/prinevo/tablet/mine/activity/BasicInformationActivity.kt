/*
 * Shows the signed-in user's collected personal data as a list of eight fixed rows. A
 * pull-to-refresh on the state layout asks the view model for the user with the token and company
 * id, and the view model's userSingleResp live data then drives the screen. On success each row
 * gets a label, a category, a purpose, a count text and the value, and the list goes to the
 * adapter. On error the layout shows its error state.
 */
package com.prinevo.tablet.mine.activity

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.mine.adapter.BasicInformationAdapter
import com.prinevo.tablet.mine.bean.BasicInformationBean
import com.prinevo.tablet.mine.databinding.ActivityBasicInformationBinding
import com.prinevo.tablet.mine.viewmodel.BasicInformationVM
import com.zjy.xbase.utils.StringUtils

class BasicInformationActivity : XActivity<ActivityBasicInformationBinding>() {
    /**
     * Lazy, so initObserver and getData both use the one instance obtained from getViewModel.
     */
    private val basicInformationVM by lazy { getViewModel(this, BasicInformationVM::class.java) }
    /**
     * Lazy and internal; initData attaches it to the list, and the success branch replaces its
     * contents with submitList.
     */
    internal val basicInformationAdapter by lazy { BasicInformationAdapter() }

    override fun initData() {
        // Sets the title and makes the left title button close the screen; the safe calls skip
        // both if titleBar is null.
        titleBar?.setTitle("用户基本信息")?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        binding.rv.adapter = basicInformationAdapter
    }

    override fun setListener() {
        // A refresh is the only shown path that requests data; both lambda arguments are ignored.
        binding.slParent.onRefresh { _, _ ->
            getData()
        }
    }

    override fun initFinished() {
        // Only shows the loading state; the content or error state replaces it once userSingleResp
        // emits.
        binding.slParent.showLoading()
    }

    override fun initObserver() {
        // Each emission goes through processRequestState: success builds a fresh list of eight
        // rows and submits it, and error switches to the error view. Each count text is the size
        // of processData over a one-element array, so it reads 1 for a non-empty field and 0 for
        // an empty one; for example, an empty nickname gives 已收集0条. Here processData(...) calls
        // the member function, not the local list, because the list has no invoke operator.
        basicInformationVM.userSingleResp.observe(this) { state ->
            processRequestState(state, onSuccess = {
                binding.slParent.showContent()
                val processData = arrayListOf<BasicInformationBean>()
                processData.add(
                    BasicInformationBean(
                        "头像",
                        "个人信息补充",
                        "用户自行编辑资料",
                        "用户提供，已收集${processData(arrayOf(it.data.headimg)).size}条",
                        headImg = it.data.headimg
                    )
                )
                processData.add(
                    BasicInformationBean(
                        "昵称",
                        "个人信息补充",
                        "发送学习资料时的收货人姓名",
                        "用户提供，已收集${processData(arrayOf(it.data.nickname)).size}条",
                        it.data.nickname
                    )
                )
                processData.add(
                    BasicInformationBean(
                        "真实姓名",
                        "个人信息补充",
                        "发送学习资料时的收货人姓名",
                        "用户提供，已收集${processData(arrayOf(it.data.realname)).size}条",
                        it.data.realname
                    )
                )
                processData.add(
                    BasicInformationBean(
                        "住址",
                        "个人信息补充",
                        "发送学习资料时的收货地址",
                        "用户提供，已收集${processData(arrayOf(it.data.address)).size}条",
                        it.data.address
                    )
                )
                processData.add(
                    BasicInformationBean(
                        "生日",
                        "个人信息补充",
                        "用户自行编辑资料",
                        "用户提供，已收集${processData(arrayOf(it.data.birthday)).size}条",
                        it.data.birthday
                    )
                )
                processData.add(
                    BasicInformationBean(
                        "性别",
                        "个人信息补充",
                        "用户自行编辑资料",
                        "用户提供，已收集${processData(arrayOf(it.data.sex)).size}条",
                        it.data.sex
                    )
                )
                processData.add(
                    BasicInformationBean(
                        "公司",
                        "个人信息补充",
                        "学员所在的学习机构",
                        "用户提供，已收集${
                            processData(
                                arrayOf(
                                    if (AppUtil.initDataBean.canChangeCompany) {
                                        it.data.companyName
                                    } else {
                                        it.data.userCompanyName
                                    }
                                )
                            ).size
                        }条",
                        if (AppUtil.initDataBean.canChangeCompany) {
                            // When canChangeCompany is set the row shows companyName, and
                            // otherwise userCompanyName; the count text above makes the same
                            // choice, so the count matches the shown value.
                            it.data.companyName
                        } else {
                            it.data.userCompanyName
                        }
                    )
                )
                processData.add(
                    BasicInformationBean(
                        "手机号码",
                        "完善网络身份标识",
                        "用户登录、注册、找回密码",
                        "用户提供，已收集${processData(arrayOf(it.data.mobile)).size}条",
                        it.data.mobile
                    )
                )
                basicInformationAdapter.submitList(processData)
            }, onError = {
                binding.slParent.showError()
            })
        }
    }

    private fun getData() {
        // Passes the current token and the company id from the app-wide init data; the result
        // arrives through userSingleResp, not as a return value.
        basicInformationVM.userSingle(token, AppUtil.initDataBean.companyId)
    }

    /**
     * Copies, in order, the entries that StringUtils.isEmpty does not treat as empty; for ["a",
     * ""] the result is ["a"], and an empty array gives an empty list.
     */
    internal fun processData(data: Array<String>): List<String> {
        val dataList = arrayListOf<String>()
        data.forEach {
            if (!StringUtils.isEmpty(it)) {
                dataList.add(it)
            }
        }
        return dataList
    }
}
