/*
 * Callback that AlipayHander calls only for a successful pay result.
 */
package com.callalia.smart.alipay;

public interface OnAlipayListener {
    void onSuccess(PayResult payResult);
}
