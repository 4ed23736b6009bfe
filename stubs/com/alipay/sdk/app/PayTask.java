// Stand-in for the Alipay SDK's PayTask (the Alipay service can't be had): every payment ends unpaid, as cancelled.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Always the cancelled answer, resultStatus 6001. */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
