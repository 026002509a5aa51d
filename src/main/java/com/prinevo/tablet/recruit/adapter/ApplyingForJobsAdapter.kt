/*
 * Binds job-seeker entries to data-bound item rows, each holding its own nested TagAdapter of
 * short attributes. On each bind the adapter builds a tag list from the model and hands it, the
 * model and the constructor flag to the item binding, whose layout uses them.
 */
package com.prinevo.tablet.recruit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinevo.tablet.common.model.ListJobSeekerModel
import com.prinevo.tablet.recruit.databinding.ItemApplyingForJobsBinding
import com.zjy.xbase.utils.StringUtils

/**
 * isMy is fixed for the adapter's life and copied into every row's showBtn, so one adapter shows
 * the buttons on all rows or on none.
 */
class ApplyingForJobsAdapter(data: ObservableArrayList<ListJobSeekerModel.Data>, private val isMy: Boolean) :
    BaseQuickAdapter<ListJobSeekerModel.Data, ApplyingForJobsAdapter.ApplyingForJobsVH>(data) {
    class ApplyingForJobsVH(val binding: ItemApplyingForJobsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ApplyingForJobsVH, position: Int, item: ListJobSeekerModel.Data?) {
        val model = item ?: return
        val tagList = mutableListOf(model.jobYear, model.education, model.seekerSex)
        /**
         * The work address goes in front only when not empty: with an address there are four tags
         * and the address is at index 0; without one there are three, in the order year,
         * education, sex.
         */
        if (!StringUtils.isEmpty(model.seekWorkAddress)) tagList.add(0, model.seekWorkAddress)
      holder.binding.apply {
        showBtn = isMy
          this.model = model
          // A new TagAdapter is built on every bind, including when a recycled row is rebound.
          adapter = TagAdapter(tagList)
      }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ApplyingForJobsVH {
        val binding = ItemApplyingForJobsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ApplyingForJobsVH(binding)
    }

}
