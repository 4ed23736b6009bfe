/*
 * Reads free-order task and rebate data as form-encoded POSTs through the service HttpUtils builds
 * under "Orderout/". Each of the four calls forwards a caller-supplied map as form fields and
 * returns a single-object result: rebate detail, task list, order list or order detail.
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.core.bean.shopcenter.FreeOrderDetailBean;
import com.callalia.smart.core.bean.shopcenter.FreeTaskListBean;
import com.callalia.smart.core.bean.shopcenter.ShopFreeOrderListBean;
import com.callalia.smart.core.bean.shopcenter.TaskRebateDetailBean;
import com.callalia.smart.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Every call here is form-encoded with a FieldMap. An empty map still issues the POST, while a
 * null map, key or value makes Retrofit throw before anything is sent.
 */
public interface OrderOutServer {
    /**
     * 任务返利详情
     */
    @FormUrlEncoded
    @POST("task_rebate_detail")
    Observable<BaseObjResult<TaskRebateDetailBean>> task_rebate_detail(@FieldMap Map<String, String> params);

    /**
     * 免单任务列表
     */
    @FormUrlEncoded
    @POST("free_task_list")
    Observable<BaseObjResult<FreeTaskListBean>> free_task_list(@FieldMap Map<String, String> params);


    /**
     * 免单订单列表
     */
    @FormUrlEncoded
    @POST("free_order_list")
    Observable<BaseObjResult<ShopFreeOrderListBean>> free_order_list(@FieldMap Map<String, String> params);


    /**
     * 免单订单详情
     */
    @FormUrlEncoded
    @POST("free_order_detail")
    Observable<BaseObjResult<FreeOrderDetailBean>> free_order_detail(@FieldMap Map<String, String> params);

    class Builder {
        public static OrderOutServer getServer() {
            return HttpUtils.getInstance().getServer(OrderOutServer.class, "Orderout/");
        }
    }

}
