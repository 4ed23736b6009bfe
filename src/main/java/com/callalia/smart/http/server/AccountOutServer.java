/*
 * Fetches the bank card list through a Retrofit interface obtained from HttpUtils with the
 * "Accountout/" segment.
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseListResult;
import com.callalia.smart.core.bean.shopcenter.BankCardBean;
import com.callalia.smart.http.HttpUtils;

import retrofit2.http.POST;

import rx.Observable;

/**
 * bankList takes no fields, so it has no form encoding, because Retrofit rejects a form-encoded
 * method that declares no field.
 */
public interface AccountOutServer {

    /**
     * 获取银行卡列表
     */
    @POST("bankList")
    Observable<BaseListResult<BankCardBean>> bankList();

    class Builder {
        public static AccountOutServer getServer() {
            return HttpUtils.getInstance().getServer(AccountOutServer.class, "Accountout/");
        }
    }

}
