/*
 * Stand-in for the Alipay SDK's PayTask. The payment service can't be had here, so every payment
 * comes back as one the user did not complete: resultStatus 6001, in the SDK's result format
 * (resultStatus={..};memo={..};result={..}) that the app's PayResult parses.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * 支付：始终答“未支付”（用户中途取消）
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
