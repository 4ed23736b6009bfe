/*
 * Exposes one Retrofit call that posts a map of form fields to xiaodian_add_goods and gets back an
 * untyped result. The service is built through HttpUtils under "Goodsin/".
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GoodsinServer {
    /**
     * 添加小店商品
     */
    @FormUrlEncoded
    @POST("xiaodian_add_goods")
    Observable<BaseObjResult<Object>> xiaodian_add_goods(@FieldMap Map<String, String> params);

    class Builder {
        public static GoodsinServer getServer() {
            return HttpUtils.getInstance().getServer(GoodsinServer.class, "Goodsin/");
        }
    }
}
