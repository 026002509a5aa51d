/*
 * Plays a list of videos in an embedded player fragment, where the list is picked by the type
 * string in the launching Intent. initData reads the type, start position, page and course filters
 * into fields and the view model. If the view model holds no videos, initFinished posts a request
 * event over EventBus, and getData takes the JSON list that comes back, stores it in the view
 * model, gives it to the fragment and jumps to pos. Later loads asked for by the fragment go
 * through the view model's network calls, or for the listening type resend the held list. On
 * destroy the changed list and page are posted back as update events.
 */
package com.prinevo.tablet.common.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.bean.NoFreeListReqBean
import com.prinevo.tablet.common.databinding.ActivityVideoPlayerBinding
import com.prinevo.tablet.common.fragment.VideoPlayerFragment
import com.prinevo.tablet.common.interfaces.VideoViewEventListener
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.viewmodel.VideoPlayerActivityVM
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zjy.xbase.utils.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoPlayerActivity : XActivity<ActivityVideoPlayerBinding>() {

    companion object {
        const val TYPE_KEY = "TYPE_KEY"

        const val POS_KEY = "POS_KEY"

        const val PAGE_KEY = "PAGE_KEY"

        const val COURSE_TYPE_NAME_KEY = "COURSE_TYPE_NAME_KEY"

        const val COURSE_TYPE_SUB_CLASS_NAME_KEY = "COURSE_TYPE_SUB_CLASS_NAME_KEY"

        const val TYPE_LISTENING = "TYPE_LISTENING"

        const val TYPE_ALL_LISTENING = "TYPE_ALL_LISTENING"

        const val TYPE_MY_LIKE_VIDEO = "TYPE_MY_LIKE_VIDEO"

        const val REQUEST_LISTENING_DATA_EVENT = "REQUEST_LISTENING_DATA_EVENT"

        const val REQUEST_ALL_LISTENING_DATA_EVENT = "REQUEST_ALL_LISTENING_DATA_EVENT"

        const val REQUEST_MY_LIKE_VIDEO_DATA_EVENT = "REQUEST_MY_LIKE_VIDEO_DATA_EVENT"

        const val REQUEST_UPDATE_LISTENING_DATA_EVENT = "REQUEST_UPDATE_LISTENING_DATA_EVENT"

        const val REQUEST_UPDATE_ALL_LISTENING_DATA_EVENT = "REQUEST_UPDATE_ALL_LISTENING_DATA_EVENT"

        const val REQUEST_UPDATE_MY_LIKE_VIDEO_DATA_EVENT = "REQUEST_UPDATE_MY_LIKE_VIDEO_DATA_EVENT"

        const val SEND_VIDEO_DATA_SUCCESS_EVENT = "SEND_VIDEO_DATA_SUCCESS_EVENT"

        const val REQUEST_UPDATE_MY_LIKE_VIDEO_PAGE_EVENT = "REQUEST_UPDATE_MY_LIKE_VIDEO_PAGE_EVENT"

        const val REQUEST_UPDATE_ALL_LISTENING_PAGE_EVENT = "REQUEST_UPDATE_ALL_LISTENING_PAGE_EVENT"

        /**
         * type should be one of the TYPE_ constants, because initData dereferences it with !! and
         * the event mappers return "" for anything else; pos is the index shown once data arrives.
         */
        fun createIntent(context: Context, type: String, pos: Int, page: Int, courseTypeName: String?, courseTypeSubclassName: String?): Intent {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra(TYPE_KEY, type)
            intent.putExtra(POS_KEY, pos)
            intent.putExtra(PAGE_KEY, page)
            intent.putExtra(COURSE_TYPE_NAME_KEY, courseTypeName)
            intent.putExtra(COURSE_TYPE_SUB_CLASS_NAME_KEY, courseTypeSubclassName)
            return intent
        }
    }

    private var type = TYPE_MY_LIKE_VIDEO

    /**
     * Index passed to changePos on every SEND_VIDEO_DATA_SUCCESS_EVENT, so each delivery of data
     * jumps back to this same index.
     */
    private var pos = 0

    private val videoPlayerActivityVM: VideoPlayerActivityVM by lazy { getViewModel(this, VideoPlayerActivityVM::class.java) }

    private val immersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }

    override fun initData() {
        // The !! throws if the extra is absent, so the emptiness check below only catches an empty
        // string.
        type = intent.getStringExtra(TYPE_KEY)!!

        pos = intent.getIntExtra(POS_KEY, 0)

        videoPlayerActivityVM.page = intent.getIntExtra(PAGE_KEY, 1)

        val courseTypeName = intent.getStringExtra(COURSE_TYPE_NAME_KEY)

        val courseTypeSubclassName = intent.getStringExtra(COURSE_TYPE_SUB_CLASS_NAME_KEY)

        // The filters are copied only when supplied, so the view model keeps its own values
        // otherwise.
        if (courseTypeName != null) {
            videoPlayerActivityVM.courseTypeName = courseTypeName
        }

        if (courseTypeSubclassName != null) {
            videoPlayerActivityVM.courseTypeSubclassName = courseTypeSubclassName
        }

        if (StringUtils.isEmpty(type)) {
            //没有传入播放类型，直接关闭
            finish()
        }
    }

    override fun setListener() {
        val fragment = binding.videoPlayerFragment.getFragment<VideoPlayerFragment>()

        fragment.setListener(object : VideoViewEventListener {
            // Event type 101 acts as a refresh: the two remote types drop the held list and
            // restart at page 1 before loading. Other event types keep the list and load with the
            // current page.
            override fun loadData(eventType: Int) {
                if (eventType == 101) {
                    if (this@VideoPlayerActivity.type != TYPE_LISTENING) {//不是我的修听列表，则直接清空原有数据
                        videoPlayerActivityVM.dataBeans.clear()

                        videoPlayerActivityVM.page = 1
                    }
                }

                when (this@VideoPlayerActivity.type) {
                    TYPE_MY_LIKE_VIDEO -> likeVideoList()

                    TYPE_ALL_LISTENING -> getNoFreeList()

                    // This type has no network source here, so a refresh resends the held list and
                    // any other request answers with an empty list.
                    TYPE_LISTENING -> {
                        if (eventType == 101) {
                            //这里加载到了数据，需要发送到播放器，否则播放器不会加载数据
                            fragment.setData(true, videoPlayerActivityVM.dataBeans)
                        } else {
                            //没数据
                            fragment.setData(true, ArrayList())
                        }
                    }
                }
            }
        })

        //根据类型来处理界面问题
        when (type) {
            // The addition view shows only for liked videos, the listening share view only for the
            // two listening types, and the change-specialty view never shows.
            TYPE_MY_LIKE_VIDEO -> {
                fragment.showOrHiddenAdditionView(true)
                fragment.showOrHiddenChangeSpecialtyView(false)
                fragment.showOrHiddenListeningShareView(false)
            }

            TYPE_ALL_LISTENING, TYPE_LISTENING -> {
                fragment.showOrHiddenAdditionView(false)
                fragment.showOrHiddenChangeSpecialtyView(false)
                fragment.showOrHiddenListeningShareView(true)
            }
        }
    }

    override fun initObserver() {

    }

    override fun initFinished() {
        // Data is requested only when the view model has none, and the request event is posted 500
        // ms later on the main looper.
        if (videoPlayerActivityVM.dataBeans.size == 0) {
            //没有数据则开始加载
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(BaseEventBean(getQuestDataEvent(type)))
            }, 500)
        }
    }

    /**
     * An unknown type maps to "", which posts an event that no branch in getData handles.
     */
    private fun getQuestDataEvent(type: String): String {
        return when (type) {
            TYPE_LISTENING -> REQUEST_LISTENING_DATA_EVENT

            TYPE_ALL_LISTENING -> REQUEST_ALL_LISTENING_DATA_EVENT

            TYPE_MY_LIKE_VIDEO -> REQUEST_MY_LIKE_VIDEO_DATA_EVENT

            else -> ""
        }
    }

    private fun getUpdateDataEvent(type: String): String {
        return when (type) {
            TYPE_LISTENING -> REQUEST_UPDATE_LISTENING_DATA_EVENT

            TYPE_ALL_LISTENING -> REQUEST_UPDATE_ALL_LISTENING_DATA_EVENT

            TYPE_MY_LIKE_VIDEO -> REQUEST_UPDATE_MY_LIKE_VIDEO_DATA_EVENT

            else -> ""
        }
    }

    /**
     * TYPE_LISTENING has no page event and gets "", since that type never pages through remote
     * results.
     */
    private fun getUpdatePageEvent(type: String): String {
        return when (type) {
            TYPE_MY_LIKE_VIDEO -> REQUEST_UPDATE_MY_LIKE_VIDEO_PAGE_EVENT

            TYPE_ALL_LISTENING -> REQUEST_UPDATE_ALL_LISTENING_PAGE_EVENT

            else -> ""
        }
    }

    private fun likeVideoList() {
        // The emptiness test reads the view model's dataBeans, not the list it received, and
        // closes the screen with a toast only when that list is empty. The isDestroyed guard keeps
        // late callbacks away from the binding.
        videoPlayerActivityVM.likeVideoList(getToken(), AppUtil.initDataBean.companyId, {
            if (!isDestroyed) {
                val fragment = binding.videoPlayerFragment.getFragment<VideoPlayerFragment>()

                fragment.setData(true, it)

                if (videoPlayerActivityVM.dataBeans.isEmpty()) {
                    ToastUtils.show("暂无可播放的视频")
                    finish()
                }
            }
        }, {
            // setData(false, empty list) tells the fragment that the load failed, as opposed to an
            // empty success.
            if (!isDestroyed) {
                //获取失败
                (binding.videoPlayerFragment.getFragment<VideoPlayerFragment>()).setData(false, ArrayList())
            }
        })
    }

    private fun getNoFreeList() {
        videoPlayerActivityVM.getNoFreeList(
                NoFreeListReqBean(AppUtil.initDataBean.companyId,
                        videoPlayerActivityVM.courseTypeName,
                        videoPlayerActivityVM.courseTypeSubclassName,
                        videoPlayerActivityVM.page),
                {
                    if (!isDestroyed) {
                        val fragment = binding.videoPlayerFragment.getFragment<VideoPlayerFragment>()

                        fragment.setData(true, it)

                        if (videoPlayerActivityVM.dataBeans.isEmpty()) {
                            ToastUtils.show("暂无可播放的视频")
                            finish()
                        }
                    }
                },
                {
                    if (!isDestroyed) {
                        //获取失败
                        (binding.videoPlayerFragment.getFragment<VideoPlayerFragment>()).setData(false, ArrayList())
                    }
                }
        )
    }

    /**
     * Runs on the main thread, so the fragment can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getData(bean: BaseEventBean) {
        when (bean.type) {
            SEND_VIDEO_DATA_SUCCESS_EVENT -> {
                //收到视频数据
                val videoDataList = GsonFactory.getSingletonGson().fromJson(bean.data.toString(), object : TypeToken<List<BaseVideoBean>>() {}.type) as MutableList<BaseVideoBean>

                videoPlayerActivityVM.dataBeans = videoDataList

                //设置到视频播放器中，需要注意设置数据后，会直接开始播放
                val fragment = binding.videoPlayerFragment.getFragment<VideoPlayerFragment>()

                fragment.setData(true, videoPlayerActivityVM.dataBeans)

                // changePos follows setData so the jump applies to the list that was just set.
                fragment.changePos(pos)

                videoPlayerActivityVM.isSet = true
            }

            "ADD_WATCH_NUMBER_EVENT" -> {
                //增加观看次数
                val videoId = bean.data.toString()

                // Every entry whose id matches gets one more view, so duplicates of one video are
                // each counted, and these counts go back out in onDestroy.
                videoPlayerActivityVM.dataBeans.forEachIndexed { index, baseVideoBean ->
                    if (baseVideoBean.id == videoId) {
                        videoPlayerActivityVM.dataBeans[index].watchNumber += 1
                    }
                }
            }
        }
    }

    override fun initImmersionBar() {
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.knowledge_select_bg_color).navigationBarColor(R.color.knowledge_select_bg_color).autoDarkModeEnable(true).init()
    }

    override fun onBackPressed() {
        // Returns true when the player was in window full screen, so the first back press only
        // leaves full screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }

        super.onBackPressed()
    }

    override fun onDestroy() {
        //发送退出的数据到其他界面
        if (videoPlayerActivityVM.dataBeans.isNotEmpty()) {
            EventBus.getDefault().post(BaseEventBean(getUpdateDataEvent(type), GsonFactory.getSingletonGson().toJson(videoPlayerActivityVM.dataBeans)))

            EventBus.getDefault().post(BaseEventBean(getUpdatePageEvent(type), videoPlayerActivityVM.page))
        }

        super.onDestroy()
    }
}
