/*
 * Holds an ali_url string and a nested WxPayResult under wx_url. Either may be null.
 */
package com.callalia.smart.core.bean.zz;

public class AliPayResult {

    private String ali_url;
    private WxPayResult wx_url;

    public String getAli_url() {
        return ali_url;
    }

    public WxPayResult getWx_url() {
        return wx_url;
    }
}
