/*
 * Maps a JSON response whose "data" key holds a list of section records, each carrying nested
 * quality variants, onto mutable Kotlin data classes that extend BaseModel.
 */
package com.prinevo.tablet.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor; a JSON key
 * that is absent keeps its default here rather than becoming null.
 */
@Keep
data class CourseSectionListModel(
	@SerializedName("data")
	var data:MutableList<Data> = mutableListOf()
): BaseModel() {

	@Keep
	data class Data(
		@SerializedName("addtime")
		var addtime: Long = 0,
		@SerializedName("courseChapterId")
		var courseChapterId: String = "",
		@SerializedName("hwDuration")
		var hwDuration: Long = 0,
		@SerializedName("hwSize")
		var hwSize: Long = 0,
		@SerializedName("hwUrl")
		var hwUrl: String = "",
		@SerializedName("hwassetId")
		var hwassetId: String = "",
		@SerializedName("id")
		var id: String = "",
		@SerializedName("isDownload")
		var isDownload: Int = 1,
		@SerializedName("isaudition")
		var isaudition: Int = 0,
		@SerializedName("isshow")
		var isshow: Int = 0,
		@SerializedName("qualityList")
		var qualityList: MutableList<Quality> = mutableListOf(),
		@SerializedName("schedule")
		var schedule: Int = 0,
		@SerializedName("sectionName")
		var sectionName: String = "",
		@SerializedName("sectionisyoumei")
		var sectionisyoumei: Int = 0,
		@SerializedName("watchTime")
		var watchTime: Long = 0,
		@SerializedName("watchTimeAll")
		var watchTimeAll: Long = 0,

		var isPlaying:Boolean=false,
	) {


		/**
		 * One quality variant of a section, read from keys with a "q" prefix.
		 */
		@Keep
		data class Quality(
			@SerializedName("qduration")
			var qduration: Long = 0,
			@SerializedName("qsize")
			var qsize: Long = 0,
			@SerializedName("quality")
			var quality: String = "",
			@SerializedName("qurl")
			var qurl: String = ""
		)

	}
}
