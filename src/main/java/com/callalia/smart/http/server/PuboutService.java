/*
 * Requests a phone verification code and fetches the parameter bundle. Both go through an
 * HttpUtils-built service under the same "Pubout/" segment that Pubout reaches through HttpUtilsS.
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.core.bean.login.PuboutBean;
import com.callalia.smart.http.HttpUtils;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * getPhoneCode sends phone as its only field, and a null phone is omitted from the form.
 */
public interface PuboutService {

    /**
     * 获取手机验证码
     */
    @FormUrlEncoded
    @POST("get_phone_code")
    Observable<BaseObjResult<Object>> getPhoneCode(@Field("phone") String phone);


    /**
     * 获取参数
     */
    @POST("pubout")
    Observable<BaseObjResult<PuboutBean>> getPubout();

    class Builder {
        public static PuboutService getServer() {
            return HttpUtils.getInstance().getServer(PuboutService.class, "Pubout/");
        }
    }
}
