/*
 * Turns a result map into four strings. It copies the resultStatus and result entries, then splits
 * result on & and pulls the auth_code and result_code pieces out of it, optionally trimming one
 * quote from each end. All parsing happens once in the constructor; the getters only return stored
 * values, and any of them may be null.
 */
package com.bellanix.zs.model.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果，由 SDK 返回的结果 Map 解析
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String resultCode;
    private String authCode;

    /**
     * @param rawResult      SDK 返回的结果（resultStatus、result、memo）
     * @param removeBrackets 是否去掉 result 中各值两端的引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null instead of throwing.
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }

        // Without a result entry there is nothing to split, so authCode and resultCode stay null.
        if (result == null) {
            return;
        }
        // result 形如 success="true"&auth_code="xxx"&result_code="200"&...
        String[] resultValue = result.split("&");
        for (String value : resultValue) {
            if (value.startsWith("auth_code")) {
                // For example, the piece auth_code="A1" loses its header to become "A1", then A1
                // when removeBrackets is true. A later matching piece would overwrite it.
                authCode = removeBrackets(getValue("auth_code=", value), removeBrackets);
                continue;
            }
            if (value.startsWith("result_code")) {
                resultCode = removeBrackets(getValue("result_code=", value), removeBrackets);
            }
        }
    }

    private String removeBrackets(String str, boolean remove) {
        if (remove && !TextUtils.isEmpty(str)) {
            if (str.startsWith("\"")) {
                str = str.replaceFirst("\"", "");
            }
            if (str.endsWith("\"")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    private String getValue(String header, String data) {
        return data.substring(header.length());
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
