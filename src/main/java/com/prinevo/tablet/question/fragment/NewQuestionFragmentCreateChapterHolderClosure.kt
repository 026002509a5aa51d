/*
 * Holder factory for the chapter list: it inflates an ItemNewChapterBinding against the parent
 * without attaching it and wraps it in a BaseBindingHolder; viewType is ignored, so this factory
 * gives every row the same layout.
 */
package com.prinevo.tablet.question.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prinevo.tablet.common.holder.BaseBindingHolder
import com.prinevo.tablet.question.databinding.ItemNewChapterBinding

object NewQuestionFragmentCreateChapterHolderClosure : (Context, ViewGroup, Int) -> BaseBindingHolder<ItemNewChapterBinding> {
    override fun invoke(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<ItemNewChapterBinding> {
        val binding =
            ItemNewChapterBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseBindingHolder(binding)
    }
}
