/*
 * Shows a list of exercise questions in a multi-type list adapter and picks one of five layouts
 * from each question's `types` text. Choice questions and shared-option or shared-stem questions
 * build a nested option list on every bind. Taps on those options toggle selections, keep
 * single-choice questions to one selection, recompute `newMyAnswer` and restyle the options.
 * Question-and-answer and unknown types are bound by separate closure objects. `seeAnalysis`
 * toggles one question's analysis and `seeAllAnalysis` turns on every question's analysis, and
 * both then set `exerciseChanged` on the view model so observers react.
 */
package com.prinevo.tablet.question.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel
import com.prinevo.tablet.common.bean.QuestionBankModel.VideoInfo
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.ExerciseCommonUtil
import com.prinevo.tablet.common.widget.video.SimpleCoverVideoView
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.databinding.ItemExerciseMultiBinding
import com.prinevo.tablet.question.databinding.ItemExerciseSingleBinding
import com.prinevo.tablet.question.viewmodel.DoExerciseFragmentVM
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zjy.xbase.utils.ClickUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.ScreenUtils

/**
 * The view model's `dataBeans` is the initial item list, and the five callbacks are only passed on
 * to the analysis video views, never called here.
 */
class ExerciseAdapter(
    context: Context,
    val doExerciseVM: DoExerciseFragmentVM,
    internal val onStateChanged: (Boolean) -> Unit,
    internal val progressListener: (position: Long, duration: Long) -> Unit,
    internal val playingCallBack: (VideoInfo) -> Unit,
    internal val videoAnalysisViewOnEnterFullScreen: (SimpleCoverVideoView) -> Unit,
    internal val videoAnalysisViewOnQuitFullScreen: (SimpleCoverVideoView) -> Unit

) : BaseMultiItemAdapter<DoExerciseBeanModel>(doExerciseVM.dataBeans) {
    /**
     * These ids are the view types registered in `init`; `onItemViewType` maps each question's
     * `types` text to one of them.
     */
    companion object {
        // 单选题、多选题
        private const val TYPE_SINGLE = 0
        // 共用选项、共用题干
        private const val TYPE_MULTI = 1
        // 问答题型
        private const val TYPE_QA_SINGLE = 2
        // 问答题干
        private const val TYPE_QA_MULTI = 3
        // 未知的题型
        private const val TYPE_UN_KNOW = 4
    }
    /**
     * Any `types` text not matched below, such as "填空题", falls to TYPE_UN_KNOW (4) and is bound by
     * the unknown-type closure.
     */
    init {
        addItemType(TYPE_SINGLE,object :
            OnMultiItemAdapterListener<DoExerciseBeanModel, DataBindingHolder<ItemExerciseSingleBinding>> {
            @SuppressLint("DefaultLocale", "SetTextI18n")
            override fun onBind(
                holder: DataBindingHolder<ItemExerciseSingleBinding>,
                position: Int,
                item: DoExerciseBeanModel?
            ) {
                // A null item returns at once and leaves the holder's current views as they are.
                if (item == null) {
                    return
                }
                val binding = holder.binding
                binding.bean = item

                // The prefix is the 1-based position plus the formatted score, e.g. position 2
                // with a score formatted as "5" gives "3.(5分)".
                CommonUtil.processSpannableText(binding.tvTitle,"${position + 1}.(${CommonUtil.formatScoresNumber(item.scores)}分)",item.title)

                ExerciseCommonUtil.addAudioViewWhenUrlIsNotEmpty(binding.llAudioViewParent,context,item.audioUrl)

                ExerciseCommonUtil.processIv(binding.ivTitleImg,item.titleImg)

                binding.rvQuestion.apply {
                    // A new option adapter is created on each bind, so its click listener captures
                    // this bind's `item` and `position`.
                    val mAdapter = NewOptionAdapter(item.answer)
                    mAdapter.animationEnable = false
                    mAdapter.setOnItemClickListener { _, _, optionPosition ->
                        val answer = mAdapter.getItem(optionPosition)
                        answer?.let {
                            // After the analysis is shown or the exercise is submitted, taps are
                            // ignored, which freezes the chosen answers.
                            if (item.isShowAnalysis.get() == true || doExerciseVM.isSubmit) {
                                return@setOnItemClickListener
                            }
                            // The tapped option is toggled first. For 单选题 every other selected
                            // option is then cleared, so if A is selected and C is tapped, C ends
                            // up selected and A is not. For 多选题 the toggles add up.
                            answer.isSelected = !answer.isSelected
                            if (item.types == "单选题") {
                                items[position].answer.forEachIndexed { index, answer ->
                                    if (answer.isSelected && index != optionPosition) {
                                        answer.isSelected = false
                                    }
                                }
                            }

                            // The answer string is rebuilt from the whole option list after each
                            // change, not just from the tapped option.
                            item.newMyAnswer.set(CommonUtil.getMyAnswer(items[position].answer))

                            ExerciseCommonUtil.processOptionUI(item,items[position].answer)
                        }
                    }
                    adapter = mAdapter
                    itemAnimator = null
                }

                ExerciseCommonUtil.processTvAnalysis(binding.tvAnalysis,item.analysis)

                ExerciseCommonUtil.processIv(binding.ivAnalysisImg,item.analysisimg)

                ExerciseCommonUtil.addVideoViewWhenUrlIsNotEmpty(binding.llAnalysisViewParent,context,item.videoInfo,onStateChanged,progressListener,playingCallBack,videoAnalysisViewOnEnterFullScreen,videoAnalysisViewOnQuitFullScreen)
                // Enlarges the touch area of the error-correction text by 25 dp converted to
                // pixels.
                ClickUtils.expandClickArea(holder.binding.tvErrorCorrection, ConvertUtils.dp2px(25.0f))
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<ItemExerciseSingleBinding> {
                return DataBindingHolder(R.layout.item_exercise_single, parent)
            }
        })
            .addItemType(TYPE_MULTI,object :
                OnMultiItemAdapterListener<DoExerciseBeanModel, DataBindingHolder<ItemExerciseMultiBinding>> {
                override fun onBind(
                    holder: DataBindingHolder<ItemExerciseMultiBinding>,
                    position: Int,
                    item: DoExerciseBeanModel?
                ) {
                    if (item == null) {
                        return
                    }
                    val binding = holder.binding
                    // Caps the shared title's scroll area at a quarter of the screen height, e.g.
                    // 500 px on a 2000 px screen, so the sub-questions below keep room.
                    binding.nsTitle.maxHeight = (ScreenUtils.getScreenHeight() * 0.25).toInt()
                    CommonUtil.processSpannableText(binding.tvTitle,"${position + 1}.(${CommonUtil.formatScoresNumber(item.scores)}分)",item.title)

                    ExerciseCommonUtil.addAudioViewWhenUrlIsNotEmpty(binding.llAudioViewParent,context,item.audioUrl)

                    ExerciseCommonUtil.processIv(binding.ivTitleImg,item.titleImg)

                    binding.rvQuestion.apply {
                        // `position1` is the sub-question's index in `unitList` and `position2` is
                        // the option's index within it. The same toggle and single-choice rule is
                        // applied per sub-question, and `newMyAnswer` is set on that sub-question,
                        // not on the parent item.
                        val mAdapter = ExerciseMultiAdapter(item.unitList,onOptionClickListener = {
                            position1, position2 ->
                            if (item.isShowAnalysis.get()==true || doExerciseVM.isSubmit) {
                                return@ExerciseMultiAdapter
                            }
                            items[position].unitList[position1].unitAnswer[position2].isSelected =
                                !items[position].unitList[position1].unitAnswer[position2].isSelected
                            if (items[position].unitList[position1].types == "单选题") {
                                items[position].unitList[position1].unitAnswer.forEachIndexed { index, answer ->
                                    if(answer.isSelected && index != position2)answer.isSelected = false
                                }
                            }

                            items[position].unitList[position1].newMyAnswer.set(CommonUtil.getMyAnswer(items[position].unitList[position1].unitAnswer))

                            ExerciseCommonUtil.processOptionUI(item,items[position].unitList[position1].unitAnswer)
                        },
                            onStateChanged,
                            progressListener,
                            playingCallBack,
                            videoAnalysisViewOnEnterFullScreen,
                            videoAnalysisViewOnQuitFullScreen)
                        mAdapter.animationEnable = false
                        adapter = mAdapter
                        itemAnimator = null
                    }

                    ClickUtils.expandClickArea(binding.tvErrorCorrection, ConvertUtils.dp2px(25.0f))
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<ItemExerciseMultiBinding> {
                    return DataBindingHolder(R.layout.item_exercise_multi, parent)
                }
            })
            .addItemType(TYPE_QA_SINGLE,ExerciseAdapterQaSingleItemClosure(context,this))
            .addItemType(TYPE_QA_MULTI,ExerciseAdapterQaMultiItemClosure(context,this))
            .addItemType(TYPE_UN_KNOW,ExerciseAdapterUnknownTypeItemClosure())
            .onItemViewType{position,list ->
                when (list[position].types) {
                    "单选题" -> {
                        TYPE_SINGLE
                    }
                    "多选题" -> {
                        TYPE_SINGLE
                    }
                    "共用选项","共用题干" -> {
                        TYPE_MULTI
                    }
                    "问答题型" -> {
                        TYPE_QA_SINGLE
                    }
                    "问答题干" -> {
                        TYPE_QA_MULTI
                    }
                    else -> {
                        TYPE_UN_KNOW
                    }
                }
            }
    }

    /**
     * Positions outside 0 until `itemCount` are ignored. The flag is flipped, the same value is
     * copied to every unit in `unitList`, and options are restyled for both the parent answers and
     * each unit's answers. The playing video is then paused and `exerciseChanged` is set.
     */
    fun seeAnalysis(pos:Int) {
        if (pos < 0 || pos >= itemCount) {
            return
        }
        // `!= true` treats a null flag as hidden, so the first call on a fresh item shows the
        // analysis.
        val isShowAnalysis = items[pos].isShowAnalysis.get() != true
        items[pos].isShowAnalysis.set(isShowAnalysis)

        // Restyles options against `correct` so the analysis state and the highlighted answers
        // stay in step.
        ExerciseCommonUtil.processOptionUI(items[pos].answer,items[pos].correct,isShowAnalysis)

        items[pos].unitList.forEach {
            it.isShowAnalysis.set(isShowAnalysis)

            ExerciseCommonUtil.processOptionUI(it.unitAnswer,it.correct,isShowAnalysis)
        }

        //暂停正在播放的视频
        GSYVideoManager.onPause()
        // Setting true on every call notifies observers even when the value was already true.
        doExerciseVM.exerciseChanged.value = true
    }

    /**
     * Unlike `seeAnalysis`, this only ever sets analysis to shown and never toggles, so calling it
     * twice leaves every item visible.
     */
    fun seeAllAnalysis() {
        // The do-state of all questions is updated from `dataBeans` before any analysis flag is
        // set.
        ExerciseCommonUtil.updateAllDoState(doExerciseVM.dataBeans)
        items.forEach { doExercise ->
            doExercise.isShowAnalysis.set(true)
            ExerciseCommonUtil.processOptionUI(doExercise.answer,doExercise.correct,true)
            // Shared-stem questions carry their own sub-questions, and each unit gets the same
            // flag and option restyling as its parent.
            doExercise.unitList.forEach {
                it.isShowAnalysis.set(true)
                ExerciseCommonUtil.processOptionUI(it.unitAnswer, it.correct,true)
            }
        }
        // Set once after the loop rather than per item, so observers are signalled a single time
        // for the whole list.
        doExerciseVM.exerciseChanged.value = true
    }
}
