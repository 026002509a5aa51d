/*
 * Maps a Gson-parsed JSON response whose data array gives, for each category, its ID, name and
 * like count.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class UserLikeCategoryModel(
    @SerializedName("data")
    var `data`: List<Data> = listOf()
): BaseModel(){
    /**
     * Unlike the list itself, likeCount is an Int and defaults to zero.
     */
    data class Data(
        @SerializedName("categoryId")
        var categoryId: String = "",//Category ID
        @SerializedName("categoryName")
        var categoryName: String = "",//Category Name
        @SerializedName("likeCount")
        var likeCount: Int = 0,//Amount of Likes
    )
}
