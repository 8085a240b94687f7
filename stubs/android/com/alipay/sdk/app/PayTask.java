// Stand-in for the Alipay SDK's pay call (com.alipay.sdk:alipaysdk-android is not served). Billing
// can't be had here: there is no Alipay app, so every payment ends unpaid, as a user's cancel does
// (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
