/*
 * Groups a handout's name, URL, cover URL and parent path with its class, course and category IDs
 * and names; showToast defaults to true.
 */
package com.prinevo.tablet.common.bean

data class DownNewHandoutBean(
    var parentPath: String,
    var coverUrl: String,
    var classId: String,
    var className: String,
    var courseId: String,
    var courseName: String,
    var categoryId: String,
    var categoryName: String,
    var handoutsName: String,
    var handoutsUrl: String,
    var showToast : Boolean = true)
