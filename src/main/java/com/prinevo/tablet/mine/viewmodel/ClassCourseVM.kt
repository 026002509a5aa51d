/*
 * View model for a class course screen: it holds the playback and navigation state and issues the
 * network requests the screen needs. Each request is started through the inherited fire or the
 * imported request helper, usually with a separate closure object for success and sometimes one
 * for failure. Results reach callers in three ways: callbacks that receive the response model,
 * LiveData fields, or the handouts MutableResult. The id fields, watch-time counters and play
 * beans are plain mutable state that the screen sets and reads between calls.
 */
package com.prinevo.tablet.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.prinevo.tablet.common.bean.SaveWatchTimeHwReqBean
import com.prinevo.tablet.common.bean.SubmitSingleReqBean
import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.model.CourseChapterListModel
import com.prinevo.tablet.common.model.CourseClassModel
import com.prinevo.tablet.common.model.CourseSectionListModel
import com.prinevo.tablet.common.model.GetAccessModel
import com.prinevo.tablet.common.model.GetCourseListModel
import com.prinevo.tablet.common.model.SubmitSingleModel
import com.prinevo.tablet.common.net.Api
import com.prinevo.tablet.common.net.RequestState
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.mine.bean.HandoutsListForPopupBean
import com.prinevo.tablet.mine.bean.PlayBean
import com.prinevo.tablet.common.utils.AppUtil
import com.zjy.xbase.net.RetrofitClient
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.Job

/**
 * fire, process and client are not declared here, so they come from BaseVM.
 */
class ClassCourseVM : BaseVM() {

    /**
     * Payment calls use their own service. ifEmpty falls back to the fixed base URL only when the
     * debug replacement URL is an empty string. The URL is read once, when the view model is
     * constructed, so changing the debug setting later does not affect an existing instance.
     */
    private val payClient = RetrofitClient.getService(Api::class.java, AppUtil.debugModeBean.replaceBaseUrl.ifEmpty { "https://market.example/" })

    /**
     * 是否显示警告
     */
    var isShowWarning = false

    /**
     * 总真实上课时间
     */
    var reallyWatchTime = 0L

    /**
     * 上次保存上课时间的时间
     */
    var watchTime = 0L

    /**
     * 是否竖屏播放
     */
    var isPortrait = false

    /**
     * 是否h5支付
     */
    var isH5Pay = false

    /**
     * 课程id
     */
    var classId = ""

    /**
     * 课程名称
     */
    var title = ""

    /**
     * 课程id
     */
    var courseId = ""

    /**
     * 章节id
     */
    var courseChapterId = ""

    /**
     * 小节id
     */
    var sectionId = ""

    /**
     * 课程分类id
     */
    var courseClassifyId = ""

    /**
     * 上次播放的视频
     */
    var lastPlayBean: PlayBean = PlayBean()

    /**
     * 上次播放时间点是否变化
     */
    var playPositionChanged = SingleEventMutableLiveData<Boolean>()

    /**
     * 当前播放的视频
     */
    var curPlayBean: PlayBean = PlayBean()

    /**
     * 播放对象是否变化
     */
    var playBeanChanged = SingleEventMutableLiveData<Boolean>()

    /**
     * 获取课程详情是否成功
     */
    var courseClassModelSuccess = MutableLiveData<Boolean>(false)

    var courseClassModel = CourseClassModel()
    var courseTypeName = ""
    var courseTypeSubclassName = ""

    /**
     * 加流处理
     */
    var singleVideoFlowModel = SingleEventMutableLiveData<BaseModel>()
    fun singleVideoFlow(
        token: String,
        companyId: String,
        isyixue: String,
        courseTypeName: String,
        courseTypeSubclassName: String
    ) {
        fire({
            // postValue can be called from any thread, so this works whatever dispatcher fire runs
            // the block on. The single-event wrapper is the only notification of the result.
            singleVideoFlowModel.postValue(
                client.singleVideoFlow(
                    token,
                    isyixue,
                    companyId,
                    courseTypeName,
                    courseTypeSubclassName
                )
            )
        }, ClassCourseVMSingleVideoFlowFailedClosure())
    }

    /**
     * 调用支付
     */
    fun submitSingle(
        reqBean: SubmitSingleReqBean,
        successCallBack: (SubmitSingleModel) -> Unit
    ) {
        // No failure closure is passed here, so errors from this call are handled only by fire's
        // default handling.
        fire(
            {
                val submitSingleModel = payClient.submitSingle(reqBean)
                // process runs before the callback is scheduled, so the callback runs only if
                // process returns normally.
                process(submitSingleModel)
                // The caller's callback is moved onto the UI thread, so it can touch views
                // directly.
                ThreadUtils.runOnUiThread {
                    successCallBack(submitSingleModel)
                }
            }
        )
    }

    var getAccessModel = GetAccessModel()

    fun getAccess(token: String) {
        fire({
            // The field is replaced only when the request succeeds, and no observer is told.
            // Callers must read it after the request has finished, or they get the previous value
            // (at first an empty GetAccessModel).
            getAccessModel = client.getAccess(token)
        })
    }

    /**
     * 课程详情请求
     */
    fun courseClass(
        classId: String,
        token: String,
        address: String,
        ishuawei: Int,
        successCallBack: (CourseClassModel) -> Unit,
        failedCallBack: () -> Unit
    ) {
        // The success closure is given this view model along with the caller's callback. The
        // failure closure receives only failedCallBack.
        fire(
            ClassCourseVMCourseClassClosure(classId, token, address, ishuawei, this, successCallBack),
            ClassCourseVMCourseClassFailedClosure(failedCallBack)
        )
    }

    /**
     * 课程列表请求
     */
    fun getCourseList(
        reqData: Map<String, Any>,
        successCallBack: (GetCourseListModel) -> Unit
    ) {
        // Like the chapter and section requests below, this passes no failure closure, so on error
        // the success callback is simply never called.
        fire(ClassCourseVMGetCourseListClosure(reqData, this, successCallBack))
    }

    /**
     * 章节列表请求
     */
    fun courseChapterList(
        courseId: String,
        token: String,
        ishuawei: Int,
        successCallBack: (CourseChapterListModel) -> Unit
    ) {
        fire(
            ClassCourseVMCourseChapterListClosure(courseId, token, ishuawei, this, successCallBack)
        )
    }

    /**
     * 节列表请求
     */
    fun courseSectionList(
        courseChapterId: String,
        token: String,
        ishuawei: Int,
        successCallBack: (CourseSectionListModel) -> Unit
    ) {
        fire(
            ClassCourseVMCourseSectionListClosure(courseChapterId, token, ishuawei, this, successCallBack)
        )
    }

    /**
     * 保存上课时间
     */
    fun saveWatchTimeHw(saveWatchTimeHwReqBean: SaveWatchTimeHwReqBean) {
        // Unlike saveSeeRecord below, this call has its own failure closure.
        fire(
            ClassCourseVMSaveWatchTimeHwClosure(saveWatchTimeHwReqBean),
            ClassCourseVMSaveWatchTimeHwFailedClosure()
        )
    }

    /**
     * 保存上课记录
     */
    var saveSeeRecordReqData: MutableMap<String, Any> = mutableMapOf()
    /**
     * The parameter shadows the property of the same name, so this call sends the map it is given
     * and leaves the property unchanged.
     */
    fun saveSeeRecord(saveSeeRecordReqData: MutableMap<String, Any>) {
        fire(
            ClassCourseVMSaveSeeRecordClosure(saveSeeRecordReqData)
        )
    }

    /**
     * 查询h5是否开启
     */
    fun listOrdersInstall(
        token: String,
        companyId: String,
        h5IsSettingCallBack: () -> Unit
    ) {
        fire(
            ClassCourseVMListOrdersInstallClosure(companyId, token, this, h5IsSettingCallBack)
        )
    }

    /**
     * 讲义处理类型
     */
    var processHandoutsType = -1

    /**
     * 讲义列表请求
     */
    var handoutsListRequestState = MutableResult<RequestState<HandoutsListForPopupBean>>()
    fun listCourseByHandouts(courseId: String, token: String, courseStatus: Int): Job {
        // Loading is set synchronously, before the request starts, so observers see it first. The
        // returned Job lets the caller cancel the request.
        handoutsListRequestState.value = RequestState.Loading
        return request(
            ClassCourseVMListCourseByHandoutsClosure(courseId, token),
            ClassCourseVMHandoutsListLoadedClosure(courseStatus, this),
            {
                // The error is wrapped as RequestState.Error, so observers can tell a failure
                // apart from an empty result.
                handoutsListRequestState.value = RequestState.Error(it)
            },
            {
                // This last lambda sets Complete, which observers can use to end the loading
                // state.
                handoutsListRequestState.value = RequestState.Complete
            }
        )
    }
}
