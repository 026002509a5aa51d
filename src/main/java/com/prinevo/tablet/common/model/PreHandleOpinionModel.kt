/*
 * Describes a response body that Gson fills through the SerializedName keys: the outer model, a
 * BaseModel, wraps a Data object holding a list of classes, each with its own teachers, and a
 * separate list of courses. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor, and keys missing from the JSON keep the empty list, zero or empty
 * string.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * 班级课程信息
 */

data class PreHandleOpinionModel(
    @SerializedName("data")
    var `data`: Data = Data()
) : BaseModel(){
    /**
     * The class and course lists are filled independently, and nothing here links a course to a
     * class.
     */
    data class Data(
        @SerializedName("classList")
        var classList: List<Class> = listOf(),
        @SerializedName("courseList")
        var courseList: List<Course> = listOf()
    ) {
        /**
         * handoutsList is typed List<Any>, so Gson fills it with its own generic maps and values,
         * which callers must cast.
         */
        data class Class(
            @SerializedName("buyCount")
            var buyCount: Int = 0,
            @SerializedName("className")
            var className: String = "",
            @SerializedName("handoutsList")
            var handoutsList: List<Any> = listOf(),
            @SerializedName("id")
            var id: String = "",
            @SerializedName("maxdoudou")
            var maxdoudou: Int = 0,
            @SerializedName("teacherList")
            var teacherList: List<Teacher> = listOf()
        ) {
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

        /**
         * Int fields such as isFavorite and courseStatus are kept as raw numbers, with no Boolean
         * or enum mapping here.
         */
        data class Course(
            @SerializedName("courseChapterSize")
            var courseChapterSize: Int = 0,
            @SerializedName("courseExcellent")
            var courseExcellent: Int = 0,
            @SerializedName("courseName")
            var courseName: String = "",
            @SerializedName("courseShow")
            var courseShow: Int = 0,
            @SerializedName("courseStatus")
            var courseStatus: Int = 0,
            @SerializedName("id")
            var id: String = "",
            @SerializedName("isFavorite")
            var isFavorite: Int = 0,
            @SerializedName("maxdoudou")
            var maxdoudou: Int = 0
        )
    }
}
