/*
 * Describes one handout download: URL, target folder, class and course details, and a toast flag
 * defaulting to true.
 */
package com.prinevo.tablet.common.bean

data class DownHandoutBean(
    var parentPath: String,
    var handoutUrl: String,
    var handoutName: String,
    var classId: String,
    var className: String,
    var courseName: String,
    var coverUrl: String,
    var showToast: Boolean = true
)
