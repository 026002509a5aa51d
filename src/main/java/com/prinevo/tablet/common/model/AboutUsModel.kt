/*
 * Response carrying the about-us details in data: company name, phone, logo and introduction text.
 * It also has the shared count, status and message fields.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class AboutUsModel(
    @SerializedName("data")
    var `data`: Data = Data()
) : BaseModel() {
    data class Data(
        @SerializedName("companyName")
        var companyName: String = "",
        @SerializedName("companyPhone")
        var companyPhone: String = "",
        @SerializedName("logo")
        var logo: String = "",
        @SerializedName("introductions")
        var introductions: String = ""
    )
}
