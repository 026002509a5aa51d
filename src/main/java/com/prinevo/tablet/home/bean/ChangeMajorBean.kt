/*
 * Holds name and id pairs for a course type and its subclass.
 */
package com.prinevo.tablet.home.bean

data class ChangeMajorBean(
    var courseTypeName: String = "", var courseTypeId: String = "", var courseTypeSubclassName: String = "",
    var courseTypeSubclassId: String = ""
)
