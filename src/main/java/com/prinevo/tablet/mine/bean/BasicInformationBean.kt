/*
 * Holds six mutable string fields that default to empty, so it can be built with no arguments.
 */
package com.prinevo.tablet.mine.bean

data class BasicInformationBean(

    var type: String = "",
    var purpose: String = "",
    var scene: String = "",
    var collection: String = "",
    var content: String = "",
    var headImg: String = ""
)
