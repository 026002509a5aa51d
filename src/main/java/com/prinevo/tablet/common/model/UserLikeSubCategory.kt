/*
 * Maps a Gson-parsed JSON response whose data array gives like counts per subcategory.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class UserLikeSubCategory(
    @SerializedName("data")
    var `data`: List<Data> = listOf()
): BaseModel(){
    /**
     * Each entry pairs categorySubId with categoryName; no other category ID is mapped, and
     * likeCount defaults to zero.
     */
    data class Data(
        @SerializedName("categoryName")
        var categoryName: String = "",//Category Name
        @SerializedName("categorySubId")
        var categorySubId: String = "",//Subcategory ID
        @SerializedName("likeCount")
        var likeCount: Int = 0,//Amount of Likes
    )
}
