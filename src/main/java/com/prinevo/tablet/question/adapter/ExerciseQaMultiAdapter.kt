/*
 * Binds one free-answer question per row: a numbered title with score, optional audio and title
 * image, an answer input, the reference answer, and an analysis block with text, image and video.
 * Edits in the input are reported through onInputChangedListener. The five video callbacks are
 * passed unchanged to ExerciseCommonUtil when the analysis video is built.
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
import com.prinevo.tablet.question.databinding.ItemExerciseQaMultiItemBinding

class ExerciseQaMultiAdapter(
    datas: MutableList<QuestionBankModel.Unit>,
    private val onInputChangedListener: () -> Unit,
    private val onStateChanged: (isPlaying: Boolean) -> Unit,
    private val progressListener: ((totalMs: Long, currMs: Long) -> Unit),
    private val playingCallBack: ((model: QuestionBankModel.VideoInfo) -> Unit),
    private val videoAnalysisViewOnEnterFullScreen: (videoView: SimpleCoverVideoView) -> Unit,
    private val videoAnalysisViewOnQuitFullScreen: (videoView: SimpleCoverVideoView) -> Unit,
) : BaseQuickAdapter<QuestionBankModel.Unit, DataBindingHolder<ItemExerciseQaMultiItemBinding>>(datas) {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemExerciseQaMultiItemBinding>,
        position: Int,
        item: QuestionBankModel.Unit?,
    ) {
        item?.let { itemData ->
            holder.binding.apply {
                bean = itemData
                // Unlike the multi-choice adapter, the prefix carries no type label: position 0
                // gives "1." followed by the formatted score with 分.
                CommonUtil.processSpannableText(
                    tvTitle,
                    "${position + 1}.(${CommonUtil.formatScoresNumber(itemData.scores)}分)",
                    itemData.title
                )

                ExerciseCommonUtil.addAudioViewWhenUrlIsNotEmpty(llAudioViewParent, context, itemData.audioUrl)
                ExerciseCommonUtil.processIv(ivTitleImg, itemData.titleImg)
                // The change callback fires only when the field has focus and the reported
                // position equals this bind's position, so changes arriving while the field is
                // unfocused, or for another row, are not reported as input.
                ExerciseCommonUtil.processQaEt(etAnswer, position) { et, _position ->
                    if (et.hasFocus() && _position == position) {
                        onInputChangedListener()
                    }
                }
                // Both labelled blocks, 参考答案 (reference answer) and 答案解析 (analysis), go through
                // the same helper, each with its own label.
                ExerciseCommonUtil.processQaTv(tvCorrect, "参考答案", itemData.qaCorrect)
                ExerciseCommonUtil.processQaTv(tvAnalysis, "答案解析", itemData.analysis)
                ExerciseCommonUtil.processIv(ivAnalysisImg, itemData.analysisimg)

                ExerciseCommonUtil.addVideoViewWhenUrlIsNotEmpty(llAnalysisViewParent,context,itemData.videoInfo,
                    onStateChanged,progressListener,playingCallBack,videoAnalysisViewOnEnterFullScreen,videoAnalysisViewOnQuitFullScreen)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<ItemExerciseQaMultiItemBinding> {
        return DataBindingHolder(R.layout.item_exercise_qa_multi_item, parent)
    }
}
