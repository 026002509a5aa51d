/*
 * Holds a Gson-parsed course type list that extends BaseModel; each element of the data array
 * becomes a Data entry.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class CourseTypeListModel(
    @SerializedName("data")
    var `data`: MutableList<Data> = mutableListOf()
) : BaseModel() {
    data class Data(
        @SerializedName("courseTypeName")
        var courseTypeName: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("imgUrl")
        var imgUrl: String = "",
        @SerializedName("isyingteng")
        var isyingteng: Int = 0,
        @SerializedName("sublist")
        var sublist: List<Any> = emptyList(),
        var isSelect: Boolean = false

    )
}
