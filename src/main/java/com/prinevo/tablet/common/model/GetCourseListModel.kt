/*
 * Course list response whose data list reuses the course entry type nested in CourseClassModel.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class GetCourseListModel(
    @SerializedName("data")
    var `data`: MutableList<CourseClassModel.Data.Courselist> = mutableListOf()
) : BaseModel()
