/*
 * Handles a liked sub-category response for the category at the captured position, but only while
 * the fragment is still added. Each entry becomes a sub bean holding its id, name and like count,
 * and the one resulting list is set on both the view-model bean and the adapter bean at that
 * position before the row is toggled. An empty result only shows a toast.
 */
package com.prinevo.tablet.question.fragment

import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.bean.BaseShowQuestionBean
import com.prinevo.tablet.common.bean.BaseShowQuestionBean.BaseShowQuestionSubBean
import com.prinevo.tablet.common.model.UserLikeSubCategory

class ShowQuestionFragmentOpenLikedSubCategoriesClosure(private val fragment : ShowQuestionFragment, private val position : Int) : (UserLikeSubCategory) -> Unit{
    override fun invoke(model: UserLikeSubCategory) {
        if(fragment.isAdded){
            if(model.data.isEmpty()){
                ToastUtils.show("当前分类下暂无数据")
            }else{
                val subData = arrayListOf<BaseShowQuestionSubBean>()
                model.data.forEach {
                    subData.add(BaseShowQuestionSubBean(it.categorySubId, it.categoryName,  it.likeCount))
                }
                (fragment.questionListVM.beans[position] as BaseShowQuestionBean).subData = subData
                (fragment.showQuestionAdapter.datas[position] as BaseShowQuestionBean).subData = subData
                fragment.openOrClose(position)
            }
        }
    }
}
