/*
 * Declares account calls reached through the nested Builder with the "Userout/" segment; each
 * returns an RxJava Observable of BaseObjResult. Three methods post to the same "accountLog" path
 * with different field sets, so the server can only tell them apart by which fields arrive.
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.core.bean.shop.RedBagLogBean;
import com.callalia.smart.core.bean.shopcenter.ZiChanBean;
import com.callalia.smart.http.HttpUtils;
import com.tencent.bugly.crashreport.biz.UserInfoBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UserOutServer {
    class Builder {
        public static UserOutServer getServer() {
            return HttpUtils.getInstance().getServer(UserOutServer.class, "Userout/");
        }
    }

    @POST("index")
    Observable<BaseObjResult<UserInfoBean>> index();

    /**
     * Retrofit turns int fields into their decimal text, so page 3 is sent as "3". accountLogTx
     * sends caller-formatted strings and swaps page for deal_type, while shopaccountLog sends all
     * four fields.
     */
    @FormUrlEncoded
    @POST("accountLog")
    Observable<BaseObjResult<ZiChanBean>> accountLog(@Field("type") int type, @Field("utype") int utype, @Field("page") int page);

    @FormUrlEncoded
    @POST("accountLog")
    Observable<BaseObjResult<ZiChanBean>> accountLogTx(@Field("type") String type, @Field("utype") String utype, @Field("deal_type") String deal_type);

    @FormUrlEncoded
    @POST("accountLog")
    Observable<BaseObjResult<ZiChanBean>> shopaccountLog(@Field("type") String type, @Field("deal_type") int deal_type, @Field("utype") int utype, @Field("page") int page);

    @FormUrlEncoded
    @POST("moneyOutNotice")
    Observable<BaseObjResult<String>> moneyOutNotice(@Field("type") String type);

    @FormUrlEncoded
    @POST("redList")
    Observable<BaseObjResult<RedBagLogBean>> redList(@FieldMap Map<String, String> map);
}
