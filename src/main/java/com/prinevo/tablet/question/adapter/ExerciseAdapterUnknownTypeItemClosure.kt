/*
 * Row binder for questions with no dedicated layout: every such row inflates item_exercise_un_know
 * and binds nothing per item.
 */
package com.prinevo.tablet.question.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.prinevo.tablet.common.bean.QuestionBankModel.DoExerciseBeanModel
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.databinding.ItemExerciseUnKnowBinding

/**
 * 暂不支持的题型：只显示提示
 */
internal class ExerciseAdapterUnknownTypeItemClosure :
    OnMultiItemAdapterListener<DoExerciseBeanModel, DataBindingHolder<ItemExerciseUnKnowBinding>> {

    /**
     * Uses neither item nor position, so a null item needs no check here.
     */
    override fun onBind(holder: DataBindingHolder<ItemExerciseUnKnowBinding>, position: Int, item: DoExerciseBeanModel?) {
    }

    /**
     * viewType is not consulted; one layout serves every such row.
     */
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemExerciseUnKnowBinding> {
        return DataBindingHolder(R.layout.item_exercise_un_know, parent)
    }
}
