/*
 * Data holder for a feedback save-or-update request, built only from string fields.
 */
package com.prinevo.tablet.common.bean

/**
 * bankId, content, companyId and token default to empty strings; the other fields default to null.
 */
data class SaveOrUpdateFeedbackReqBean(
    var bankId :String = "",
    var firstId :String? = null,
    var secondId:String? = null,
    var threeId :String? = null,
    var fourId  :String? = null,
    var fiveId  :String? = null,
    var content :String = "",
    var companyId: String = "",
    var token: String = "",
    var firstImg: String? = null
)
