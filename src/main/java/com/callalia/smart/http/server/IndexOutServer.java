/*
 * Requests the key from des_key through one of two methods that post the same form fields to the
 * same path. They differ only in how the response data is typed: as a raw string or as an
 * RsaKeyBean.
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.core.bean.RsaKeyBean;
import com.callalia.smart.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface IndexOutServer {

    /**
     * 获取秘钥（字符串形式）
     */
    @FormUrlEncoded
    @POST("des_key")
    Observable<BaseObjResult<String>> old_des_key(@FieldMap Map<String, String> params);

    /**
     * 获取秘钥
     */
    @FormUrlEncoded
    @POST("des_key")
    Observable<BaseObjResult<RsaKeyBean>> des_key(@FieldMap Map<String, String> params);



    /**
     * Both methods come from one service obtained from the shared HttpUtils instance under the
     * "Indexout/" segment.
     */
    class Builder {
        public static IndexOutServer getServer() {
            return HttpUtils.getInstance().getServer(IndexOutServer.class, "Indexout/");
        }
    }
}
