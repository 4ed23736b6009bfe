/*
 * Reads VIP records and oil card lists over Retrofit, through the service HttpUtils builds under
 * "Doughoilout/". Two calls parse into the same OilCardListBean type: one sends form parameters
 * and the other sends none.
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.core.bean.tuanyou.OilCardListBean;
import com.callalia.smart.core.bean.tuanyou.UserVipRecordBean;
import com.callalia.smart.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DoughoiloutServer {

    @FormUrlEncoded
    @POST("get_user_vip_record")
    Observable<BaseObjResult<UserVipRecordBean>> get_user_vip_record(@FieldMap Map<String, String> params);

    /**
     * Declared without form encoding because it takes no fields, and Retrofit rejects a
     * form-encoded method that has none.
     */
    @POST("get_generate_money")
    Observable<BaseObjResult<OilCardListBean>> get_generate_money();

    @FormUrlEncoded
    @POST("get_shop_generate_card")
    Observable<BaseObjResult<OilCardListBean>> get_shop_generate_card(@FieldMap Map<String, String> params);

    class Builder {
        public static DoughoiloutServer getServer() {
            return HttpUtils.getInstance().getServer(DoughoiloutServer.class, "Doughoilout/");
        }
    }
}
