/*
 * Identifies one file download by URL, parent folder and file name.
 */
package com.prinevo.tablet.common.bean

data class DownLoadFileBean(
    var url: String = "",
    var parentPath: String = "",
    var fileName: String = "")
