/*
 * Common response fields shared by the models here; BaseVM treats status "0" as success and shows
 * message otherwise.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

open class BaseModel(
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("message")
    var message: String = ""
)
