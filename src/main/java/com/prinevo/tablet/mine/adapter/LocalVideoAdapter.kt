/*
 * Binds cached course records to list rows, showing the section name, a cover looked up in a
 * preference store and loaded with Glide, and watch progress. onBindView computes a progress
 * fraction and passes it to updateUI, which fills the progress views.
 */
package com.prinevo.tablet.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.room.CacheCourseRecord
import com.prinevo.tablet.mine.R
import com.zjy.xbase.utils.ClickUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.NumberUtils
import com.zjy.xbase.utils.SPUtils
import com.zjy.xbase.utils.StringUtils

class LocalVideoAdapter(context: Context, datas: MutableList<CacheCourseRecord>):
	RcvSingleAdapter<CacheCourseRecord>(context,R.layout.item_local_video,datas){

	override fun onBindView(holder: RcvHolder, itemData: CacheCourseRecord, position: Int) {
		val tvCourseNameForCover: TextView by lazy { holder.findView(R.id.tvCourseNameForCover) }
		val ivCourseCover: ImageView by lazy { holder.findView(R.id.ivCourseCover) }
		val tvCourseName: TextView by lazy { holder.findView(R.id.tvCourseName) }
		val tvDelete: TextView by lazy { holder.findView(R.id.tvDelete) }

		tvCourseNameForCover.text = itemData.sectionName
		// Prefer the class cover, fall back to the course cover
		val coverUrl = if (StringUtils.isEmpty(coverUrlSp.getString(itemData.classId))) {
			coverUrlSp.getString(itemData.courseId)
		} else {
			coverUrlSp.getString(itemData.classId)
		}
		if (!StringUtils.isEmpty(coverUrl)) {
			ivCourseCover.visibility = View.VISIBLE
			Glide.with(context).load(coverUrl).into(ivCourseCover)
		} else {
			ivCourseCover.visibility = View.GONE
		}

		tvCourseName.text = itemData.sectionName

		// Widens only the touch area of the delete label; no click listener is set here.
		ClickUtils.expandClickArea(tvDelete, ConvertUtils.dp2px(25f))
		// A totalTime of 0 gives 0f instead of dividing, while watchTime 30 and totalTime 120 give
		// 0.25.
		updateUI(holder, if (itemData.totalTime != 0L) {
			itemData.watchTime.toFloat() / itemData.totalTime
		} else {
			0f
		})

	}

	private val coverUrlSp: SPUtils by lazy {
		SPUtils.getInstance("cover_file.xml")
	}




	/**
	 * Exactly 0f hides the percentage with INVISIBLE, so its space is kept, and sets the
	 * not-started text. The percentage text is still written: 0.25 becomes 25, which is passed to
	 * NumberUtils.format with 2 and then gets a percent sign.
	 */
	fun updateUI(holder: RcvHolder, progress: Float) {

		val tvProgress: TextView by lazy { holder.findView(R.id.tvProgress) }
		val tvDes: TextView by lazy { holder.findView(R.id.tvDes) }

		if (progress == 0f) {
			tvProgress.visibility = View.INVISIBLE
			tvDes.text = "暂未学习"
		} else {
			tvProgress.visibility = View.VISIBLE
			tvDes.text = "已学习"
		}
		tvProgress.text = NumberUtils.format(progress * 100, 2) + "%"
	}
}
