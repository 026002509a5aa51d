/*
 * Gson fills these classes from a response, reading the purchase flag, buy type, group product id
 * and price from its data object.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class GetSubTypePermissionModel(
    @SerializedName("data")
    var `data`: Data = Data()
) : BaseModel() {
    data class Data(
        @SerializedName("buyType")
        var buyType: String = "",
        @SerializedName("courseTypeSubclassName")
        var courseTypeSubclassName: String = "",
        @SerializedName("groupProductId")
        var groupProductId: String = "",
        @SerializedName("isBuy")
        var isBuy: Boolean = false,
        @SerializedName("price")
        var price: Double = 0.0
    )
}
