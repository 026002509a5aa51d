/*
 * Holds a Gson-parsed response whose "data" object carries company details, media links and a
 * nested "xweixinInformation" object, added on top of BaseModel. Every constructor parameter has a
 * default, so Kotlin gives each class a no-argument constructor, and keys missing from the JSON
 * keep their empty, zero or empty-object values.
 */
package com.prinevo.tablet.common.model

import com.google.gson.annotations.SerializedName

data class GongZhongHaoModel(
	@SerializedName("data")
	var data: Data = Data()
) : BaseModel() {
	data class Data(

		@SerializedName("address")
		var address: String = "",

		@SerializedName("comapnyName")
		var comapnyName: String = "",

		@SerializedName("comapnylogo")
		var comapnylogo: String = "",

		@SerializedName("companyDetail")
		var companyDetail: String = "",

		@SerializedName("companyPhone")
		var companyPhone: String = "",

		@SerializedName("describe")
		var describe: String = "",

		@SerializedName("emails")
		var emails: String = "",

		@SerializedName("id")
		var id: String = "",

		@SerializedName("isAliPayInstall")
		var isAliPayInstall: Int = 0,

		@SerializedName("logo")
		var logo: String = "",

		@SerializedName("merchantKey")
		var merchantKey: String = "",

		@SerializedName("qrcode")
		var qrcode: String = "",

		@SerializedName("title")
		var title: String = "",

		@SerializedName("videoImg")
		var videoImg: String = "",

		@SerializedName("xweixinInformation")
		var xweixinInformation: XweixinInformation = XweixinInformation(),

		@SerializedName("internetContentProvider")
		var internetContentProvider: String = ""
	){
		data class XweixinInformation(
			@SerializedName("appappId")
			var appappId: String = "",

			@SerializedName("appappsecret")
			var appappsecret: String = ""
		)
	}
}
