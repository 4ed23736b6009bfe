/*
 * Holds the order number and the amount read from a pay result. The field names match the JSON
 * keys, and total_amount is kept as text rather than a number.
 */
package com.callalia.smart.alipay;

import java.io.Serializable;

/**
 * 支付宝同步返回中 result 的内容：{"alipay_trade_app_pay_response": {...}}
 */
public class ResultData implements Serializable {

    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class AlipayTradeAppPayResponseBean implements Serializable {
        private String out_trade_no;
        private String total_amount;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getTotal_amount() {
            return total_amount;
        }
    }
}
