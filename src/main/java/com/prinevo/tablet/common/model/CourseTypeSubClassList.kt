/*
 * Holds a Gson-parsed course type list that extends BaseModel; each Data entry's sublist is typed
 * as Sublist items, and each Sublist item carries its own isSelect flag.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class CourseTypeSubClassList(
    @SerializedName("data")
    var `data`: List<Data> = emptyList()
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
        var sublist: List<Sublist> = emptyList(),

        )

    /**
     * Every parameter has a default, so Kotlin adds a no-argument constructor and any key missing
     * from the JSON keeps its default here; isSelect starts false.
     */
    data class Sublist(
        @SerializedName("courseTypeId")
        var courseTypeId: String = "",
        @SerializedName("courseTypeSubclassName")
        var courseTypeSubclassName: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("size")
        var size: Int = 0,

        var isSelect: Boolean = false

        )
}
