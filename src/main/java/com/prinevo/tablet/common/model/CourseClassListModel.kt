/*
 * Holds a JSON payload with a list of course class entries, each carrying prices, a purchase count
 * and a nested teacher list, mapped by Gson through the SerializedName keys. Every constructor
 * parameter has a default, so Kotlin emits a no-argument constructor and keys missing from the
 * JSON keep those defaults.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * When the "data" key is absent, the list stays empty, so callers can iterate it without a null
 * check.
 */
data class CourseClassListModel(
    @SerializedName("data")
    var `data`: List<Data> = arrayListOf()
) : BaseModel() {
    /**
     * Only classDiscountPrice is nullable, so a missing discount stays null and is distinct from a
     * zero price, while classPrice falls back to 0.0.
     */
    data class Data(
        @SerializedName("appClassName")
        var appClassName: String = "",
        @SerializedName("buyCount")
        var buyCount: Int = 0,
        @SerializedName("classDiscountPrice")
        var classDiscountPrice: Double? = null,
        @SerializedName("className")
        var className: String = "",
        @SerializedName("classPrice")
        var classPrice: Double = 0.0,
        @SerializedName("companyId")
        var companyId: String = "",
        @SerializedName("courseLecturer")
        var courseLecturer: String = "",
        @SerializedName("courseTypeName")
        var courseTypeName: String = "",
        @SerializedName("eachAccountPrice")
        var eachAccountPrice: Double = 0.0,
        @SerializedName("features")
        var features: String = "",
        @SerializedName("handoutsList")
        var handoutsList: List<Any> = listOf(),
        @SerializedName("id")
        var id: String = "",
        @SerializedName("imgUrl")
        var imgUrl: String = "",
        @SerializedName("isyoumei")
        var isyoumei: Int = 0,
        @SerializedName("maxdoudou")
        var maxdoudou: Int = 0,
        @SerializedName("teacherList")
        var teacherList: MutableList<Teacher> =  arrayListOf(),
        @SerializedName("tearcherImg")
        var tearcherImg: String = ""
    ) {
        /**
         * Teacher entries sit in a MutableList, so they can be added or removed after parsing.
         */
        data class Teacher(
            @SerializedName("courseNumber")
            var courseNumber: Int = 0,
            @SerializedName("id")
            var id: String = "",
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("name")
            var name: String = ""
        )
    }
}
