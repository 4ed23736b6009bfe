/*
 * Declares the account-entry calls: login by phone or openid, registration, password, profile and
 * phone changes, binding, withdrawal and red-packet claims. Each is a POST whose reply arrives in
 * BaseObjResult through an RxJava Observable, and an implementation comes from the nested Builder
 * with the "Userin/" segment. Several methods share a path or reply type: login and shoplogin both
 * post to "login", and every login, openid and bind call returns LoginResultBean.
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.core.bean.ReceiveRedBean;
import com.callalia.smart.core.bean.userin.LoginResultBean;
import com.callalia.smart.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UserinServer {
    class Builder {
        public static UserinServer getServer() {
            return HttpUtils.getInstance().getServer(UserinServer.class, "Userin/");
        }
    }

    @FormUrlEncoded
    @POST("login")
    Observable<BaseObjResult<LoginResultBean>> login(@Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("login")
    Observable<BaseObjResult<LoginResultBean>> shoplogin(@FieldMap Map<String, String> map);

    /**
     * wxLogin and shopByOpenid send the same openid and unionid fields and differ only in path, so
     * calling the wrong one reaches the other lookup.
     */
    @FormUrlEncoded
    @POST("userByOpenid")
    Observable<BaseObjResult<LoginResultBean>> wxLogin(@Field("openid") String openid,
                                                       @Field("unionid") String unionid);

    @FormUrlEncoded
    @POST("shopByOpenid")
    Observable<BaseObjResult<LoginResultBean>> shopByOpenid(@Field("openid") String openid,
                                                            @Field("unionid") String unionid);

    /**
     * password and repassword are both sent unchanged; nothing in this declaration compares them.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<BaseObjResult<Object>> register(@Field("phone") String phone, @Field("password") String password,
                                               @Field("repassword") String repassword,
                                               @Field("phone_code") String phonecode,
                                               @Field("tuijian") String tuijian);

    @POST("logOut")
    Observable<BaseObjResult<Object>> logOut();


    @POST("quit")
    Observable<BaseObjResult<Object>> quit();

    @FormUrlEncoded
    @POST("editPassword")
    Observable<BaseObjResult<Object>> editPassword(@Field("oldpwd") String oldpwd, @Field("newpwd") String newpwd,
                                                   @Field("confirmpwd") String confirmpwd);

    @FormUrlEncoded
    @POST("editUser")
    Observable<BaseObjResult<Object>> editUser(@Field("nickname") String nickname, @Field("realname") String realname,
                                               @Field("id_card") String id_card,
                                               @Field("headimgurl") String headimgurl);


    /**
     * findPassword posts phone, new password, confirmation and phone_code together; any match
     * check between newpwd and confirmpwd does not happen in this declaration.
     */
    @FormUrlEncoded
    @POST("findPassword")
    Observable<BaseObjResult<Object>> findPassword(@Field("phone") String phone, @Field("newpwd") String newpwd,
                                                   @Field("confirmpwd") String confirmpwd,
                                                   @Field("phone_code") String phonecode);

    @FormUrlEncoded
    @POST("changePhone")
    Observable<BaseObjResult<Object>> changePhone(@Field("phone") String phone, @Field("newphone") String newphone,
                                                  @Field("code") String code);

    @POST("signIn")
    Observable<BaseObjResult<Object>> signIn();

    @FormUrlEncoded
    @POST("nameVerify")
    Observable<BaseObjResult<Object>> nameVerify(@Field("id_card") String id_card, @Field("bank_name") String bank_name,
                                                 @Field("phone") String phone, @Field("bank_no") String bank_no,
                                                 @Field("phone_code") String phone_code);

    @FormUrlEncoded
    @POST("editPayPassword")
    Observable<BaseObjResult<Object>> editPayPassword(@Field("oldpwd") String oldpwd, @Field("newpwd") String newpwd,
                                                      @Field("phone_code") String phone_code, @Field("type") String type);


    /**
     * bindOpenid and bindShopOpenid take the same six String fields in the same order and differ
     * only in path; because every field is a String, the compiler will not catch swapped arguments
     * such as openid and unionid.
     */
    @FormUrlEncoded
    @POST("bindOpenid")
    Observable<BaseObjResult<LoginResultBean>> bindOpenid(@Field("phone") String phone,
                                                          @Field("openid") String openid,
                                                          @Field("nickname") String nickname,
                                                          @Field("headimgurl") String headimgurl,
                                                          @Field("unionid") String unionid,
                                                          @Field("phone_code") String phone_code);


    @FormUrlEncoded
    @POST("bindShopOpenid")
    Observable<BaseObjResult<LoginResultBean>> bindShopOpenid(@Field("phone") String phone,
                                                              @Field("openid") String openid,
                                                              @Field("nickname") String nickname,
                                                              @Field("headimgurl") String headimgurl,
                                                              @Field("unionid") String unionid,
                                                              @Field("phone_code") String phone_code);

    /**
     * tx_money is a String, so the caller decides how the amount is formatted, for example
     * "10.50", and it is sent as given.
     */
    @FormUrlEncoded
    @POST("moneyOut")
    Observable<BaseObjResult<Object>> moneyOut(@Field("type") String type, @Field("tx_money") String tx_money,
                                               @Field("shop_id") String shop_id);


    /**
     * receive_red and user_redbag post to different paths but both parse into ReceiveRedBean.
     */
    @FormUrlEncoded
    @POST("receive_red")
    Observable<BaseObjResult<ReceiveRedBean>> receive_red(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user_redbag")
    Observable<BaseObjResult<ReceiveRedBean>> user_redbag(@FieldMap Map<String, String> map);

    /**
     * This call is posted with an empty body, and its payload is typed String, so the reply's data
     * is read as one text value.
     */
    @POST("share_goods")
    Observable<BaseObjResult<String>> share_goods();
}
