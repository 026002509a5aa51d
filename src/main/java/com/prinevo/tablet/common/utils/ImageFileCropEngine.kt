/*
 * Crop engine that does no cropping. It reports success back to the fragment at once, so selection
 * goes on with the original images. For more than one source it sets a JSON array of empty
 * objects, one per image, under EXTRA_OUTPUT. A single image gets an empty Intent.
 */
package com.prinevo.tablet.common.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import org.json.JSONArray
import org.json.JSONObject

/**
 * PictureSelector的裁剪引擎：不带裁剪库，原图不经裁剪经PictureSelector自己的裁剪回调交回
 */
class ImageFileCropEngine : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val data = Intent()
        if (dataSource.size > 1) {
            val outputs = JSONArray()
            dataSource.forEach { _ -> outputs.put(JSONObject()) }
            data.putExtra(MediaStore.EXTRA_OUTPUT, outputs.toString())
        }
        // Posting delivers the result after onStartCrop returns. The isAdded check drops it if the
        // fragment was removed in the meantime.
        Handler(Looper.getMainLooper()).post {
            if (fragment.isAdded) {
                @Suppress("DEPRECATION")
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
            }
        }
    }
}
