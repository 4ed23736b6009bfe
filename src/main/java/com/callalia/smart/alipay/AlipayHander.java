/*
 * Receives the message AliPayThread posts and turns its raw string into a PayResult, then acts on
 * the status. Success is passed to the optional listener, and a pending status is ignored. Any
 * other status shows a cancel toast and logs the message. Messages with any other what code are
 * ignored.
 */
package com.callalia.smart.alipay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.callalia.smart.http.utils.LogUtils;
import com.callalia.smart.utils.ToastUtils;

public class AlipayHander extends Handler {

    private OnAlipayListener onAlipayListener;

    public AlipayHander() {
        this.onAlipayListener = null;
    }

    public AlipayHander(OnAlipayListener onAlipayListener) {
        this.onAlipayListener = onAlipayListener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case AliPayThread.SDK_PAY_FLAG: {
                PayResult payResult = new PayResult((String) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // The no-argument constructor leaves the listener null, so a success is then
                    // silent.
                    if(onAlipayListener != null){
                        onAlipayListener.onSuccess(payResult);
                    }
                // "8000"代表支付结果还在等待确认，不做处理
                } else if (TextUtils.equals(resultStatus, "8000")) {
                } else {
                    // Reached for every status but the two above, including a null status, which
                    // PayResult leaves when the raw string is empty.
                    ToastUtils.showShortSafe("支付取消");
                    LogUtils.e(msg.toString());
                }
                break;
            }
            default:
                break;
        }
    }
}
