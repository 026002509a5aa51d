/*
 * Holds one video's fields in a mutable data class; each property defaults to an empty string or
 * zero, so it can be built without arguments.
 */
package com.prinevo.tablet.common.bean

data class BaseVideoBean(
    var id: String = "",
    var title: String = "",
    var describes: String = "",
    var firstImage: String = "",
    var hwDuration: Long = 0,
    var hwSize: Long = 0,
    var hwUrl: String = "",
    var hwassetId: String = "",
    var islike: Int = 0,
    var likeNumber: Long = 0,
    var watchNumber: Long = 0,
    var className: String = "",
    var buyClassId: String = "",
    var courseTypeName: String = "",
    var courseTypeSubclassName: String = "",
)
