/*
 * Merges re-fetched chapter data into the fragment's tree without editing the view model's list in
 * place here: the list is copied through a Gson round trip, processNewData writes the update into
 * the copy, and setNewData receives the result.
 */
package com.prinevo.tablet.question.fragment

import com.google.gson.reflect.TypeToken
import com.prinevo.tablet.question.bean.ChapterBean
import com.prinevo.tablet.question.bean.QuestionsItemRankUpdateBean
import com.prinevo.tablet.question.bean.TreeItemBean

class NewQuestionFragmentMergeUpdatedChaptersClosure(
    private val fragment: NewQuestionFragment
) : (QuestionsItemRankUpdateBean) -> Unit {
    override fun invoke(questionsItemRankUpdateBean: QuestionsItemRankUpdateBean) {
        // 用 Gson 序列化再反序列化，得到一份深拷贝
        val copyData: MutableList<TreeItemBean<ChapterBean>> = fragment.gson.fromJson(
            fragment.gson.toJson(fragment.questionVM.questionDatas),
            object : TypeToken<MutableList<TreeItemBean<ChapterBean>>>() {}.type
        )
        fragment.processNewData(questionsItemRankUpdateBean, copyData)
        fragment.setNewData(copyData)
    }
}
