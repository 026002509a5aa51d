/*
 * Folds an update for the rank-by-type tree into a copy of the view model's list made through
 * Gson, passes the copy to setNewData, and switches to the empty state when the adapter is left
 * with no rows.
 */
package com.prinevo.tablet.question.fragment

import com.prinevo.tablet.question.bean.QuestionsItemRankByTypeUpdateBean
import com.prinevo.tablet.question.bean.RankByTypeBean
import com.prinevo.tablet.question.bean.TreeItemBean

internal class NewShowQuestionFragmentMergeUpdatedChaptersClosure(private val fragment: NewShowQuestionFragment) :
    Function1<QuestionsItemRankByTypeUpdateBean, Unit> {
    override fun invoke(bean: QuestionsItemRankByTypeUpdateBean) {
        // Deep copy of the current tree through a Gson round trip
        val copy =
            fragment.gson.fromJson<MutableList<TreeItemBean<RankByTypeBean>>>(
                fragment.gson.toJson(
                    fragment.showQuestionFragmentVM.questionDatas
                ), CopiedTreeDataType().type
            )
        // processNewData fills in the copy before setNewData receives it.
        fragment.processNewData(bean, copy)
        fragment.setNewData(copy)
        if (fragment.chapterAdapter.itemCount == 0) {
            fragment.binding.slParent.showEmpty()
        }
    }
}
