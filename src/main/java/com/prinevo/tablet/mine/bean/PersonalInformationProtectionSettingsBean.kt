/*
 * Holds a type and a description string, both defaulting to empty.
 */
package com.prinevo.tablet.mine.bean

data class PersonalInformationProtectionSettingsBean(
    var type: String = "",
    var des: String = ""
)
