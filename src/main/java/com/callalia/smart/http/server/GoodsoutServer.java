/*
 * Reads goods categories and shop template data over Retrofit, from the service HttpUtils builds
 * under "Goodsout/". The category call returns a list result, while both template calls return
 * single-object results.
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseListResult;
import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.core.bean.addgoods.ShopAddGoodsSpecBean;
import com.callalia.smart.core.bean.shopcenter.TplCateListBean;
import com.callalia.smart.core.bean.shopcenter.TplListBean;
import com.callalia.smart.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GoodsoutServer {


    /**
     * Named GoodsSpecBean but posts to the category path. The map entries become form fields, and
     * a null key or value makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("category")
    Observable<BaseListResult<ShopAddGoodsSpecBean>> GoodsSpecBean(@FieldMap Map<String, String> params);

    /**
     * 获取店铺模板分类
     */
    @POST("xiaodian_tpl_cate")
    Observable<BaseObjResult<TplCateListBean>> xiaodian_tpl_cate();

    /**
     * 获取店铺模板列表
     */
    @FormUrlEncoded
    @POST("xiaodian_tpl_list")
    Observable<BaseObjResult<TplListBean>> xiaodian_tpl_list(@FieldMap Map<String, String> params);


    class Builder {
        public static GoodsoutServer getServer() {
            return HttpUtils.getInstance().getServer(GoodsoutServer.class, "Goodsout/");
        }
    }
}
