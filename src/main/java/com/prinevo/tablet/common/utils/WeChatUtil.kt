/*
 * Scales a bitmap to 500 pixels wide at its aspect ratio and JPEG-encodes it, lowering quality to
 * aim for 32 KB.
 */
package com.prinevo.tablet.common.utils

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

object WeChatUtil{

    /**
     * Bitmap 转 ByteArray, 并对图片实现压缩
     */
    fun bmpToByteArray(bmp:Bitmap):ByteArray{
        //压缩后的图片大小不得超过32K
        val scale = 500f / bmp.width
        val scaleBmp = Bitmap.createScaledBitmap(bmp, 500, (bmp.height * scale).toInt(), true)
        val output = ByteArrayOutputStream()
        scaleBmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
        var opts = 100
        // Stops once opts reaches 10 even if still above 32 KB, so the limit isn't guaranteed.
        while (output.toByteArray().size > 32 * 1024 && opts != 10) {//不能大于32KB
            output.reset()
            scaleBmp.compress(Bitmap.CompressFormat.JPEG, opts, output)
            opts -= 10
        }
        return output.toByteArray()
    }
}
