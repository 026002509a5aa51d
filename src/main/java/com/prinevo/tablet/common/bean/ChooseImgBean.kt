/*
 * Pairs a local path with a remote path, both defaulting to empty.
 */
package com.prinevo.tablet.common.bean

data class ChooseImgBean(var localPath: String = "", var remotePath: String = "")
