/*
 * Manages shop goods and their specifications over Retrofit, through the service HttpUtils builds
 * under "Shopapp/". Every call is form-encoded and forwards a caller-built map as fields. express,
 * getSpec, goodsAdd and getGoodsSpecItem return list results, and the rest return single-object
 * results. The spec calls come in two levels: whole specs (add_goods_spec, get_goods_spec) and
 * spec items (get_goods_spec_item, add_goods_spec_item).
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseListResult;
import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.core.bean.addgoods.AddFormatBean;
import com.callalia.smart.core.bean.addgoods.AddFormatListBean;
import com.callalia.smart.core.bean.addgoods.AddGoodsDetailResultBean;
import com.callalia.smart.core.bean.addgoods.ShopAddGoodsSpecItemBean;
import com.callalia.smart.core.bean.addgoods.ShopAddSpecListBean;
import com.callalia.smart.core.bean.addgoods.SpecBean;
import com.callalia.smart.core.bean.near.IndustryBean;
import com.callalia.smart.core.bean.shopcenter.ShopGoodsListBean;
import com.callalia.smart.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Every method takes a FieldMap, so Retrofit throws before sending when the map, or any key or
 * value in it, is null. Callers must fill in missing values before calling.
 */
public interface ShopappServer {
    /**
     * 获取快递公司
     */
    @FormUrlEncoded
    @POST("express")
    Observable<BaseListResult<IndustryBean>> express(@FieldMap Map<String, String> params);

    /**
     * 获取规格
     */
    @FormUrlEncoded
    @POST("getSpec")
    Observable<BaseListResult<SpecBean>> getSpec(@FieldMap Map<String, String> params);

    /**
     * 商品列表
     */
    @FormUrlEncoded
    @POST("goodsList")
    Observable<BaseObjResult<ShopGoodsListBean>> goodsList(@FieldMap Map<String, String> params);

    /**
     * 商品上下架
     */
    @FormUrlEncoded
    @POST("goodsOnSale")
    Observable<BaseObjResult<Object>> goodsOnSale(@FieldMap Map<String, String> params);



    /**
     * 添加商品(修改)
     */
    @FormUrlEncoded
    @POST("goodsAdd")
    Observable<BaseListResult<Object>> goodsAdd(@FieldMap Map<String, String> params);


    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("goodsDetail")
    Observable<BaseObjResult<AddGoodsDetailResultBean>> goodsDetail(@FieldMap Map<String, String> params);

    /**
     * 添加商品(规格)
     */
    @FormUrlEncoded
    @POST("add_goods_spec")
    Observable<BaseObjResult<AddFormatBean>> addGoodsSpec(@FieldMap Map<String, String> params);

    /**
     * 获取商品规格
     */
    @FormUrlEncoded
    @POST("get_goods_spec")
    Observable<BaseObjResult<AddFormatListBean>> getGoodsSpec(@FieldMap Map<String, String> params);

    /**
     * 获取商品规格明细
     */
    @FormUrlEncoded
    @POST("get_goods_spec_item")
    Observable<BaseListResult<ShopAddSpecListBean>> getGoodsSpecItem(@FieldMap Map<String, String> params);

    /**
     * 添加商品规格明细
     */
    @FormUrlEncoded
    @POST("add_goods_spec_item")
    Observable<BaseObjResult<ShopAddGoodsSpecItemBean>> addGoodsSpecItem(@FieldMap Map<String, String> params);

    class Builder {
        public static ShopappServer getServer() {
            return HttpUtils.getInstance().getServer(ShopappServer.class, "Shopapp/");
        }
    }
}
