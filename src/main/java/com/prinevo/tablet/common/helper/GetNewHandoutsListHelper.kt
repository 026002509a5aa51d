package com.prinevo.tablet.common.helper

import androidx.databinding.ObservableField
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.model.ClassificationListModel
import com.prinevo.tablet.common.model.HandoutsListModel
import com.prinevo.tablet.common.model.UserBuyClassListModel
import com.prinevo.tablet.common.model.UserBuyCourseListModel
import com.prinevo.tablet.common.net.RequestState
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.viewmodel.BaseVM

class GetNewHandoutsListHelper {
    internal lateinit var activity: XActivity<*>
    internal lateinit var fragment: XFragment<*>
    internal lateinit var lazyFragment: XLazyLoadFragment<*>

    constructor(activity: XActivity<*>) {
        this.activity = activity
    }

    constructor(fragment: XFragment<*>) {
        this.fragment = fragment
    }

    constructor(lazyFragment: XLazyLoadFragment<*>) {
        this.lazyFragment = lazyFragment
    }

    /**
     * 获取购买某个讲的班级
     */
    fun getUserBuyClassList(
        successCallBack: (List<NewHandoutsBean>) -> Unit,
        errorCallBack: () -> Unit = GetNewHandoutsListHelperGetUserBuyClassListClosure
    ) {
        when {
            ::activity.isInitialized -> activity.request(
                { BaseVM.client.userBuyClassList(activity.token, AppUtil.initDataBean.companyId) },
                {
                    activity.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperGetUserBuyClassListClosure4x1(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperGetUserBuyClassListClosure4x2(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperGetUserBuyClassListClosure5(errorCallBack)
            )
            ::fragment.isInitialized -> fragment.request(
                { BaseVM.client.userBuyClassList(fragment.token, AppUtil.initDataBean.companyId) },
                {
                    fragment.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperGetUserBuyClassListClosure8x1(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperGetUserBuyClassListClosure8x2(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperGetUserBuyClassListClosure9(errorCallBack)
            )
            else -> lazyFragment.request(
                { BaseVM.client.userBuyClassList(lazyFragment.token, AppUtil.initDataBean.companyId) },
                {
                    lazyFragment.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperGetUserBuyClassListClosure11x1(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperGetUserBuyClassListClosure11x2(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperGetUserBuyClassListClosure12(errorCallBack)
            )
        }
    }

    internal fun parseClassList(dataList: List<UserBuyClassListModel.Data>): List<NewHandoutsBean> {
        val categoryMeetingManager = mutableListOf<NewHandoutsBean>()
        dataList.forEach {
            categoryMeetingManager.add(
                NewHandoutsBean(
                    it.classId,
                    ObservableField(it.courseName),
                    it.courseImgUrl
                )
            )
        }
        return categoryMeetingManager
    }

    /**
     * 获取购买班级所有的课
     */
    fun userBuyCourseList(
        classId: String,
        successCallBack: (List<NewHandoutsBean.CourseBean>) -> Unit,
        errorCallBack: () -> Unit = GetNewHandoutsListHelperUserBuyCourseListClosure,
        showLoading: Boolean = true
    ) {
        when {
            ::activity.isInitialized -> activity.request(
                { BaseVM.client.userBuyCourseList(activity.token, classId, AppUtil.initDataBean.companyId) },
                {
                    activity.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperUserBuyCourseListClosure4x1(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperUserBuyCourseListClosure4x2(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperUserBuyCourseListClosure5(errorCallBack),
                {
                    activity.hideLoadingDialog()
                },
                GetNewHandoutsListHelperUserBuyCourseListClosure7(showLoading, this)
            )
            ::fragment.isInitialized -> fragment.request(
                { BaseVM.client.userBuyCourseList(fragment.token, classId, AppUtil.initDataBean.companyId) },
                {
                    fragment.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperUserBuyCourseListClosure10x1(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperUserBuyCourseListClosure10x2(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperUserBuyCourseListClosure11(errorCallBack),
                {
                    fragment.hideLoadingDialog()
                },
                GetNewHandoutsListHelperUserBuyCourseListClosure13(showLoading, this)
            )
            else -> lazyFragment.request(
                { BaseVM.client.userBuyCourseList(lazyFragment.token, classId, AppUtil.initDataBean.companyId) },
                {
                    lazyFragment.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperUserBuyCourseListClosure15x1(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperUserBuyCourseListClosure15x2(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperUserBuyCourseListClosure16(errorCallBack),
                {
                    lazyFragment.hideLoadingDialog()
                },
                GetNewHandoutsListHelperUserBuyCourseListClosure18(showLoading, this)
            )
        }
    }

    internal fun parseCourseList(dataList: List<UserBuyCourseListModel.Data>): List<NewHandoutsBean.CourseBean> {
        val categoryMeetingManager = mutableListOf<NewHandoutsBean.CourseBean>()
        dataList.forEach {
            categoryMeetingManager.add(
                NewHandoutsBean.CourseBean(it.courseId, ObservableField(it.courseName))
            )
        }
        return categoryMeetingManager
    }

    /**
     * 获取课下面所有的类目
     */
    fun classificationList(
        courseId: String,
        successCallBack: (List<NewHandoutsBean.CategoryBean>) -> Unit,
        errorCallBack: () -> Unit = GetNewHandoutsListHelperClassificationListClosure,
        showLoading: Boolean = true
    ) {
        when {
            ::activity.isInitialized -> activity.request(
                { BaseVM.client.classificationList(activity.token, courseId, AppUtil.initDataBean.companyId) },
                {
                    activity.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperClassificationListClosure4x1(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperClassificationListClosure4x2(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperClassificationListClosure5(errorCallBack),
                {
                    activity.hideLoadingDialog()
                },
                GetNewHandoutsListHelperClassificationListClosure7(showLoading, this)
            )
            ::fragment.isInitialized -> fragment.request(
                { BaseVM.client.classificationList(fragment.token, courseId, AppUtil.initDataBean.companyId) },
                {
                    fragment.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperClassificationListClosure10x1(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperClassificationListClosure10x2(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperClassificationListClosure11(errorCallBack),
                {
                    fragment.hideLoadingDialog()
                },
                GetNewHandoutsListHelperClassificationListClosure13(showLoading, this)
            )
            else -> lazyFragment.request(
                {
                    BaseVM.client.classificationList(
                        lazyFragment.token,
                        courseId,
                        AppUtil.initDataBean.companyId
                    )
                },
                {
                    lazyFragment.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperClassificationListClosure15x1(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperClassificationListClosure15x2(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperClassificationListClosure16(errorCallBack),
                {
                    lazyFragment.hideLoadingDialog()
                },
                GetNewHandoutsListHelperClassificationListClosure18(showLoading, this)
            )
        }
    }

    internal fun parseCategoryList(dataList: List<ClassificationListModel.Data>): List<NewHandoutsBean.CategoryBean> {
        val categoryMeetingManager = mutableListOf<NewHandoutsBean.CategoryBean>()
        dataList.forEach {
            categoryMeetingManager.add(
                NewHandoutsBean.CategoryBean(it.id, it.courseStatus, ObservableField(it.classificationName))
            )
        }
        return categoryMeetingManager
    }

    fun handoutsList(
        classificationId: String,
        successCallBack: (List<NewHandoutsBean.HandoutsBean>) -> Unit,
        errorCallBack: () -> Unit = GetNewHandoutsListHelperHandoutsListClosure
    ) {
        when {
            ::activity.isInitialized -> activity.request(
                { BaseVM.client.handoutsList(activity.token, classificationId, AppUtil.initDataBean.companyId) },
                {
                    activity.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperHandoutsListClosure4x1(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperHandoutsListClosure4x2(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperHandoutsListClosure5(errorCallBack),
                {
                    activity.hideLoadingDialog()
                },
                {
                    activity.showLoadingDialog()
                }
            )
            ::fragment.isInitialized -> fragment.request(
                { BaseVM.client.handoutsList(fragment.token, classificationId, AppUtil.initDataBean.companyId) },
                {
                    fragment.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperHandoutsListClosure10x1(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperHandoutsListClosure10x2(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperHandoutsListClosure11(errorCallBack),
                {
                    fragment.hideLoadingDialog()
                },
                {
                    fragment.showLoadingDialog()
                }
            )
            else -> lazyFragment.request(
                { BaseVM.client.handoutsList(lazyFragment.token, classificationId, AppUtil.initDataBean.companyId) },
                {
                    lazyFragment.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperHandoutsListClosure15x1(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperHandoutsListClosure15x2(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperHandoutsListClosure16(errorCallBack),
                {
                    lazyFragment.hideLoadingDialog()
                },
                {
                    lazyFragment.showLoadingDialog()
                }
            )
        }
    }

    internal fun parseHandoutsList(dataList: List<HandoutsListModel.Data>): List<NewHandoutsBean.HandoutsBean> {
        val categoryMeetingManager = mutableListOf<NewHandoutsBean.HandoutsBean>()
        dataList.forEach {
            categoryMeetingManager.add(
                NewHandoutsBean.HandoutsBean(ObservableField(it.handoutsName), it.handoutsUrl)
            )
        }
        return categoryMeetingManager
    }
}
