/*
 * Gson response whose data array holds course entries typed by CourseClassModel's nested
 * HandoutsCourselist.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class ListCourseByHandoutsModel(
    @SerializedName("data")
    var data: MutableList<CourseClassModel.Data.HandoutsCourselist> = mutableListOf()
) : BaseModel()
