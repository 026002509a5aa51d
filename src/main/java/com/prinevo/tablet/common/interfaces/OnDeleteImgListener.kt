/*
 * Callback for removing the selected image at a given position.
 */
package com.prinevo.tablet.common.interfaces

/**
 * 删除已选图片
 */
interface OnDeleteImgListener {
    fun onDelete(pos: Int)
}
