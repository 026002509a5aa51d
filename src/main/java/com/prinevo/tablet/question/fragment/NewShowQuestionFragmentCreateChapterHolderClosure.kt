/*
 * Row factory for the rank-by-type chapter list: each call inflates a new
 * ItemNewRankByTypeChapterBinding, not attached to the parent, so the list can add it itself, and
 * wraps it in a BaseBindingHolder; viewType is not consulted.
 */
package com.prinevo.tablet.question.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prinevo.tablet.common.holder.BaseBindingHolder
import com.prinevo.tablet.question.databinding.ItemNewRankByTypeChapterBinding

internal object NewShowQuestionFragmentCreateChapterHolderClosure :
    Function3<Context, ViewGroup, Int, BaseBindingHolder<ItemNewRankByTypeChapterBinding>> {
    override fun invoke(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<ItemNewRankByTypeChapterBinding> {
        return BaseBindingHolder(
            ItemNewRankByTypeChapterBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
