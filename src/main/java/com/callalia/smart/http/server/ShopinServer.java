/*
 * Carries shop-side calls as form-encoded POSTs through the service HttpUtils builds under
 * "Shopin/". These cover applying, editing shop data and shop details, QR codes, order
 * confirmation and several others. All but m2sm forward a caller map as form fields. module_pay
 * returns an AliPayResult, and year_bag and shop_thank both return YearBagBean.
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.core.bean.shopcenter.YearBagBean;
import com.callalia.smart.core.bean.zz.AliPayResult;
import com.callalia.smart.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ShopinServer {

    /**
     * 申请入驻
     */
    @FormUrlEncoded
    @POST("applyShop")
    Observable<BaseObjResult<Object>> applyShop(@FieldMap Map<String, String> params);

    /**
     * 修改店铺信息
     */
    @FormUrlEncoded
    @POST("editShop")
    Observable<BaseObjResult<Object>> updateshop(@FieldMap Map<String, String> params);

    /**
     * 修改店铺详情
     */
    @FormUrlEncoded
    @POST("editShopInfo")
    Observable<BaseObjResult<Object>> editShopInfo(@FieldMap Map<String, String> params);

    /**
     * year_bag and shop_thank hit different paths but parse into the same YearBagBean type.
     */
    @FormUrlEncoded
    @POST("year_bag")
    Observable<BaseObjResult<YearBagBean>> year_bag(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("shop_thank")
    Observable<BaseObjResult<YearBagBean>> shop_thank(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("module_pay")
    Observable<BaseObjResult<AliPayResult>> module_pay(@FieldMap Map<String, String> params);



    /**
     * Sends only the money field, as a string. A null value leaves the form without that field.
     */
    @FormUrlEncoded
    @POST("m2sm")
    Observable<BaseObjResult<Object>> m2sm(@Field("money") String money);



    /**
     * 获取二维码
     */
    @FormUrlEncoded
    @POST("getQrcode")
    Observable<BaseObjResult<Object>> getQrcode(@FieldMap Map<String, String> params);

    /**
     * 确认订单
     */
    @FormUrlEncoded
    @POST("confirmOrder")
    Observable<BaseObjResult<Object>> confirmOrder(@FieldMap Map<String, String> params);

    class Builder {
        public static ShopinServer getServer() {
            return HttpUtils.getInstance().getServer(ShopinServer.class, "Shopin/");
        }
    }

}
