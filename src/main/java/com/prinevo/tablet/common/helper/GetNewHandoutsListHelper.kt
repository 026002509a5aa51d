/*
 * Fetches purchased content over the network in four levels and turns each response list into
 * NewHandoutsBean types: the classes a user bought, the courses in a class, the categories in a
 * course, and the handouts in a category. The helper is bound at construction to one host screen:
 * an activity, a fragment or a lazy-loading fragment. Every fetch method sends its call through
 * that host's request and processRequestState. Each fetch below the first takes an id of the kind
 * the parse method one level up copies out. Named closure objects carry the success, error and
 * loading hooks.
 */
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

/**
 * Holds a single host reference. The constructor that ran decides which lateinit field is set, and
 * the other two stay uninitialized for the helper's whole life.
 */
class GetNewHandoutsListHelper {
    /**
     * Reading any of these fields before it is set throws UninitializedPropertyAccessException.
     * This is why the fetch methods test isInitialized before choosing a host.
     */
    internal lateinit var activity: XActivity<*>
    internal lateinit var fragment: XFragment<*>
    internal lateinit var lazyFragment: XLazyLoadFragment<*>

    /**
     * Each constructor sets exactly one host field, and nothing in this class reassigns it
     * afterwards.
     */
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
        // Dispatch order is activity, then fragment, then lazyFragment. The else branch reads
        // lazyFragment without a check. That holds because every constructor sets one field, so if
        // the first two are unset the third must be. This fetch passes only three arguments to
        // request, so it supplies no hide or show loading hooks.
        when {
            ::activity.isInitialized -> activity.request(
                { BaseVM.client.userBuyClassList(activity.token, AppUtil.initDataBean.companyId) },
                {
                    // The raw client response is wrapped as RequestState.Success before it reaches
                    // processRequestState. The onSuccess closure is built from the caller's
                    // callback and this helper, while onError is built from errorCallBack alone. A
                    // further closure, also built from errorCallBack, is passed as request's third
                    // argument.
                    activity.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperActivityParsedBoughtClassesClosure(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperActivityBoughtClassesErrorClosure(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperActivityBoughtClassesRequestFailedClosure(errorCallBack)
            )
            ::fragment.isInitialized -> fragment.request(
                { BaseVM.client.userBuyClassList(fragment.token, AppUtil.initDataBean.companyId) },
                {
                    // This branch mirrors the activity branch, using the fragment's own token and
                    // fragment-specific closure classes. A change to one branch normally needs the
                    // same change in the other two.
                    fragment.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperFragmentParsedBoughtClassesClosure(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperFragmentBoughtClassesErrorClosure(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperFragmentBoughtClassesRequestFailedClosure(errorCallBack)
            )
            else -> lazyFragment.request(
                { BaseVM.client.userBuyClassList(lazyFragment.token, AppUtil.initDataBean.companyId) },
                {
                    lazyFragment.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperLazyFragmentParsedBoughtClassesClosure(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperLazyFragmentBoughtClassesErrorClosure(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperLazyFragmentBoughtClassesRequestFailedClosure(errorCallBack)
            )
        }
    }

    /**
     * Maps each purchased class to a NewHandoutsBean holding classId, courseName and courseImgUrl,
     * keeping input order. For example, two entries yield two beans in the same order, and an
     * empty list yields an empty list. The name is wrapped in an ObservableField so a data-bound
     * view can react when it is later set. Nothing in this class calls this method; internal
     * visibility lets other code in the same module call it.
     */
    internal fun parseClassList(dataList: List<UserBuyClassListModel.Data>): List<NewHandoutsBean> {
        // A fresh list is built on every call, so results from earlier calls are never shared or
        // appended to.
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
        // Uses the same three-way host dispatch as getUserBuyClassList. The token comes from the
        // chosen host. companyId is read from AppUtil.initDataBean inside the lambda, so its value
        // is taken when the lambda runs, not when this method is entered. classId is forwarded
        // unchanged, with no check for an empty value.
        when {
            ::activity.isInitialized -> activity.request(
                { BaseVM.client.userBuyCourseList(activity.token, classId, AppUtil.initDataBean.companyId) },
                {
                    // Success and error closures here are the course-level variants. Each still
                    // receives the caller's callback, plus this helper for the success case.
                    activity.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperActivityParsedBoughtCoursesClosure(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperActivityBoughtCoursesErrorClosure(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperActivityBoughtCoursesRequestFailedClosure(errorCallBack),
                {
                    // This hook calls hideLoadingDialog without looking at showLoading; only the
                    // fifth argument is built from showLoading and this helper. So with
                    // showLoading false, a hide call can still reach the host.
                    activity.hideLoadingDialog()
                },
                GetNewHandoutsListHelperActivityBoughtCoursesShowLoadingClosure(showLoading, this)
            )
            ::fragment.isInitialized -> fragment.request(
                { BaseVM.client.userBuyCourseList(fragment.token, classId, AppUtil.initDataBean.companyId) },
                {
                    fragment.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperFragmentParsedBoughtCoursesClosure(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperFragmentBoughtCoursesErrorClosure(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperFragmentBoughtCoursesRequestFailedClosure(errorCallBack),
                {
                    fragment.hideLoadingDialog()
                },
                GetNewHandoutsListHelperFragmentBoughtCoursesShowLoadingClosure(showLoading, this)
            )
            else -> lazyFragment.request(
                { BaseVM.client.userBuyCourseList(lazyFragment.token, classId, AppUtil.initDataBean.companyId) },
                {
                    lazyFragment.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperLazyFragmentParsedBoughtCoursesClosure(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperLazyFragmentBoughtCoursesErrorClosure(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperLazyFragmentBoughtCoursesRequestFailedClosure(errorCallBack),
                {
                    lazyFragment.hideLoadingDialog()
                },
                GetNewHandoutsListHelperLazyFragmentBoughtCoursesShowLoadingClosure(showLoading, this)
            )
        }
    }

    /**
     * Maps each course to a CourseBean holding courseId and an observable courseName, one bean per
     * entry in input order. Empty input returns an empty list, and duplicate entries are kept as
     * duplicates.
     */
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
        // Same dispatch pattern again. courseId is passed through as given to classificationList,
        // together with the host token and the companyId read when the lambda runs.
        when {
            ::activity.isInitialized -> activity.request(
                { BaseVM.client.classificationList(activity.token, courseId, AppUtil.initDataBean.companyId) },
                {
                    activity.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperActivityParsedCategoriesClosure(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperActivityCategoriesErrorClosure(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperActivityCategoriesRequestFailedClosure(errorCallBack),
                {
                    activity.hideLoadingDialog()
                },
                GetNewHandoutsListHelperActivityCategoriesShowLoadingClosure(showLoading, this)
            )
            ::fragment.isInitialized -> fragment.request(
                { BaseVM.client.classificationList(fragment.token, courseId, AppUtil.initDataBean.companyId) },
                {
                    fragment.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperFragmentParsedCategoriesClosure(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperFragmentCategoriesErrorClosure(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperFragmentCategoriesRequestFailedClosure(errorCallBack),
                {
                    fragment.hideLoadingDialog()
                },
                GetNewHandoutsListHelperFragmentCategoriesShowLoadingClosure(showLoading, this)
            )
            else -> lazyFragment.request(
                {
                    // The lazy-fragment call sends the same three values as the other branches:
                    // host token, courseId and companyId.
                    BaseVM.client.classificationList(
                        lazyFragment.token,
                        courseId,
                        AppUtil.initDataBean.companyId
                    )
                },
                {
                    lazyFragment.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperLazyFragmentParsedCategoriesClosure(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperLazyFragmentCategoriesErrorClosure(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperLazyFragmentCategoriesRequestFailedClosure(errorCallBack),
                {
                    lazyFragment.hideLoadingDialog()
                },
                GetNewHandoutsListHelperLazyFragmentCategoriesShowLoadingClosure(showLoading, this)
            )
        }
    }

    /**
     * Each category bean keeps the server id, courseStatus exactly as received, and an observable
     * classificationName. The count and order of beans match the input list.
     */
    internal fun parseCategoryList(dataList: List<ClassificationListModel.Data>): List<NewHandoutsBean.CategoryBean> {
        val categoryMeetingManager = mutableListOf<NewHandoutsBean.CategoryBean>()
        dataList.forEach {
            categoryMeetingManager.add(
                NewHandoutsBean.CategoryBean(it.id, it.courseStatus, ObservableField(it.classificationName))
            )
        }
        return categoryMeetingManager
    }

    /**
     * Fetches the handouts in one category. There is no showLoading parameter, because every
     * branch passes a lambda that calls showLoadingDialog. The host's loading dialog is therefore
     * requested on every call, paired with a hook that calls hideLoadingDialog.
     */
    fun handoutsList(
        classificationId: String,
        successCallBack: (List<NewHandoutsBean.HandoutsBean>) -> Unit,
        errorCallBack: () -> Unit = GetNewHandoutsListHelperHandoutsListClosure
    ) {
        // Host selection follows the same order as in the other fetches, so a helper built on an
        // activity never touches either fragment field.
        when {
            ::activity.isInitialized -> activity.request(
                { BaseVM.client.handoutsList(activity.token, classificationId, AppUtil.initDataBean.companyId) },
                {
                    activity.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperActivityParsedHandoutsClosure(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperActivityHandoutsErrorClosure(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperActivityHandoutsRequestFailedClosure(errorCallBack),
                {
                    activity.hideLoadingDialog()
                },
                {
                    // Unlike the course and category fetches, this show hook is a plain lambda
                    // rather than a closure object taking a showLoading flag.
                    activity.showLoadingDialog()
                }
            )
            ::fragment.isInitialized -> fragment.request(
                { BaseVM.client.handoutsList(fragment.token, classificationId, AppUtil.initDataBean.companyId) },
                {
                    fragment.processRequestState(
                        RequestState.Success(it),
                        onSuccess = GetNewHandoutsListHelperFragmentParsedHandoutsClosure(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperFragmentHandoutsErrorClosure(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperFragmentHandoutsRequestFailedClosure(errorCallBack),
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
                        onSuccess = GetNewHandoutsListHelperLazyFragmentParsedHandoutsClosure(
                            successCallBack,
                            this@GetNewHandoutsListHelper
                        ),
                        onError = GetNewHandoutsListHelperLazyFragmentHandoutsErrorClosure(errorCallBack)
                    )
                },
                GetNewHandoutsListHelperLazyFragmentHandoutsRequestFailedClosure(errorCallBack),
                {
                    lazyFragment.hideLoadingDialog()
                },
                {
                    lazyFragment.showLoadingDialog()
                }
            )
        }
    }

    /**
     * Maps each handout to a HandoutsBean holding an observable handoutsName and handoutsUrl; no
     * id is copied from the source entry. Order and count follow the input, and an empty list
     * gives an empty list.
     */
    internal fun parseHandoutsList(dataList: List<HandoutsListModel.Data>): List<NewHandoutsBean.HandoutsBean> {
        val categoryMeetingManager = mutableListOf<NewHandoutsBean.HandoutsBean>()
        dataList.forEach {
            categoryMeetingManager.add(
                NewHandoutsBean.HandoutsBean(ObservableField(it.handoutsName), it.handoutsUrl)
            )
        }
        // The mutable list is returned under the read-only List type, so callers holding that type
        // cannot add to it.
        return categoryMeetingManager
    }
}
