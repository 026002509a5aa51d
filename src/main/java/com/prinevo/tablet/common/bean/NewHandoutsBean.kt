/*
 * Models a four-level tree: a top entry holds courses, each course holds categories, and each
 * category holds downloadable handouts. Names and open flags are ObservableField, and the child
 * lists are ObservableArrayList, so bound views update when these change, while ids and URLs are
 * plain strings.
 */
package com.prinevo.tablet.common.bean

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

data class NewHandoutsBean(
        var id:String,
        var name:ObservableField<String> = ObservableField(""),
        var coverImgUrl:String,
        var isOpen:ObservableField<Boolean> = ObservableField(false),
        var courseList:ObservableArrayList<CourseBean> = ObservableArrayList()


){
    data class CourseBean(
            var id:String,
            var name:ObservableField<String> = ObservableField(""),
            var isOpen:ObservableField<Boolean> = ObservableField(false),
            var categoryList:ObservableArrayList<CategoryBean> = ObservableArrayList()
    )
    /**
     * courseStatus is a plain Int, so changing it does not notify bound views the way the
     * observable fields do.
     */
    data class CategoryBean(
            var id:String,
            var courseStatus:Int,
            var name:ObservableField<String> = ObservableField(""),
            var isOpen:ObservableField<Boolean> = ObservableField(false),
            var handoutsList:ObservableArrayList<HandoutsBean> = ObservableArrayList()
    )
    /**
     * A handout has no id; it is told apart only by its name and downLoadUrl.
     */
    data class HandoutsBean(
            var name:ObservableField<String> = ObservableField(""),
            var downLoadUrl:String,
            var onlyPreview:ObservableField<Boolean> = ObservableField(false),//是否是预览
            var isStyle2:ObservableField<Boolean> = ObservableField(false)
    )
}
