/*
 * Parses a BaseModel response whose data is a list of strings.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class PolyvCalendarModel(
    @SerializedName("data") var `data`: MutableList<String> = mutableListOf()
):BaseModel()
