/*
 * Holds one Retrofit call, shop_generate_card, which posts form fields from a caller map and
 * returns a string result. getServer builds the interface through HttpUtils under "Doughoilin/".
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DoughoilinServer {
    @FormUrlEncoded
    @POST("shop_generate_card")
    Observable<BaseObjResult<String>> shop_generate_card(@FieldMap Map<String, String> params);

    class Builder {
        public static DoughoilinServer getServer() {
            return HttpUtils.getInstance().getServer(DoughoilinServer.class, "Doughoilin/");
        }
    }
}
