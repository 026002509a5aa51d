/*
 * Binds job-fair entries to data-bound item rows using the same pattern as the job-seeker adapter:
 * the model, the isMy flag and a nested TagAdapter are passed to the item binding on every bind.
 */
package com.prinevo.tablet.recruit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinevo.tablet.common.model.ListJobFairModel
import com.prinevo.tablet.recruit.databinding.ItemRecruitBinding

class RecruitAdapter(data: ObservableArrayList<ListJobFairModel.Data>, private val isMy: Boolean) :
    BaseQuickAdapter<ListJobFairModel.Data, RecruitAdapter.RecruitVH>(data) {
    class RecruitVH(val binding: ItemRecruitBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecruitVH, position: Int, item: ListJobFairModel.Data?) {
        val model = item ?: return
        /**
         * Unlike the job-seeker list, there is no empty check here, so every row always gets three
         * tags in the order address, experience, education, even when a field is empty.
         */
        val tagList = mutableListOf(model.workAddress, model.experienceRequire, model.minEducation)
        holder.binding.apply {
            showBtn = isMy
            this.model = model
            // A fresh TagAdapter is created for each bind, so tags never carry over between
            // recycled rows.
            adapter = TagAdapter(tagList)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecruitVH {
        val binding = ItemRecruitBinding.inflate(LayoutInflater.from(context), parent, false)
        return RecruitVH(binding)
    }

}
