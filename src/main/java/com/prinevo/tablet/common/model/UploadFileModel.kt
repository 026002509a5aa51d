/*
 * Binds a response whose "data" key is one string, empty by default.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class UploadFileModel(
    @SerializedName("data")
    var `data`: String = ""
):BaseModel()
