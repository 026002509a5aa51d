/*
 * Gson reads the "data" field as plain strings, empty when absent.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class ListTypeJobFairModel(
    @SerializedName("data")
    var data: List<String> = listOf()
): BaseModel()
