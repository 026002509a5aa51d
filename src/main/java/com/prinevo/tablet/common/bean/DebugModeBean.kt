/*
 * Holds a debug-mode flag and a replacement base URL, defaulting to off.
 */
package com.prinevo.tablet.common.bean

data class DebugModeBean(
        var isDebugMode: Boolean = false,
        var replaceBaseUrl: String = "" //切换的环境地址
)
