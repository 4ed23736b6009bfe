/*
 * Declares the form-encoded POST calls behind the shop, group-order, red-packet, thank-log, staff
 * and module screens. Each call returns an RxJava Observable whose payload comes wrapped in
 * BaseObjResult or BaseListResult. Callers get an implementation through the nested Builder and
 * subscribe to the Observable; with Retrofit's RxJava adapter, nothing is sent until subscription.
 * Most calls take a caller-built map, so the caller decides which parameters go with the request,
 * while a few fix their field names in the signature.
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseListResult;
import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.core.bean.FansResultBean;
import com.callalia.smart.core.bean.goodsout.GoodsListBean;
import com.callalia.smart.core.bean.near.ShopPJBean;
import com.callalia.smart.core.bean.order.OrderShopBean;
import com.callalia.smart.core.bean.shop.PrivilegeInfoBean;
import com.callalia.smart.core.bean.shop.RedBagAddBean;
import com.callalia.smart.core.bean.shop.RedBagLogBean;
import com.callalia.smart.core.bean.shop.ShopPrivilegeBean;
import com.callalia.smart.core.bean.shopcenter.AllBagHistoryBean;
import com.callalia.smart.core.bean.shopcenter.GetRecordListBean;
import com.callalia.smart.core.bean.shopcenter.HuoDongCenterBean;
import com.callalia.smart.core.bean.shopcenter.IdentityRightBean;
import com.callalia.smart.core.bean.shopcenter.ModuleCategoryBean;
import com.callalia.smart.core.bean.shopcenter.ModuleCenterBean;
import com.callalia.smart.core.bean.shopcenter.ModuleDetailBean;
import com.callalia.smart.core.bean.shopcenter.ModuleListBean;
import com.callalia.smart.core.bean.shopcenter.NearShopBean;
import com.callalia.smart.core.bean.shopcenter.PinGouGroupDetailBean;
import com.callalia.smart.core.bean.shopcenter.RedBagHistoryBean;
import com.callalia.smart.core.bean.shopcenter.RedBagNumBean;
import com.callalia.smart.core.bean.shopcenter.SgopInfoBean;
import com.callalia.smart.core.bean.shopcenter.ShopGoodsListBean;
import com.callalia.smart.core.bean.shopcenter.ShopPinGouOrderListBean;
import com.callalia.smart.core.bean.shopcenter.StaffListBean;
import com.callalia.smart.core.bean.shopcenter.ThankLogBean;
import com.callalia.smart.core.bean.shopcenter.YearBagDetailBean;
import com.callalia.smart.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ShopoutServer {
    /**
     * A class nested in an interface is implicitly public and static, so callers write
     * ShopoutServer.Builder.getServer() with no instance; the implementation comes from the shared
     * HttpUtils object, given this interface type and the "Shopout/" segment.
     */
    class Builder {
        public static ShopoutServer getServer() {
            return HttpUtils.getInstance().getServer(ShopoutServer.class, "Shopout/");
        }
    }

    /**
     * Both fields are Strings, so the caller formats the page number itself (page 1 is sent as
     * "1"); Retrofit leaves a null argument out of the form body.
     */
    @FormUrlEncoded
    @POST("shopGoods")
    Observable<BaseObjResult<HuoDongCenterBean>> shopGoods(@Field("page") String page,
                                                           @Field("shop_id") String shopId);


    @FormUrlEncoded
    @POST("shopOrder")
    Observable<BaseObjResult<OrderShopBean>> shopOrder(@Field("page") String page, @Field("shop_id") String shop_id);


    @POST("shopPrivilege")
    Observable<BaseObjResult<ShopPrivilegeBean>> shopPrivilege();


    /**
     * Each map entry becomes one form field; Retrofit throws IllegalArgumentException on a null
     * key or value, so callers must strip nulls before passing any map in this interface.
     */
    @FormUrlEncoded
    @POST("shopDetail")
    Observable<BaseObjResult<SgopInfoBean>> shopDetail(@FieldMap Map<String, String> map);

    /**
     * The reply is parsed as BaseListResult, so it is read as a list of ShopPJBean rather than one
     * object.
     */
    @FormUrlEncoded
    @POST("shopComment")
    Observable<BaseListResult<ShopPJBean>> shopComment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("privilegeInfo")
    Observable<BaseObjResult<PrivilegeInfoBean>> privilegeInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("redbag_commit")
    Observable<BaseObjResult<Object>> redbag_commit(@FieldMap Map<String, String> map);


    /**
     * ownShop and shop post to the same "shop" path and differ only in the bean the reply is
     * parsed into, FansResultBean here and NearShopBean below, so the map sent must fit the shape
     * expected back.
     */
    @FormUrlEncoded
    @POST("shop")
    Observable<BaseObjResult<FansResultBean>> ownShop(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("shop")
    Observable<BaseObjResult<NearShopBean>> shop(@FieldMap Map<String, String> map);

    /**
     * The method name and path differ: this posts to "goodsout".
     */
    @FormUrlEncoded
    @POST("goodsout")
    Observable<BaseObjResult<ShopGoodsListBean>> pingougoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("groupOrder")
    Observable<BaseObjResult<ShopPinGouOrderListBean>> groupOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("group_detail")
    Observable<BaseObjResult<PinGouGroupDetailBean>> group_detail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("shop_goods")
    Observable<BaseObjResult<GoodsListBean>> shop_goods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("redbag_history")
    Observable<BaseObjResult<RedBagHistoryBean>> redbag_history(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("allbag_history")
    Observable<BaseObjResult<AllBagHistoryBean>> allbag_history(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("redbag_add")
    Observable<BaseObjResult<RedBagAddBean>> redbag_add(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("redbag_num")
    Observable<BaseObjResult<RedBagNumBean>> redbag_num(@FieldMap Map<String, String> map);

    /**
     * redbag_detail and receive hit different paths but share GetRecordListBean as the reply type.
     */
    @FormUrlEncoded
    @POST("redbag_detail")
    Observable<BaseObjResult<GetRecordListBean>> redbag_detail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("identity_right")
    Observable<BaseObjResult<IdentityRightBean>> identity_right(@FieldMap Map<String, String> map);

    /**
     * This call has no parameters and is posted with an empty body, like shopPrivilege.
     */
    @POST("module_category")
    Observable<BaseObjResult<ModuleCategoryBean>> module_category();

    @FormUrlEncoded
    @POST("module_list")
    Observable<BaseObjResult<ModuleListBean>> module_list(@FieldMap Map<String, String> map);

    /**
     * thank_detail and thank_log both parse into the shopcenter ThankLogBean, not the shop-package
     * ThankLogBean that ThankoutServer uses.
     */
    @FormUrlEncoded
    @POST("thank_detail")
    Observable<BaseObjResult<ThankLogBean>> thank_detail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("receive")
    Observable<BaseObjResult<GetRecordListBean>> receive(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("module_detail")
    Observable<BaseObjResult<ModuleDetailBean>> module_detail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("staff_list")
    Observable<BaseObjResult<StaffListBean>> staff_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("staff_delete")
    Observable<BaseObjResult<String>> staff_delete(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("thank_log")
    Observable<BaseObjResult<ThankLogBean>> thank_log(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("module_center")
    Observable<BaseObjResult<ModuleCenterBean>> module_center(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("yearBag_detail")
    Observable<BaseObjResult<YearBagDetailBean>> yearBag_detail(@FieldMap Map<String, String> map);

    /**
     * RedBagLogBean is also the reply type of UserOutServer.redList, so a change to that bean
     * affects both calls.
     */
    @FormUrlEncoded
    @POST("redbagLog")
    Observable<BaseObjResult<RedBagLogBean>> redbagLog(@FieldMap Map<String, String> map);


}
