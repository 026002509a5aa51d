/*
 * Gson-mapped response that carries two lists, one of class ids and one of course ids.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * @description: 是否购买课程
 */
data class ExistBuyCourseModel(
    @SerializedName("data")
    var data: Data = Data()
) : BaseModel() {

    /**
     * Both lists default to empty, so absent keys give empty lists rather than null.
     */
    data class Data(
        @SerializedName("listClassId")
        var listClassId: MutableList<String> = mutableListOf(),

        @SerializedName("listCourseId")
        var listCourseId: MutableList<String> = mutableListOf(),
    )
}
