/*
 * Gson parses the JSON data array into course chapters, each carrying chapter, course, lecturer
 * and type names, a section count, a timestamp and two integer flags. The last two fields have no
 * SerializedName and start as closed with an empty CourseSectionListModel.Data list.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class CourseChapterListModel(
    @SerializedName("data")
    var `data`: MutableList<Data> = mutableListOf()
) : BaseModel(){
    /**
     * Every parameter has a default, so Data gets a no-argument constructor and any field missing
     * from the JSON keeps its default, for example courseSectionSize stays 0.
     */
    data class Data(
            @SerializedName("addtime")
            var addtime: Long = 0L,
            @SerializedName("courseChapterName")
            var courseChapterName: String = "",
            @SerializedName("courseId")
            var courseId: String = "",
            @SerializedName("courseLecturer")
            var courseLecturer: String = "",
            @SerializedName("courseSectionSize")
            var courseSectionSize: Int = 0,
            @SerializedName("courseTypeName")
            var courseTypeName: String = "",
            @SerializedName("courseTypeSubclassName")
            var courseTypeSubclassName: String = "",
            @SerializedName("id")
            var id: String = "",
            @SerializedName("ishistory")
            var ishistory: Int = 0,
            @SerializedName("ispay")
            var ispay: Int = 0,
            var isOpen : Boolean = false,
            var courseSectionListDatas : MutableList<CourseSectionListModel.Data> = mutableListOf()
    )
}
