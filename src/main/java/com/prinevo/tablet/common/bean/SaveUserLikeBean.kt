/*
 * Carries a like-save request: bankId, token and userId default to empty strings, while
 * categoryId, categorySubId and firstId through fiveId default to null when unset.
 */
package com.prinevo.tablet.common.bean

data class SaveUserLikeBean(
    var bankId: String = "",
    var categoryId: String? = null,
    var categorySubId: String? = null,
    var token: String = "",
    var userId: String = "",
    var firstId: String? = null,
    var secondId: String? = null,
    var threeId: String? = null,
    var fourId: String? = null,
    var fiveId: String? = null
)
