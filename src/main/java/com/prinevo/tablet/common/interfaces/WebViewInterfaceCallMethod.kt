/*
 * Native actions a web page can invoke, one method per app-side operation.
 */
package com.prinevo.tablet.common.interfaces

/**
 * 网页通过 $App 调用的原生方法
 */
interface WebViewInterfaceCallMethod {
    fun callExitApp()

    fun callSetPortrait()

    fun callSetLandscape()

    fun callSignSuccess()

    fun callSavePicture(url: String)

    fun callDownloadFile(url: String)
}
