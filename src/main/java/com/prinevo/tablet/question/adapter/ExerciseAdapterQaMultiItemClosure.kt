/*
 * Builds and binds list rows for a question whose stem is shared by several sub-answers. onCreate
 * inflates item_exercise_qa_multi. onBind fills the title, audio and image, then attaches a nested
 * ExerciseQaMultiAdapter over item.unitList. That adapter receives a lambda that recomputes the
 * parent item's answer state, plus the parent ExerciseAdapter's video callbacks, so every
 * sub-answer reports to the same handlers.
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
import com.prinevo.tablet.question.databinding.ItemExerciseQaMultiBinding
import com.zjy.xbase.utils.ClickUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.ScreenUtils

/**
 * 问答题干：共用题干，下面是各小问的作答列表
 */
internal class ExerciseAdapterQaMultiItemClosure(
    private val context: Context,
    private val adapter: ExerciseAdapter
) : OnMultiItemAdapterListener<DoExerciseBeanModel, DataBindingHolder<ItemExerciseQaMultiBinding>> {

    override fun onBind(holder: DataBindingHolder<ItemExerciseQaMultiBinding>, position: Int, item: DoExerciseBeanModel?) {
        // A null item leaves the recycled row's views unchanged.
        if (item == null) {
            return
        }
        val binding = holder.binding
        // Caps the stem's scroll box at a quarter of the screen height; for example, a 2000 px
        // screen gives a 500 px limit.
        binding.nsTitle.maxHeight = (ScreenUtils.getScreenHeight() * 0.25).toInt()
        // The prefix is the 1-based number and the formatted score; for example, position 2 starts
        // it with "3.(".
        CommonUtil.processSpannableText(binding.tvTitle, "${position + 1}.(${CommonUtil.formatScoresNumber(item.scores)}分)", item.title)
        ExerciseCommonUtil.addAudioViewWhenUrlIsNotEmpty(binding.llAudioViewParent, context, item.audioUrl)
        ExerciseCommonUtil.processIv(binding.ivTitleImg, item.titleImg)
        // A new nested adapter is built on every bind, so a recycled row never keeps the previous
        // item's sub-answers.
        val mAdapter = ExerciseQaMultiAdapter(
            item.unitList,
            { ExerciseCommonUtil.processQaDoState(item) },
            adapter.onStateChanged,
            adapter.progressListener,
            adapter.playingCallBack,
            adapter.videoAnalysisViewOnEnterFullScreen,
            adapter.videoAnalysisViewOnQuitFullScreen
        )
        mAdapter.animationEnable = false
        binding.rvQuestion.adapter = mAdapter
        binding.rvQuestion.itemAnimator = null
        // Enlarges the correction label's touch area by 25 dp converted to pixels.
        ClickUtils.expandClickArea(binding.tvErrorCorrection, ConvertUtils.dp2px(25.0f))
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemExerciseQaMultiBinding> {
        return DataBindingHolder(R.layout.item_exercise_qa_multi, parent)
    }
}
