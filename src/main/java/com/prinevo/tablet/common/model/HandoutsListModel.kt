/*
 * Parses a "data" array of handout name and URL pairs; a missing array stays an empty list.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class HandoutsListModel(
	@SerializedName("data")
	var data: List<Data> = listOf()
) : BaseModel(){
	data class Data(

		@SerializedName("handoutsName")
		var handoutsName: String = "",

		@SerializedName("handoutsUrl")
		var handoutsUrl: String = ""
	)
}
