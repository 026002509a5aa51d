/*
 * Groups a URL, quality, progress and id/name pairs for class, course, chapter and section.
 */
package com.prinevo.tablet.mine.bean

/**
 * Only state has a default (-1); every other field must be supplied.
 */
data class DownLoadInfoBean(
    var phone: String,
    var companyId: String,
    var url: String,
    var quality: String,
    var classId: String,
    var className: String,
    var courseId: String,
    var courseName: String,
    var chapterId: String,
    var chapterName: String,
    var sectionId: String,
    var sectionName: String,
    var courseImgUrl: String,
    var progress: Float,
    var state: Int = -1,
)
