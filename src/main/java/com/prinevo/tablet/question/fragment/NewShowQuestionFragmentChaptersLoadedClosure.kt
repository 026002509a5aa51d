/*
 * Handles a rank-by-type chapter response after ending the refresh. Level 1 replaces the
 * view-model list and shows either the empty or the content state; levels 2 to 5 attach the items
 * under the requesting row and expand it, or show a toast when nothing came back.
 */
package com.prinevo.tablet.question.fragment

import com.hjq.toast.ToastUtils
import com.prinevo.tablet.question.bean.QuestionsItemRankByTypeStateBean

internal class NewShowQuestionFragmentChaptersLoadedClosure(private val fragment: NewShowQuestionFragment) :
    Function1<QuestionsItemRankByTypeStateBean, Unit> {
    override fun invoke(state: QuestionsItemRankByTypeStateBean) {
        fragment.binding.refresh.finishRefresh()
        val processChapter = fragment.processChapter(state.resultData)
        when (state.queryLevel) {
            1 -> {
                fragment.showQuestionFragmentVM.questionDatas.clear()
                fragment.chapterAdapter.submitList(ArrayList())
                fragment.showQuestionFragmentVM.questionDatas.addAll(processChapter)
                fragment.chapterAdapter.submitList(fragment.showQuestionFragmentVM.questionDatas)
                if (fragment.chapterAdapter.itemCount == 0) {
                    fragment.binding.slParent.showEmpty()
                } else {
                    fragment.binding.slParent.showContent()
                }
            }
            // Any other queryLevel matches no branch and changes nothing.
            2, 3, 4, 5 -> {
                if (processChapter.isEmpty()) {
                    ToastUtils.show("当前章节下暂无数据")
                } else {
                    fragment.chapterAdapter.setChildData(state.item, processChapter)
                    val indexOf = fragment.chapterAdapter.items.indexOf(state.item)
                    // A row that is no longer in the list gives -1 and is not expanded.
                    if (indexOf >= 0 && indexOf < fragment.chapterAdapter.itemCount) {
                        fragment.chapterAdapter.open(indexOf, state.item)
                    }
                }
            }
        }
    }
}
