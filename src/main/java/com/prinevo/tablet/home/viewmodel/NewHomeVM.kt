/*
 * Holds the data and requests behind a home screen that also serves courses. Each public method
 * starts its work through the inherited fire, stores results in mutable fields or LiveData, and
 * hands results to callbacks. getData runs five requests one after another in a single fire block,
 * after reading the saved specialty values, and reports all results together on the UI thread.
 * Most requests go through the inherited client, but getYtModel uses its own payClient.
 */
package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.bean.CourseClassListReqBean
import com.prinevo.tablet.common.bean.NoFreeListReqBean
import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.model.CourseClassListModel
import com.prinevo.tablet.common.model.GetAccessModel
import com.prinevo.tablet.common.model.GetCountdownModel
import com.prinevo.tablet.common.model.HomeBannerModel
import com.prinevo.tablet.common.model.IdentificationModel
import com.prinevo.tablet.common.model.NewsListModel
import com.prinevo.tablet.common.model.NewsSingleModel
import com.prinevo.tablet.common.model.PreHandleOpinionModel
import com.prinevo.tablet.common.model.RecentlyLiveStreamingModel
import com.prinevo.tablet.common.model.YtModel
import com.prinevo.tablet.common.net.Api
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.net.RetrofitClient
import com.zjy.xbase.utils.SPUtils
import com.zjy.xbase.utils.ThreadUtils
import com.zjy.xbase.utils.TimeUtils

/**
 * 其实是一个首页兼课程页的VM
 */

class NewHomeVM : BaseVM() {

    /**
     * Starts at STYLE_1, one of the three style values defined in the companion object.
     */
    var curHomeStyle = STYLE_1

    var homeBannerModel = HomeBannerModel()


    var newsListModel = NewsListModel()

    /**授权令牌*/
    var getAccessModel = GetAccessModel()

    var recentlyLiveStreamingModel = RecentlyLiveStreamingModel()

    /**跳转直播时用的数据*/
    var jumpToLiveActivityData = RecentlyLiveStreamingModel.Data()

    var jumpToLiveActivityChannelId = ""

    var saveSeeRecordReqData: MutableMap<String, Any> = mutableMapOf()

    var lastSmallSpecialty = ""

    var lastSmallSpecialtyName = ""

    var courseClassListModel = CourseClassListModel()

    /**已加载的课程列表，每次请求后追加*/
    var noFreeListDatas = mutableListOf<BaseVideoBean>()

    /**
     * Receives the unread-count response from unReadCount, after process has run on it.
     */
    var unReadMsgModel = SingleEventMutableLiveData<BaseModel>()

    /**
     * Receives the countdown response from getCountdown, after process has run on it.
     */
    var countdownModel = SingleEventMutableLiveData<GetCountdownModel>()

    var watchTime:Long = 0


    /**
     * Loads banner, news, recent live, course classes and paid courses in sequence, so one failed
     * request skips the rest. Failures go to the closure built from failedCallBack.
     */
    fun getData(companyId:String,
                token:String,
                courseClassListReqBean:CourseClassListReqBean,
                noFreeListReqBean:NoFreeListReqBean,
                successCallBack:(HomeBannerModel,NewsListModel,RecentlyLiveStreamingModel,CourseClassListModel,List<BaseVideoBean>)->Unit,
                failedCallBack: () -> Unit
    ) {
        fire({
            // The specialties are read again on every call, so the banner, news and live requests
            // follow the latest saved selection.
            val bigSpecialty = SPUtils.getInstance().getString("BIG_SPECIALTY_KEY")
            val smallSpecialty = SPUtils.getInstance().getString("SMALL_SPECIALTY_KEY")
            // Holds only the items from this response; the callback gets this list, not the
            // accumulated noFreeListDatas.
            val myHwList = mutableListOf<BaseVideoBean>()
            /**获取banner*/
            homeBannerModel = client.homeBanner(1,companyId,bigSpecialty,smallSpecialty)
            /**获取最新消息集合*/
            newsListModel = client.newsList(1,companyId, bigSpecialty, smallSpecialty)
            /**获取最近直播*/
            recentlyLiveStreamingModel = client.recentlyLiveStreaming(token, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), bigSpecialty, smallSpecialty)
            /**获取课分类列表*/
            courseClassListModel = client.courseClassList(courseClassListReqBean)
            /**获取非免费课程列表*/
            val  noFreeListModel = client.noFreeList(noFreeListReqBean)
            // process runs on the paid-course response before its data is converted.
            process(noFreeListModel)

            noFreeListModel.data.forEach {
                // Arguments are positional; the third and the ninth and tenth values are fixed
                // rather than taken from the response item.
                myHwList.add(BaseVideoBean(
                    it.id,
                    it.courseName,
                    "",
                    it.imgUrl,
                    it.hwDuration,
                    it.hwSize,
                    it.hwUrl,
                    it.hwassetId,
                    0,
                    0L,
                    it.watchNumber,
                    it.className,
                    it.buyClassId,
                    it.courseTypeName,
                    it.courseTypeSubclassName
                ))
            }
            // Items are appended and never cleared here, so noFreeListDatas grows with each call.
            noFreeListDatas.addAll(myHwList)

            // All five results reach successCallBack together, posted to the UI thread through
            // ThreadUtils.
            ThreadUtils.runOnUiThread {
                successCallBack.invoke(homeBannerModel,newsListModel,recentlyLiveStreamingModel,courseClassListModel,myHwList)
            }
        }, NewHomeVMHomeDataFailedClosure(failedCallBack))
    }

    fun preHandleOpinion(token: String,successCallBack: (PreHandleOpinionModel) -> Unit
    ) {
        fire(NewHomeVMPreHandleOpinionClosure(token, this,successCallBack))
    }

    /**获取授权*/
    fun getAccess(token:String) {
        // The result is only stored in getAccessModel; there is no callback.
        fire {
            val access = client.getAccess(token)
            getAccessModel = access
        }
    }

    fun saveSeeRecord(saveSeeRecordReqData: Map<String,Any>) {
        fire(NewHomeVMSaveSeeRecordClosure(saveSeeRecordReqData))
    }

    fun updateBrowseNumber(token:String, id:String) {
        fire(NewHomeVMUpdateBrowseNumberClosure(token, id))
    }

    fun newsSingle(id:String,successCallBack: (NewsSingleModel) -> Unit) {
        fire(NewHomeVMNewsSingleClosure(id,successCallBack))
    }

    /**
     * Built when the VM is created. The base URL becomes replaceBaseUrl only when debug mode is on
     * and that URL is non-empty. Otherwise it is the fixed market host.
     */
    private val payClient: Api = RetrofitClient.getService(
        Api::class.java,
        AppUtil.debugModeBean.let { if (it.isDebugMode && it.replaceBaseUrl.isNotEmpty()) it.replaceBaseUrl else "https://market.tablet-service.example/" }
    )

    fun getYtModel(token:String,successCallBack: (YtModel) -> Unit){
        fire {
            // The second argument is a fixed platform label sent with every request.
            val ytModel = payClient.getYtGuid(token,"Android原生")
            ThreadUtils.runOnUiThread { successCallBack.invoke(ytModel) }
        }
    }

    fun identification(token:String,liveStreamingId:String,liveStreamingStartTimeId:String,successCallBack: (IdentificationModel) -> Unit){
        fire(
            NewHomeVMIdentificationClosure(token,liveStreamingId,liveStreamingStartTimeId,this,successCallBack)
        )
    }

    fun unReadCount(token: String){
        fire {
            // apply runs process on the response first, then posts that same object to observers.
            unReadMsgModel.postValue(client.unReadCount(token).apply {
                process(this)
            })
        }
    }

    /**课程倒计时*/
    fun getCountdown(token: String ) {
        // Like getData, this reads the saved specialties on each call. Errors go to
        // NewHomeVMIgnoreCountdownErrorClosure, not to a caller callback.
        fire({
            val bigSpecialty = SPUtils.getInstance().getString("BIG_SPECIALTY_KEY")
            val smallSpecialty = SPUtils.getInstance().getString("SMALL_SPECIALTY_KEY")
            /**获取倒计时*/
            countdownModel.postValue(client.getCountdown(token,bigSpecialty,smallSpecialty).apply {
                process(this)
            })
        }, NewHomeVMIgnoreCountdownErrorClosure())
    }

    /**
     * STYLE_1 to STYLE_3 are the values used for curHomeStyle.
     */
    companion object {
        const val STYLE_1 = 1
        const val STYLE_2 = 2
        const val STYLE_3 = 3
    }
}
