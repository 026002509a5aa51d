/*
 * Gson maps the JSON data array into a mutable list of entries, each pairing a company_id with its
 * company_name.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class CompanyUserModel(
        @SerializedName("data")
        var `data`: MutableList<Data> = mutableListOf()
) : BaseModel(){
    data class Data(
            @SerializedName("company_id")
            var companyId: String = "",
            @SerializedName("company_name")
            var companyName: String = ""
    )
}
