/*
 * Helpers for an exercise screen that build audio and video players into a container, show or hide
 * images and labelled text, and set background drawables and text colours for answer options and
 * answer-card entries. Option and card styling is never applied to views directly; it is written
 * into observable fields on the QuestionBankModel beans. The two processOptionUI overloads,
 * processQaDoState and updateAllDoState write the same card fields. Whichever of them runs last
 * decides what the card shows. The only state held between calls is what each player's listeners
 * capture.
 */
package com.prinevo.tablet.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.QuestionBankModel
import com.prinevo.tablet.common.ext.viewLargerImage
import com.prinevo.tablet.common.widget.MySpannableTextView
import com.prinevo.tablet.common.widget.audio.AudioVideo
import com.prinevo.tablet.common.widget.video.SimpleCoverVideoView
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.zjy.xbase.utils.ColorUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.ThreadUtils

/**
 * Holds no fields. Every function works only on the views and beans passed in, and the functions
 * that touch views must run on the UI thread, as Android views require.
 */
object ExerciseCommonUtil {
    /**
     * 根据音频url是否为空添加相应的视图，主要是AudioVideo类
     */
    fun addAudioViewWhenUrlIsNotEmpty(
        parentView: ViewGroup,
        context: Context,
        audioUrl: String
    ) {
        // Clearing first lets repeated calls replace the player instead of stacking one per call;
        // an empty URL leaves the container empty.
        parentView.removeAllViews()
        if (audioUrl.isEmpty()) { //音频url为空，直接返回
            return
        }

        val video = AudioVideo(context)
        video.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Options are applied to the AudioVideo through build(video), with touch gestures,
        // auto-rotation and fullscreen animation switched off, and the audio is not cached while
        // it plays.
        val gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption.setIsTouchWiget(false)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(false)
            .setUrl(audioUrl)
            .setCacheWithPlay(false)
            .setVideoTitle("")
            .build(video)

        // The duration is read from the URL on a single background worker, off the calling thread;
        // the player is shown at once and its total time is filled in later by onSuccess.
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Long>() {
            override fun doInBackground(): Long {
                return CommonUtil.getMP3FileDuration(audioUrl)
            }

            override fun onSuccess(result: Long) {
                video.updateTotalTime(result)
            }
        })
        parentView.addView(video)
    }


    /**
     * onStateChanged 播放状态变化,是否正在播放
     * progressListener 播放进度变化,进播放时触发
     */
    fun addVideoViewWhenUrlIsNotEmpty(
        parentView: ViewGroup,
        context: Context,
        videoInfo: QuestionBankModel.VideoInfo,
        onStateChanged: (Boolean) -> Unit,
        progressListener: (Long, Long) -> Unit,
        playingCallBack: (QuestionBankModel.VideoInfo) -> Unit,
        videoAnalysisViewOnEnterFullScreen: (SimpleCoverVideoView) -> Unit,
        videoAnalysisViewOnQuitFullScreen: (SimpleCoverVideoView) -> Unit
    ) {
        // As with audio, old content is removed before the empty-URL check, so an empty hwUrl
        // clears the container.
        parentView.removeAllViews()
        if (videoInfo.hwUrl.isEmpty()) { //视频url为空，直接返回
            return
        }

        //上一次的播放状态，是否正在播放
        var playingState = false

        //当视图未加载到父视图中时，视图尺寸无法确定，需在view.post()中执行
        parentView.post {
            // The player height is derived from the parent's width, which is only known after
            // layout, hence the post. A width of 0 (not laid out) falls back to 400dp converted to
            // pixels.
            var videoHeight = parentView.width
            if (videoHeight <= 0) {
                videoHeight = ConvertUtils.dp2px(400f)
            }

            val view = SimpleCoverVideoView(context)
            // Integer division runs before the multiply, so a width of 1000 gives 200*3=600 and a
            // width of 1003 also gives 600.
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                videoHeight / 5 * 3
            )
            view.setLockLand(false)
            view.setRotateViewAuto(false)
            view.setShowFullAnimation(false)
            view.setAutoFullWithSize(false)
            view.setNeedLockFull(true)
            view.setNeedOrientationUtils(false)
            // Milliseconds are converted to whole seconds, and events with a zero position or
            // duration are dropped; 65432 ms of 180000 ms is reported as (65, 180).
            view.setGSYVideoProgressListener(
                GSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                    if (currentPosition > 0 && duration > 0) {
                        progressListener(currentPosition / 1000, duration / 1000)
                    }
                }
            )
            view.setGSYStateUiListener {
                // Only the PLAYING state counts as playing. ERROR also shows a toast, and every
                // other state (pause, complete, buffering and so on) maps to false.
                val playing = when (it) {
                    GSYVideoView.CURRENT_STATE_ERROR -> {
                        ToastUtils.show("播放失败，请重试")
                        false
                    }

                    GSYVideoView.CURRENT_STATE_PLAYING -> true //播放中
                    else -> false
                }

                // This is called on every state change, including repeats of the same value.
                onStateChanged(playing)

                // playingState is captured per player, so playingCallBack fires only on a
                // not-playing to playing transition. PLAYING, PAUSE, PLAYING fires it twice, while
                // PLAYING followed by PLAYING fires it once.
                if (playingState != playing && playing) { //如果播放状态发生变化
                    playingCallBack(videoInfo)
                }
                playingState = playing
            }
            view.loadCoverImage(videoInfo.firstImage)
            view.setUp(videoInfo.hwUrl, false, null, null, "")

            // This replaces the player's default fullscreen click handling with a direct window
            // fullscreen.
            view.fullscreenButton.setOnClickListener {
                //直接横屏
                view.startWindowFullscreen(context, false, true)
            }
            // super is called first so the library's own fullscreen handling still runs; the
            // caller then receives this player to adjust its own layout.
            view.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    videoAnalysisViewOnEnterFullScreen(view)
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    videoAnalysisViewOnQuitFullScreen(view)
                }
            })
            // Because this runs inside post, the player is attached after the function has
            // returned, not during the call.
            parentView.addView(view)
        }
    }

    /**
     *  处理图片
     */
    fun processIv(iv: ImageView, url: String) {
        // An empty URL hides the image. Otherwise it is loaded through GlideUtils, and tapping it
        // opens a larger view of the same URL.
        if (!StringUtils.isEmpty(url)) {
            iv.visibility = View.VISIBLE
            GlideUtils.processExerciseImage(iv.context, url, iv)
            iv.setOnClickListener { v ->
                (v as ImageView).viewLargerImage(url)
            }
        } else {
            iv.visibility = View.GONE
        }
    }

    /**
     * 处理答案解析
     */
    @SuppressLint("SetTextI18n")
    fun processTvAnalysis(tv: MySpannableTextView, analysisStr: String) {
        // Empty text hides the view. Otherwise the "答案解析：" label and the text are rendered by
        // CommonUtil.processSpannableText, and the result comes back through the callback that
        // assigns tv.text.
        if (StringUtils.isEmpty(analysisStr)) {
            tv.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE

            CommonUtil.processSpannableText(
                tv,
                "答案解析：",
                analysisStr
            ) {
                tv.text = it
            }
        }
    }

    /**
     * 处理单选或多选时的UI展示
     */
    fun processOptionUI(
        parentNode: QuestionBankModel.DoExerciseBeanModel,
        answerList: MutableList<QuestionBankModel.Answer>
    ) {

        // Only selection is shown here, with no right or wrong: selected options get the done
        // background and white text, the rest get the not-done background and black text.
        answerList.forEach { answer ->
            if (answer.isSelected) {
                answer.optionBgResId.set(R.drawable.bg_exercise_is_do)
                answer.optionTextColor.set(Color.WHITE)
            } else {
                answer.optionBgResId.set(R.drawable.bg_exercise_not_do)
                answer.optionTextColor.set(Color.BLACK)
            }
        }

        // The card entry counts as done as soon as CommonUtil.getMyAnswer yields non-empty text
        // for the list.
        if (StringUtils.isEmpty(CommonUtil.getMyAnswer(answerList))) {
            parentNode.cardOptionBgResId.set(R.drawable.bg_exercise_not_do)
            parentNode.cardOptionTextColor.set(Color.BLACK)
        } else {
            parentNode.cardOptionBgResId.set(R.drawable.bg_exercise_is_do)
            parentNode.cardOptionTextColor.set(Color.WHITE)
        }

    }


    /**
     * 处理选项状态
     * verifyCorrect 是否验证对错，验证对错后正确与错误的选项背景有区分
     */
    fun processOptionUI(
        answerList: MutableList<QuestionBankModel.Answer>,
        correct: String, //正确答案
        verifyCorrect: Boolean //是否验证答案的对错
    ) {
        // Each option starts from not-done; white text is kept only for selected options or for
        // the correct option when verifying.
        answerList.forEach { answer ->

            var answerBgResId = R.drawable.bg_exercise_not_do
            var answerTextColor = Color.WHITE //白色字体

            if (answer.isSelected) { //我选中的答案
                answerBgResId = R.drawable.bg_exercise_is_do
                // When verifying, a selected option is judged by CommonUtil.checkMyAnswerStatus
                // against the correct answer and gets the right or wrong background.
                if (verifyCorrect) {
                    answerBgResId =
                        if (CommonUtil.checkMyAnswerStatus(
                                answer.options,
                                correct
                            )
                        ) {
                            R.drawable.bg_exercise_is_right
                        } else {
                            R.drawable.bg_exercise_is_wrong
                        }
                }
            } else {
                answerTextColor = Color.BLACK
            }

            // The correct option is marked right even when it was not selected, which overrides
            // the defaults. With correct "B" and "A" selected, A shows wrong, B shows right, and
            // the rest show not-done with black text.
            if (verifyCorrect && answer.options == correct) { //正确答案的选项
                answerBgResId = R.drawable.bg_exercise_is_right
                answerTextColor = Color.WHITE
            }

            answer.optionBgResId.set(answerBgResId)
            answer.optionTextColor.set(answerTextColor)
        }
    }


    /**
     * 处理简答题输入框
     */
    fun processQaEt(et: EditText, etTag: Int, onTextChangedListener: (EditText, Int) -> Unit) {

        // The field scrolls its own text.
        et.movementMethod = ScrollingMovementMethod.getInstance()
        // During down and move the parent is asked not to intercept, so a scrolling parent does
        // not take the drag; up releases it. Returning false lets the EditText still handle the
        // event.
        et.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_MOVE -> v.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        // The tag and the etTag passed to the callback let one listener tell several fields apart.
        et.tag = etTag
        et.addTextChangedListener(object : TextWatcher {
            //只在输入框被清空或由空变为有内容时回调
            private var isCleared = true
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Typing "a", then "ab", then deleting everything reports twice: at "a" (empty to
                // content) and at "" (cleared). Every change that leaves the field empty reports.
                if (s.toString().isEmpty()) {
                    onTextChangedListener(et, etTag)
                    isCleared = true
                } else {
                    if (isCleared) { //上一次输入框内为空的情况下，才回调
                        onTextChangedListener(et, etTag)
                        isCleared = false
                    }
                }
            }
        }
        )
    }

    /**
     * 处理简答题答案
     */
    fun processQaAnswerStr(qaAnswer: String): SpannableString {
        // An empty answer is shown as "未作答" after the prefix.
        val answerStr = "您的答案：${if (qaAnswer.isEmpty()) "未作答" else qaAnswer}"
        val spannableString = SpannableString(answerStr)
        //先转成 CharSequence，再判断边界
        val charSequence: CharSequence = answerStr
        //查找你的答案
        val startIndex = charSequence.indexOf("您的答案：")
        // The prefix is put at the start of the string, so startIndex is 0. The span ends at its
        // fixed length of 5, which colours only the five prefix characters with text_color and
        // leaves the answer in the default colour.
        if (startIndex in 0..4 && startIndex + 5 <= answerStr.length) {
            val color = ForegroundColorSpan(ColorUtils.getColor(R.color.text_color))
            spannableString.setSpan(
                color,
                startIndex,
                5, //左闭右开
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * 处理题干和答案
     */
    fun processQaTv(
        tv: MySpannableTextView,
        additionStr: String,
        str: String
    ) {
        // This works like processTvAnalysis, but the label is supplied by the caller and gets "："
        // appended.
        if (StringUtils.isEmpty(str)) {
            tv.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
            CommonUtil.processSpannableText(
                tv,
                "$additionStr：",
                str
            ) {
                tv.text = it
            }
        }
    }

    /*
        简答题的作答状态
     */
    fun processQaDoState(parentNode: QuestionBankModel.DoExerciseBeanModel) {
        var cardOptionBgResId: Int
        var cardOptionTextColor: Int

        // With no units, the card reflects the node's own answer, and a null observable value is
        // treated as empty.
        if (parentNode.unitList.isEmpty()) { //父级：简答和单独的填空题

            val newMyQaAnswer = parentNode.newMyQaAnswer.get() ?: ""
            if (newMyQaAnswer.isEmpty()) { //未做
                cardOptionBgResId = R.drawable.bg_exercise_not_do
                cardOptionTextColor = Color.BLACK
            } else { //已做
                cardOptionBgResId = R.drawable.bg_exercise_is_do
                cardOptionTextColor = Color.WHITE
            }

        } else { //父级：配伍题

            // Matching groups start as not done and become done as soon as any unit has non-empty
            // text; the loop stops at the first one. Correctness is not judged here.
            cardOptionBgResId = R.drawable.bg_exercise_not_do
            cardOptionTextColor = Color.BLACK

            for (unitBean in parentNode.unitList) {
                val newMyQaAnswer = unitBean.newMyQaAnswer.get() ?: ""
                if (newMyQaAnswer.isNotEmpty()) {
                    cardOptionBgResId = R.drawable.bg_exercise_is_do
                    cardOptionTextColor = Color.WHITE
                    break
                }
            }
        }

        parentNode.cardOptionBgResId.set(cardOptionBgResId)
        parentNode.cardOptionTextColor.set(cardOptionTextColor)
    }

    /**
     * 更新所有节点的的作答状态
     */
    fun updateAllDoState(dataList: List<QuestionBankModel.DoExerciseBeanModel>) {
        // Every node's card fields are rewritten, using right and wrong where answers can be
        // checked.
        dataList.forEach { parentNode ->

            var cardOptionBgResId: Int
            var cardOptionTextColor: Int

            if (parentNode.unitList.isNotEmpty()) { //父级：包含子题

                // cardColor records whether any unit was answered, and isAllTrue whether every
                // non-问答 unit is both answered and correct.
                var cardColor = -1 //-1  未做  1 已做
                var isAllTrue = true
                for (unitBean in parentNode.unitList) {

                    // The 问答 test depends only on the parent, so within one node every unit takes
                    // the same branch.
                    if (parentNode.types.contains("问答")) {

                        val newMyQaAnswer = unitBean.newMyQaAnswer.get() ?: ""
                        if (!StringUtils.isEmpty(newMyQaAnswer)) {
                            cardColor = 1
                        }

                    } else {

                        val myAnswer = CommonUtil.getMyAnswer(unitBean.unitAnswer)
                        if (!StringUtils.isEmpty(myAnswer)) {
                            cardColor = 1
                        }

                        // The answer is checked only when non-empty, so any unanswered unit also
                        // clears isAllTrue.
                        if ((!StringUtils
                                .isEmpty(myAnswer) &&
                                    CommonUtil.checkMyAnswerStatus(myAnswer, unitBean.correct, true))
                        ) {
                        } else {
                            isAllTrue = false
                        }
                    }
                }

                // Take units answered right, left empty and answered right. cardColor becomes 1,
                // but the empty one cleared isAllTrue, so the card shows wrong. With no answered
                // unit, the card shows not done.
                when (cardColor) {
                    1 -> {
                        if (parentNode.types.contains("问答")) {
                            cardOptionBgResId = R.drawable.bg_exercise_is_do
                            cardOptionTextColor = Color.WHITE
                        } else {
                            if (isAllTrue) {
                                cardOptionBgResId = R.drawable.bg_exercise_is_right
                                cardOptionTextColor = Color.WHITE
                            } else {
                                cardOptionBgResId = R.drawable.bg_exercise_is_wrong
                                cardOptionTextColor = Color.WHITE
                            }
                        }
                    }

                    else -> {
                        cardOptionBgResId = R.drawable.bg_exercise_not_do
                        cardOptionTextColor = Color.BLACK
                    }
                }
            } else {
                // Without units, 问答 nodes are judged only on whether text was entered. Other types
                // are judged right or wrong from getMyAnswer against parentNode.correct.
                if (parentNode.types.contains("问答")) {
                    val newMyQaAnswer = parentNode.newMyQaAnswer.get() ?: ""
                    if (StringUtils.isEmpty(newMyQaAnswer)) {
                        cardOptionBgResId = R.drawable.bg_exercise_not_do
                        cardOptionTextColor = Color.BLACK

                    } else {
                        cardOptionBgResId = R.drawable.bg_exercise_is_do
                        cardOptionTextColor = Color.WHITE
                    }
                } else {
                    val myAnswer = CommonUtil.getMyAnswer(parentNode.answer)

                    if (StringUtils.isEmpty(myAnswer)) {
                        cardOptionBgResId = R.drawable.bg_exercise_not_do
                        cardOptionTextColor = Color.BLACK
                    } else {
                        if (CommonUtil.checkMyAnswerStatus(
                                myAnswer,
                                parentNode.correct,
                                true
                            )
                        ) {
                            cardOptionBgResId = R.drawable.bg_exercise_is_right
                            cardOptionTextColor = Color.WHITE
                        } else {
                            cardOptionBgResId = R.drawable.bg_exercise_is_wrong
                            cardOptionTextColor = Color.WHITE
                        }
                    }
                }
            }

            // Both fields are set for every node.
            parentNode.cardOptionBgResId.set(cardOptionBgResId)
            parentNode.cardOptionTextColor.set(cardOptionTextColor)
        }
    }
}
