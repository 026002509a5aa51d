package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.model.GetAccessModel
import com.prinevo.tablet.common.model.IdentificationModel
import com.prinevo.tablet.common.model.LivePlayBackListModel
import com.prinevo.tablet.common.model.LiveStreamingListModel
import com.prinevo.tablet.common.model.PolyvCalendarModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.home.bean.ChangeMajorBean
import com.zjy.xbase.utils.SPUtils
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.Job

/**
 * Collects the parameters and state for the live list, calendar, playback authorization and
 * watch-record reporting, all sent through fire or request.
 */
class AllLiveVM : BaseVM() {
    var watchTime: Long = 0 //统计时间
    var jumpToLiveActivityData = LiveStreamingListModel.Data()
    var jumpToLiveActivityChannelId = ""
    var lastCompanyId: String = ""
    var saveSeeRecordReqData = mutableMapOf<String, Any>()
    //专业层级
    var changeMajorBean = ChangeMajorBean(
        "",
        SPUtils.getInstance().getString("BIG_SPECIALTY_KEY"),
        "",
        SPUtils.getInstance().getString("SMALL_SPECIALTY_KEY")
    )
    var polyvCalendarModel = PolyvCalendarModel()
    var liveStreamingListModel = LiveStreamingListModel()
    var getAccessModel = GetAccessModel()
    //回放记录上报数据
    var savePlayBackVideoWatchRecordReqMap = mutableMapOf<String, Any>()
    var isFirst = true
    //上次的专业id
    var lastCourseTypeSubclassId: String =
        SPUtils.getInstance().getString("SMALL_SPECIALTY_KEY")

    //日历
    fun polyvCalendar(
        token: String,
        courseTypeId: String,
        courseTypeSubclassId: String,
        yearMonth: String,
        successCallBack: (polyvCalendarModel: PolyvCalendarModel) -> Unit
    ) {
        fire {
            val model = client.polyvCalendar(
                token,
                courseTypeId,
                courseTypeSubclassId,
                yearMonth,
                1
            )
            process(model)
            // The callback may run before polyvCalendarModel below is assigned, so callers should
            // read the model passed in, not the field.
            ThreadUtils.runOnUiThread {
                successCallBack(model)
            }
            polyvCalendarModel = model
        }
    }

    fun getAccess(token: String) {
        fire {
            val model = client.getAccess(token)
            getAccessModel = model
        }
    }

    //直播列表
    fun liveStreamingList(
        token: String,
        courseTypeId: String,
        courseTypeSubclassId: String,
        starttime: String,
        successCallBack: (liveStreamingListModel: LiveStreamingListModel) -> Unit,
        failedCallBack: () -> Unit,
        finallyCallBack: () -> Unit
    ) {
        fire(
            AllLiveVMLiveStreamingListClosure(
                token,
                courseTypeId,
                courseTypeSubclassId,
                starttime,
                this,
                successCallBack
            ),
            AllLiveVMLiveStreamingListFailedClosure(failedCallBack),//接口请求错误
            AllLiveVMLiveStreamingListFinallyClosure(finallyCallBack)//接口请求最终结果成功或失败
        )
    }


    //直播鉴权
    fun identification(
        token: String,
        liveStreamingId: String,
        liveStreamingStartTimeId: String,
        successCallBack: (model: IdentificationModel) -> Unit
    ) {
        fire {
            val model = client.identification(token, liveStreamingId, liveStreamingStartTimeId)
            process(model)
            // Only status "0" reaches the callback; any other status gets process(model) alone and
            // no success call.
            if (model.status == "0") {
                ThreadUtils.runOnUiThread { successCallBack(model) }
            }
        }
    }

    //回看鉴权
    fun playBackIdentification(
        token: String,
        liveStreamingId: String,
        liveStreamingStartTimeId: String,
        successCallBack: (model: IdentificationModel) -> Unit
    ) {
        fire(
            AllLiveVMPlayBackIdentificationClosure(
                token,
                liveStreamingId,
                liveStreamingStartTimeId,
                this,
                successCallBack
            )
        )
    }

    //上报记录
    fun saveSeeRecord(saveSeeRecordReqData: Map<String, Any>) {
        // The parameter hides the property of the same name, so the map passed in is what gets
        // reported.
        fire(AllLiveVMSaveSeeRecordClosure(saveSeeRecordReqData))
    }


    //回放列表
    fun livePlayBackList(
        token: String,
        liveStreamingId: String,
        successCallBack: (livePlayBackListModel: LivePlayBackListModel) -> Unit
    ) {
        // Unlike the calendar and authorization calls, there is no process(model), and the
        // callback gets whatever came back.
        fire {
            val model = client.livePlayBackList(token, liveStreamingId)
            ThreadUtils.runOnUiThread { successCallBack(model) }
        }
    }

    //上报回放记录
    fun savePlayBackVideoWatchRecord(reqData: Map<String, Any>): Job {
        // Goes through request rather than fire and returns the Job so the caller can hold or
        // cancel this upload.
        return request(
            AllLiveVMSavePlayBackVideoWatchRecordClosure(reqData),
            SavePlayBackVideoWatchRecordSuccess
        )
    }

}
