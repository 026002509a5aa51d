/*
 * Keeps the exercise view model's video record current: the first video info is simply stored, and
 * a different one triggers the fragment's addFlow before it is stored.
 */
package com.prinevo.tablet.question.fragment

import com.prinevo.tablet.common.bean.QuestionBankModel

internal class DoExerciseFragmentTrackPlayingVideoClosure(private val fragment: DoExerciseFragment) :
    (QuestionBankModel.VideoInfo) -> Unit {
    override fun invoke(videoInfo: QuestionBankModel.VideoInfo) {
        val recordBean = fragment.doExerciseVM.videoInfoRecordBean
        if (recordBean == null) {
            fragment.doExerciseVM.videoInfoRecordBean = videoInfo
        } else if (recordBean !== videoInfo) {
            //如果答题记录以及捕获到了播放视频，然后此时给切换了时间戳播放点或者其他视频，就把答题记录提交
            fragment.addFlow()
            // addFlow runs while the previous record is still in place; the check uses identity,
            // so an equal but separate object also counts as a change.
            fragment.doExerciseVM.videoInfoRecordBean = videoInfo
        }
    }
}
