package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class ListCourseByHandoutsModel(
    @SerializedName("data")
    var data: List<CourseClassModel.Data.HandoutsCourselist> = mutableListOf()
) : BaseModel()
