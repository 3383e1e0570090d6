/*
 * Parses the raw string returned by the Alipay PayTask into its resultStatus, result and memo
 * parts. The constructor splits on ";" and takes the text inside the braces of each part.
 */
package com.ixberio.xf.myUtil;

import android.text.TextUtils;

/**
 * 支付宝支付结果。PayTask.pay 返回的字符串形如
 * resultStatus={9000};memo={};result={...}，resultStatus 为 9000 表示支付成功
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        // Null or empty input leaves every field null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // A ";" inside a braced value would split that value apart.
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            }
            // The "=" keeps this branch from also matching the "resultStatus" part.
            if (resultParam.startsWith("result=")) {
                result = getValue(resultParam, "result");
            }
            if (resultParam.startsWith("memo")) {
                memo = getValue(resultParam, "memo");
            }
        }
    }

    // 取 key={value} 里的 value
    private String getValue(String content, String key) {
        // Takes the text from just after "key={" to the last "}", for example "memo={ok}" gives
        // "ok".
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Rebuilds the key={value} form, printing "null" for missing parts.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
