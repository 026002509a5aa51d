/*
 * Maps a JSON response whose "data" key holds one object of string fields onto objects through
 * Gson, extending BaseModel. Each field defaults to an empty string, so an absent key leaves an
 * empty string, and @SerializedName ties the snake_case keys to camelCase properties.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

/**
 * data:
{
class:"Payweixinbean"
appid
mch_id
prepay_id
ordersId
trade_type:"APP"
return_msg:"OK"
sign
return_code:"SUCCESS"
result_code:"SUCCESS"
alibody:"准考证提交"
nonce_str
 */
data class SubmitSingleModel(
    @SerializedName("data")
    var `data`: Data = Data()
):BaseModel() {
    /**
     * The JSON key "class" is bound to classX because class is a reserved word in Kotlin and
     * cannot name a property.
     */
    data class Data(
        @SerializedName("appid")
        var appid: String = "",
        @SerializedName("class")
        var classX: String = "",
        @SerializedName("mch_id")
        var mchId: String = "",
        @SerializedName("nonce_str")
        var nonceStr: String = "",
        @SerializedName("ordersId")
        var ordersId: String = "",
        @SerializedName("prepay_id")
        var prepayId: String = "",
        @SerializedName("result_code")
        var resultCode: String = "",
        @SerializedName("return_code")
        var returnCode: String = "",
        @SerializedName("return_msg")
        var returnMsg: String = "",
        @SerializedName("sign")
        var sign: String = "",
        @SerializedName("trade_type")
        var tradeType: String = "",
        @SerializedName("alibody")
        var alibody: String = ""
    )
}
