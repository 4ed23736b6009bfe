/*
 * Defines the bank-card write calls, and Builder.getServer asks the shared HttpUtils instance for
 * an implementation bound to the "Accountin/" segment.
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * addBank posts each map entry as a form field, and Retrofit throws if the map holds a null key or
 * value. deleteBank sends bank_id as its only field.
 */
public interface AccountInServer {
    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("addBank")
    Observable<BaseObjResult<Object>> addBank(@FieldMap Map<String, String> params);

    /**
     * 删除银行卡
     */
    @FormUrlEncoded
    @POST("deleteBank")
    Observable<BaseObjResult<Object>> deleteBank(@Field("bank_id") String bankid);




    class Builder {
        public static AccountInServer getServer() {
            return HttpUtils.getInstance().getServer(AccountInServer.class, "Accountin/");
        }
    }

}
