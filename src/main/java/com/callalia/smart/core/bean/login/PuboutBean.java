/*
 * Holds three read-only strings, code_status, kefu_mobile and android_app_shop_check, with no
 * setters or constructor.
 */
package com.callalia.smart.core.bean.login;

public class PuboutBean {

    private String code_status;
    private String kefu_mobile;
    private String android_app_shop_check;

    public String getCode_status() {
        return code_status;
    }

    public String getKefu_mobile() {
        return kefu_mobile;
    }

    public String getAndroid_app_shop_check() {
        return android_app_shop_check;
    }
}
