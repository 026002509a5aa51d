/*
 * Holds one filter option's label, which FilterAdapter shows as row text; it defaults to empty.
 */
package com.prinevo.tablet.recruit.bean

data class FilterDataBean(
    var str: String = ""
)
