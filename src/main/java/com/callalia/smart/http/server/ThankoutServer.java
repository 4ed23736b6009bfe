/*
 * Declares two form-encoded POST calls, one on a shop path and one on a user path, both parsed
 * into the shop-package ThankLogBean and both taking a caller-built map; an implementation is
 * obtained through the nested Builder with the "Thankout/" segment.
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.core.bean.shop.ThankLogBean;
import com.callalia.smart.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ThankoutServer {
    class Builder {
        public static ThankoutServer getServer() {
            return HttpUtils.getInstance().getServer(ThankoutServer.class, "Thankout/");
        }
    }

    @FormUrlEncoded
    @POST("shopThankLog")
    Observable<BaseObjResult<ThankLogBean>> shopThankLog(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("userThankLog")
    Observable<BaseObjResult<ThankLogBean>> userThankLog(@FieldMap Map<String, String> map);

}
