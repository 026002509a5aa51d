/*
 * Builds and binds rows for a single open-answer question. onBind sets the item as the layout's
 * bean variable. It then fills the numbered title, optional audio and images, the answer box, and
 * the labelled reference answer and analysis. Finally it adds an analysis video whose playback and
 * full-screen events go to the callbacks held by the parent ExerciseAdapter.
 */
package com.prinevo.tablet.question.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.ExerciseCommonUtil
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.databinding.ItemExerciseQaSingleBinding
import com.zjy.xbase.utils.ClickUtils
import com.zjy.xbase.utils.ConvertUtils

/**
 * 问答题型：题干、作答输入框，查看解析后显示参考答案与解析
 */
internal class ExerciseAdapterQaSingleItemClosure(
    private val context: Context,
    private val adapter: ExerciseAdapter
) : OnMultiItemAdapterListener<DoExerciseBeanModel, DataBindingHolder<ItemExerciseQaSingleBinding>> {

    override fun onBind(holder: DataBindingHolder<ItemExerciseQaSingleBinding>, position: Int, item: DoExerciseBeanModel?) {
        // With no item, the recycled views keep whatever they last showed.
        if (item == null) {
            return
        }
        val binding = holder.binding
        binding.bean = item
        // Same title format as the multi-part row: the 1-based number and the formatted score; for
        // example, position 0 yields "1.(".
        CommonUtil.processSpannableText(binding.tvTitle, "${position + 1}.(${CommonUtil.formatScoresNumber(item.scores)}分)", item.title)
        ExerciseCommonUtil.addAudioViewWhenUrlIsNotEmpty(binding.llAudioViewParent, context, item.audioUrl)
        ExerciseCommonUtil.processIv(binding.ivTitleImg, item.titleImg)
        // The answer box callback captures this position and item; its index check ignores events
        // reported for any other position.
        ExerciseCommonUtil.processQaEt(binding.etAnswer, position, ExerciseAdapterQaAnswerChangedClosure(position, item))
        ExerciseCommonUtil.processQaTv(binding.tvCorrect, "参考答案", item.qaCorrect)
        ExerciseCommonUtil.processQaTv(binding.tvAnalysis, "答案解析", item.analysis)
        ExerciseCommonUtil.processIv(binding.ivAnalysisImg, item.analysisimg)
        ExerciseCommonUtil.addVideoViewWhenUrlIsNotEmpty(
            binding.llAnalysisViewParent, context, item.videoInfo, adapter.onStateChanged, adapter.progressListener,
            adapter.playingCallBack, adapter.videoAnalysisViewOnEnterFullScreen, adapter.videoAnalysisViewOnQuitFullScreen
        )
        // Expands the correction label's touch area by 25 dp in pixels.
        ClickUtils.expandClickArea(binding.tvErrorCorrection, ConvertUtils.dp2px(25.0f))
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemExerciseQaSingleBinding> {
        return DataBindingHolder(R.layout.item_exercise_qa_single, parent)
    }
}
