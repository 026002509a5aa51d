/*
 * Binds one question group per row: a numbered title with type and score, optional audio and title
 * image, a nested option list, and an analysis block with text, image and video. Option taps from
 * the nested NewOptionAdapter are forwarded to onOptionClickListener as (row position, option
 * index). The five video callbacks are passed unchanged to ExerciseCommonUtil when the analysis
 * video is built.
 */
package com.prinevo.tablet.question.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.prinevo.tablet.common.bean.QuestionBankModel
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.ExerciseCommonUtil
import com.prinevo.tablet.common.widget.video.SimpleCoverVideoView
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.databinding.ItemExerciseMultiItemBinding

class ExerciseMultiAdapter(
    datas: MutableList<QuestionBankModel.Unit>,
    private val onOptionClickListener: (groupPos: Int, optionPos: Int) -> Unit,
    private val onStateChanged: (isPlaying: Boolean) -> Unit,
    private val progressListener: ((totalMs: Long, currMs: Long) -> Unit),
    private val playingCallBack: ((model: QuestionBankModel.VideoInfo) -> Unit),
    private val videoAnalysisViewOnEnterFullScreen: (videoView: SimpleCoverVideoView) -> Unit,
    private val videoAnalysisViewOnQuitFullScreen: (videoView: SimpleCoverVideoView) -> Unit,
) : BaseQuickAdapter<QuestionBankModel.Unit, DataBindingHolder<ItemExerciseMultiItemBinding>>(datas) {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemExerciseMultiItemBinding>,
        position: Int,
        item: QuestionBankModel.Unit?,
    ) {
        // A null item leaves the recycled row's views as they were; nothing is cleared.
        item?.let { itemData ->
            holder.binding.apply {
                bean = itemData
                // The prefix numbers rows from 1, so position 0 starts with "1.", then the type in
                // 【】 and the formatted score with the 分 unit; the title text follows the prefix.
                CommonUtil.processSpannableText(
                    tvTitle,
                    "${position + 1}.【${itemData.types}】(${CommonUtil.formatScoresNumber(itemData.scores)}分)",
                    itemData.title
                )

                ExerciseCommonUtil.addAudioViewWhenUrlIsNotEmpty(llAudioViewParent, context, itemData.audioUrl)
                ExerciseCommonUtil.processIv(ivTitleImg, itemData.titleImg)


                // A fresh option adapter is built on every bind, so a recycled row never shows the
                // previous question's options.
                val adapter = NewOptionAdapter(itemData.unitAnswer)
                adapter.animationEnable = false
                // The group index is the position captured at this bind, paired with the tapped
                // option's index.
                adapter.setOnItemClickListener { _, _, optionPos ->
                    onOptionClickListener.invoke(position, optionPos)
                }
                rvQuestion.adapter = adapter
                // With no item animator, option updates in the nested list redraw without change
                // animations.
                rvQuestion.itemAnimator = null

                ExerciseCommonUtil.processTvAnalysis(tvAnalysis, itemData.analysis)
                ExerciseCommonUtil.processIv(ivAnalysisImg, itemData.analysisimg)

                ExerciseCommonUtil.addVideoViewWhenUrlIsNotEmpty(llAnalysisViewParent, context, itemData.videoInfo,
                    onStateChanged,progressListener,playingCallBack,videoAnalysisViewOnEnterFullScreen,videoAnalysisViewOnQuitFullScreen)
            }
        }
    }

    /**
     * Every row uses the one layout, whatever the view type.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<ItemExerciseMultiItemBinding> {
        return DataBindingHolder(R.layout.item_exercise_multi_item, parent)
    }
}
