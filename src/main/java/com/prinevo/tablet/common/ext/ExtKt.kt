/*
 * Extension helpers for Glide image loading and XPopup dialogs; the builder styling picks status-
 * and navigation-bar icon contrast from CommonUtil.isDarkMode(), and the image viewer builds its
 * popup through CommonUtil.processXPopupBuilder.
 */
package com.prinevo.tablet.common.ext

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.prinevo.tablet.common.utils.CommonUtil

/**
 * @description: 全局扩展属性，加载图片
 */
fun ImageView.loadImage(url:Any) {
    // fitCenter scales the whole image to fit inside the view while keeping its aspect ratio.
    Glide.with(this.context).load(url).fitCenter().into(this)
}


/**
 * @description: XPopup扩展方法，处理基本设置
 */
fun XPopup.Builder.processXPopupBuilder():XPopup.Builder{
    val darkMode = CommonUtil.isDarkMode()
    this.apply {
        this.statusBarBgColor(android.R.color.transparent)

        navigationBarColor(android.R.color.transparent)

        // Light bars are requested only when dark mode is off.
        this.isLightStatusBar(!darkMode)
        this.isLightNavigationBar(!darkMode)
    }
    return this
}


/**
 * 点击查看大图
 */
fun ImageView.viewLargerImage(url:Any){
    // The viewer opens from this ImageView, and SmartGlideImageLoader loads url into it.
    CommonUtil.processXPopupBuilder(XPopup.Builder(context)).apply {
        dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isDestroyOnDismiss(true)
            .asImageViewer(this@viewLargerImage, url,SmartGlideImageLoader())
            .setBgColor(Color.WHITE)
            .isShowSaveButton(false)
            .show()
    }
}
