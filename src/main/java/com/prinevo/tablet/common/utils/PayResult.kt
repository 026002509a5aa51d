/*
 * Reads the three known keys of a payment result map into string fields. Other keys are ignored,
 * and a null map or a missing key leaves the field empty.
 */
package com.prinevo.tablet.common.utils

import android.text.TextUtils

/**
 * 支付宝支付结果
 */
class PayResult(rawResult: Map<String, String>?) {
    /**
     * 结果状态码，9000 为支付成功
     */
    var resultStatus: String = ""
        private set
    var result: String = ""
        private set
    var memo: String = ""
        private set

    init {
        rawResult?.forEach { (key, value) ->
            when {
                TextUtils.equals(key, "resultStatus") -> resultStatus = value
                TextUtils.equals(key, "result") -> result = value
                TextUtils.equals(key, "memo") -> memo = value
            }
        }
    }

    override fun toString(): String {
        // The braces are literal text placed around each value.
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
