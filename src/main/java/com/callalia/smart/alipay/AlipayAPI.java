package com.callalia.smart.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

public class AlipayAPI {

    /**
     * 支付接口
     * @param activity 调用支付宝支付的activity
     * @param orderInfo 订单信息
     * @param sign 服务端返回的签名串
     * @param signType 加密方式
     * @return 支付宝返回的支付结果
     */
    public static String pay(Activity activity, String orderInfo,String sign,String signType) {
        // Adds the server signature in quotes, then the sign type as given. Example: orderInfo
        // "a=1", sign "xyz" and signType "t" give a=1&sign="xyz"&t.
        String orderParam = orderInfo + "&sign=" + "\"" + sign + "\"" + "&" + signType;
        PayTask alipay = new PayTask(activity);
        // PayTask.pay blocks until the user finishes, so never call this on the main thread. The
        // true argument shows Alipay's loading view.
        String result = alipay.pay(orderParam, true);
        return result;
    }//end of method pay

    /**
     * 支付接口
     * @param activity 调用支付宝支付的activity
     * @param orderInfo 订单信息
     * @return 支付宝返回的支付结果
     */
    public static String pay(Activity activity, String orderInfo) {
        // Blocking call, so run it off the main thread, as AliPayThread does.
        PayTask alipay = new PayTask(activity);
        String result = alipay.pay(orderInfo, true);
        return result;
    }//end of method pay

}
