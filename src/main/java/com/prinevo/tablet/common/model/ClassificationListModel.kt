/*
 * Gson fills this from the JSON data array; each classification entry carries an id, a name and an
 * integer course status.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class ClassificationListModel(
    @SerializedName("data")
    var `data`: List<Data> = listOf()
) : BaseModel(){
    data class Data(
        @SerializedName("courseStatus")
        var courseStatus: Int = 0,
        @SerializedName("classificationName")
        var classificationName: String = "",
        @SerializedName("id")
        var id: String = ""
    )
}
