/*
 * Sends order actions (cancel, refund, receipt, deletion, payment, evaluation and shipping) as
 * form-encoded POSTs through the service HttpUtils builds under "Orderin/". Methods with @Field
 * arguments map each argument to one named form field, while the rest forward a whole caller map.
 * Payment-style calls return an AliPayResult, shopRecharge returns a string, and the others return
 * an untyped result.
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.core.bean.zz.AliPayResult;
import com.callalia.smart.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface OrderInServer {
    /**
     * Sends only order_id. A null id is dropped from the form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("cancelOrder")
    Observable<BaseObjResult<Object>> cancelOrder(@Field("order_id") String order_id);


    /**
     * The method name differs from its refundOrder path. Each of the seven strings becomes its own
     * form field, and Retrofit leaves out any field whose value is null.
     */
    @FormUrlEncoded
    @POST("refundOrder")
    Observable<BaseObjResult<Object>> returnOrder(@Field("order_id") String order_id, @Field("refund_type") String refund_type, @Field("refund_reason") String refund_reason,
                                                  @Field("images") String images, @Field("goods_id") String goods_id, @Field("refund_description") String refund_description,
                                                  @Field("refund_num") String refund_num);


    @FormUrlEncoded
    @POST("refundGoodsConfirm")
    Observable<BaseObjResult<Object>> refundGoodsConfirm(@Field("refund_id") String refund_id);

    /**
     * Sends the courier, tracking number and address id for the refund named by refund_id, each as
     * a separate form field.
     */
    @FormUrlEncoded
    @POST("refundAddInfo")
    Observable<BaseObjResult<Object>> refundAddInfo(@Field("refund_id") String refund_id, @Field("user_express") String user_express,
                                                    @Field("user_tracking_number") String user_tracking_number, @Field("user_address_id") String user_address_id);

    @FormUrlEncoded
    @POST("deleteOrder")
    Observable<BaseObjResult<Object>> deleteOrder(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("takeDelivery")
    Observable<BaseObjResult<Object>> takeDelivery(@Field("order_id") String order_id);

    /**
     * Shares the takeDelivery path with the method above and differs only by also sending
     * goods_id.
     */
    @FormUrlEncoded
    @POST("takeDelivery")
    Observable<BaseObjResult<Object>> goodsTakeDelivery(@Field("goods_id") String goods_id, @Field("order_id") String order_id);


    /**
     * pay_password goes out as an ordinary form field of this POST, alongside order_id, pay_type
     * and goods_kind.
     */
    @FormUrlEncoded
    @POST("payOrder")
    Observable<BaseObjResult<AliPayResult>> payOrder(@Field("order_id") String order_id, @Field("pay_type") String pay_type, @Field("pay_password") String pay_password
            , @Field("goods_kind") String goods_kind);

    /**
     * Named evaluate but posts to getEvaluate.
     */
    @FormUrlEncoded
    @POST("getEvaluate")
    Observable<BaseObjResult<Object>> evaluate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("shopRecharge")
    Observable<BaseObjResult<String>> shopRecharge(@FieldMap Map<String, String> params);

    /**
     * 报单
     */
    @FormUrlEncoded
    @POST("baodan")
    Observable<BaseObjResult<AliPayResult>> baodan(@FieldMap Map<String, String> params);

    /**
     * 买单
     */
    @FormUrlEncoded
    @POST("maidan")
    Observable<BaseObjResult<AliPayResult>> maiDan(@FieldMap Map<String, String> params);

    /**
     * 立即支付
     */
    @FormUrlEncoded
    @POST("now_pay")
    Observable<BaseObjResult<AliPayResult>> now_pay(@FieldMap Map<String, String> params);

    /**
     * 会员支付
     */
    @FormUrlEncoded
    @POST("vip_pay")
    Observable<BaseObjResult<AliPayResult>> vip_pay(@FieldMap Map<String, String> params);

    /**
     * 订单发货
     */
    @FormUrlEncoded
    @POST("head_ship_order")
    Observable<BaseObjResult<Object>> head_ship_order(@FieldMap Map<String, String> params);


    class Builder {
        public static OrderInServer getServer() {
            return HttpUtils.getInstance().getServer(OrderInServer.class, "Orderin/");
        }
    }

}
