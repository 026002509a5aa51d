/*
 * Maps a JSON response through Gson onto a mutable list of records, each holding ids, a timestamp,
 * key strings and a type code with its name.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

 /**
  * With every parameter defaulted, Kotlin emits a no-argument constructor, so keys missing from
  * the JSON keep these defaults.
  */
 data class ListOrdersInstallModel(
    @SerializedName("data")
    var `data`: MutableList<Data> = mutableListOf()
) : BaseModel() {
    /**
     * An absent key reads as zero or empty, indistinguishable from a sent zero or empty value.
     */
    data class Data(
        @SerializedName("addtime")
        var addtime: Long = 0,
        @SerializedName("apikey")
        var apikey: String = "",
        @SerializedName("company_id")
        var companyId: String = "",
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("remark")
        var remark: String = "",
        @SerializedName("signkey")
        var signkey: String = "",
        @SerializedName("syb_appid")
        var sybAppid: String = "",
        @SerializedName("syb_cusid")
        var sybCusid: String = "",
        @SerializedName("syb_rsacusprikey")
        var sybRsacusprikey: String = "",
        @SerializedName("syb_rsatlpubkey")
        var sybRsatlpubkey: String = "",
        @SerializedName("syb_sm2pprivatekey")
        var sybSm2pprivatekey: String = "",
        @SerializedName("syb_sm2tlpubkey")
        var sybSm2tlpubkey: String = "",
        @SerializedName("types")
        var types: String = "",
        @SerializedName("typesName")
        var typesName: String = ""
    )
}
