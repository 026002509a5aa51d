/*
 * Plays a single video and, when the user leaves, reports its length, where playback stopped and
 * how many seconds were actually spent playing. The Intent carries the URL, a start position in
 * seconds and an online flag; initFinished configures the GSY player, seeks and starts it. A state
 * listener caches the duration, and a once-a-second timer that runs only between onResume and
 * onPause counts the ticks in which the player is playing. Both the back button and system back
 * put these values into the result with RESULT_CODE.
 */
package com.prinevo.tablet.common.activity

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.databinding.ActivitySingleVideoPlayBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.zjy.xbase.utils.NetworkUtils
import com.zjy.xbase.utils.StringUtils
import java.util.Timer
import java.util.TimerTask

class SingleVideoPlayActivity : XActivity<ActivitySingleVideoPlayBinding>() {

    companion object {

        /**播放结果Code */
        const val RESULT_CODE = 100

        /**播放结果Key ： 总时长*/
        const val TOTAL_TIME_KEY = "TOTAL_TIME_KEY"

        /**播放结果Key ： 观看时间*/
        const val WATCH_TIME_KEY = "WATCH_TIME_KEY"

        /**播放结果Key ： 真实观看时间*/
        const val REALLY_WATCH_TIME_KEY = "REALLY_WATCH_TIME_KEY"

        /**Intent参数KEY 视频URL*/
        private const val URL_KEY = "URL_KEY"

        /**Intent参数KEY 已看进度*/
        private const val SEEK_KEY = "SEEK_KEY"

        /**Intent参数KEY 是否在线播放*/
        private const val IS_ONLINE_KEY = "IS_ONLINE_KEY"

        /**
         * 获取Intent
         */
        fun createIntent(context: Context, url: String, seek: Long, isOnLine: Boolean): Intent {
            val intent = Intent(context, SingleVideoPlayActivity::class.java)
            intent.putExtra(URL_KEY, url)
            intent.putExtra(SEEK_KEY, seek)
            intent.putExtra(IS_ONLINE_KEY, isOnLine)
            return intent
        }
    }

    /**参数 - 视频URL */
    private var url: String? = null

    /**参数 - 已看进度 */
    private var seek = 0L

    /**参数 - 是否在线播放 */
    private var isOnLine = true

    private val immersionBar by lazy { ImmersionBar.with(this) }

    override fun initData() {
        intent.apply {
            url = getStringExtra(URL_KEY)
            seek = getLongExtra(SEEK_KEY, 0)
            isOnLine = getBooleanExtra(IS_ONLINE_KEY, true)
        }
        // A missing or empty URL closes the screen.
        if (StringUtils.isEmpty(url)) {
            finish()
        }
    }

    override fun initObserver() {

    }

    override fun setListener() {
        getBinding().videoView.apply {
            fullscreenButton.setOnClickListener {
                startWindowFullscreen(context, false, true)
            }
            backButton.setOnClickListener {
                setResultData()
                finish()
            }
        }
    }

    override fun initFinished() {
        getBinding().videoView.apply {
            this.setLockLand(true)
            this.setRotateViewAuto(true)
            this.setShowFullAnimation(false)
            this.setNeedLockFull(true)
            this.setGSYStateUiListener(stateUiListener)
            this.setUp(url, false, "")
            // The seek extra is in seconds and the player takes milliseconds, so a seek of 90
            // starts playback at 90000 ms.
            this.setSeekOnStart(seek * 1000)
            startPlayLogic()
            this.requestFocus()
        }

        //在线播放且使用移动网络时 提示
        if (NetworkUtils.isMobileData() && isOnLine) {
            ToastUtils.show("正在使用非WIFI网络，请注意流量消耗")
        }
    }

    override fun initImmersionBar() {
        immersionBar
            .statusBarDarkFont(false)
            .statusBarColor(com.prinevo.tablet.common.R.color.knowledge_select_bg_color)
            .navigationBarColor(com.prinevo.tablet.common.R.color.knowledge_select_bg_color)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
        cancelCountDownTimer()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume(true)
        initCountDownTimer()
    }

    override fun onBackPressed() {
        // When the player is in its fullscreen window, back only leaves that window; the activity
        // stays and no result is set.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        setResultData()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Releases the shared player manager so playback does not continue after the screen is
        // gone.
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    private fun setResultData() {
        setResult(RESULT_CODE, Intent().apply {
            putExtra(TOTAL_TIME_KEY, getTotalTime())
            putExtra(WATCH_TIME_KEY, getWatchTime())
            putExtra(REALLY_WATCH_TIME_KEY, reallyWatchTime)
        })
    }

    //播放过程中记录的视频时长
    private var duration = 0L

    /**
     * 获取视频总长度
     */
    private fun getTotalTime(): Long {
        val originDuration = getBinding().videoView.duration
        // Converts milliseconds to whole seconds, so a cached 125400 ms reports 125. If neither
        // source is positive, it reports 0.
        return if (duration > 0) {
            duration / 1000
        } else if (originDuration > 0) {
            originDuration / 1000
        } else {
            0L
        }
    }

    /**
     * 获取观看到的时间
     */
    private fun getWatchTime(): Long {
        val lastWatchTime = getBinding().videoView.currentPositionWhenPlaying
        // A non-positive position falls back to the total length, so the result then reports the
        // video as watched to its end.
        return if (lastWatchTime > 0) {
            lastWatchTime / 1000
        } else {
            getTotalTime()
        }
    }

    /**
     * 真实播放时间计时器
     */
    private var countDownTimer: Timer? = null

    /**
     * A cancelled java.util.Timer cannot be rescheduled, so each resume cancels the old timer and
     * creates a new one, which also prevents double counting. Ticks start after 100 ms and repeat
     * every 1000 ms, each adding one second only while the view is playing. The work is posted to
     * the UI thread, so reallyWatchTime is only changed there.
     */
    private fun initCountDownTimer() {
        cancelCountDownTimer()
        countDownTimer = Timer()
        countDownTimer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    if (getBinding().videoView.currentState == GSYVideoView.CURRENT_STATE_PLAYING
                        && (reallyWatchTime < Long.MAX_VALUE)) {
                        reallyWatchTime += 1
                    }
                }
            }
        }, 100, 1000)
    }

    private fun cancelCountDownTimer() {
        countDownTimer?.cancel()
    }

    /**
     * 真实观看时间
     */
    private var reallyWatchTime = 0L

    /**
     * Refreshes the cached duration on every playing state, and on any state while no positive
     * duration is known yet.
     */
    private val stateUiListener = GSYStateUiListener { state ->
        if (state == GSYVideoView.CURRENT_STATE_PLAYING || duration <= 0) {
            duration = getBinding().videoView.duration
        }
    }

}
