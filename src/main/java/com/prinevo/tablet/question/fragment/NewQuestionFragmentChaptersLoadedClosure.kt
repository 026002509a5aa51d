/*
 * Applies one level of a chapter-tree response to the question fragment. processChapter turns the
 * raw result into tree items; level 1 replaces the top-level rows kept in the view model, while
 * levels 2 to 5 hang the items under state.item, the row that asked, and expand that row. An empty
 * lower-level result only shows the no-data toast and leaves the tree as it was, and a queryLevel
 * outside 1 to 5 matches no branch, so the response is dropped.
 */
package com.prinevo.tablet.question.fragment

import com.hjq.toast.ToastUtils
import com.prinevo.tablet.question.bean.ChapterBean
import com.prinevo.tablet.question.bean.QuestionsItemRankStateBean
import com.prinevo.tablet.question.bean.TreeItemBean

class NewQuestionFragmentChaptersLoadedClosure(
    private val fragment: NewQuestionFragment
) : (QuestionsItemRankStateBean) -> Unit {
    override fun invoke(state: QuestionsItemRankStateBean) {
        val newChapterList: MutableList<TreeItemBean<ChapterBean>> =
            fragment.processChapter(state.resultData)
        when (state.queryLevel) {
            1 -> {
                fragment.questionVM.questionDatas.clear()//先清空原来的数据
                // The view-model list is cleared and refilled in place, so the adapter gets a new
                // empty list first and then that same list object again.
                fragment.chapterAdapter.submitList(mutableListOf())
                fragment.questionVM.questionDatas.addAll(newChapterList)//添加新的数据
                fragment.chapterAdapter.submitList(fragment.questionVM.questionDatas)
            }
            
            2 -> {
                if (newChapterList.isEmpty()) {
                    ToastUtils.show("当前章节下暂无数据")
                } else {
                    fragment.chapterAdapter.setChildData(state.item, newChapterList)//关键一步，把当前item所在列表插入到返回的二级列表结构中
                    // indexOf gives -1 when state.item is no longer among the adapter's rows, for
                    // example after a level-1 reload replaced them, and the row is then left
                    // closed.
                    val itemPosition = fragment.chapterAdapter.items.indexOf(state.item)
                    // 下标有效时才自动展开
                    if (itemPosition >= 0) {
                        // With 12 rows, only positions 0 to 11 reach open.
                        if (itemPosition < fragment.chapterAdapter.itemCount) {
                            fragment.chapterAdapter.open(itemPosition, state.item)
                        }
                    }
                }
            }
            
            // Levels 3, 4 and 5 repeat the level-2 steps unchanged.
            3 -> {
                if (newChapterList.isEmpty()) {
                    ToastUtils.show("当前章节下暂无数据")
                } else {
                    fragment.chapterAdapter.setChildData(state.item, newChapterList)//关键一步，把当前item所在列表插入到返回的三级列表结构中
                    val itemPosition = fragment.chapterAdapter.items.indexOf(state.item)
                    if (itemPosition >= 0) {
                        if (itemPosition < fragment.chapterAdapter.itemCount) {
                            fragment.chapterAdapter.open(itemPosition, state.item)
                        }
                    }
                }
            }
            
            4 -> {
                if (newChapterList.isEmpty()) {
                    ToastUtils.show("当前章节下暂无数据")
                } else {
                    fragment.chapterAdapter.setChildData(state.item, newChapterList)//关键一步，把当前item所在列表插入到返回的四级列表结构中
                    val itemPosition = fragment.chapterAdapter.items.indexOf(state.item)
                    if (itemPosition >= 0) {
                        if (itemPosition < fragment.chapterAdapter.itemCount) {
                            fragment.chapterAdapter.open(itemPosition, state.item)
                        }
                    }
                }
            }
            
            5 -> {
                if (newChapterList.isEmpty()) {
                    ToastUtils.show("当前章节下暂无数据")
                } else {
                    fragment.chapterAdapter.setChildData(
                        state.item,
                        newChapterList
                    )//关键一步，把当前item所在列表插入到返回的五级列表结构中
                    val itemPosition = fragment.chapterAdapter.items.indexOf(state.item)
                    if (itemPosition >= 0) {
                        if (itemPosition < fragment.chapterAdapter.itemCount) {
                            fragment.chapterAdapter.open(itemPosition, state.item)
                        }
                    }
                }
            }
        }
    }
}
