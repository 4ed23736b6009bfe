/*
 * Handles push broadcasts. onReceive logs every intent's extras through printBundle and then
 * branches on the action. Registration, custom message, rich push and connection-change actions
 * are only logged, and a received notification passes its extra JSON to window. An opened
 * notification parses type, id and display flags from that JSON into instance fields, then
 * switches on type. The red packet and nearby types pass ShopCenterNewActivity to AppManager's
 * finishOtherActivity, and the news detail type opens a web page for the parsed id. Any exception
 * inside onReceive is caught and dropped.
 */
package com.callalia.smart.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.callalia.smart.core.ui.WebToolsActivity;
import com.callalia.smart.core.ui.shopcenter.ShopCenterNewActivity;
import com.callalia.smart.utils.acyivity.AppManager;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * Implementation of BroadcastReceiver that receives intents from Jpush.
 */
public class MyReceiver extends BroadcastReceiver {

    /**
     * Matched against the type field of an opened notification's extra JSON.
     */
    public static final int NOTICE_TYPE_TO_REDBAG = 10001;//推送消息红包提醒
    public static final int NOTICE_TYPE_TO_NEAR = 20001;//附近商家
    public static final int NOTICE_TYPE_TO_NEAR_LIST = 20003;//附近商家列表
    public static final int NOTICE_TYPE_TO_NEAR_DETAIL = 20004;//附近商家
    public static final int NOTICE_TYPE_TO_GOODS = 30001;//好物推荐
    public static final int NOTICE_TYPE_TO_GOODS_LIST = 30002;//好物推荐列表
    public static final int NOTICE_TYPE_TO_DOODS_DETAIL = 30003;//好物详情
    public static final int NOTICE_TYPE_TO_SHOP_CENETR = 52001;//商家id跳转至中心
    public static final int NOTICE_TYPE_TO_AGENT_CENTER = 53001;//代理id相同跳转至代理中心
    public static final int NOTICE_TYPE_TO_AGENT_STAFF_CENTER = 54001;//代理员id相同跳转至代理员中心
    public static final int NOTICE_TYPE_TO_SERVICE_CENTER = 55001;//服务商id相同跳转至服务中心
    public static final int NOTICE_TYPE_TO_CHANNEL_CENTER = 56001;//渠道商id相同跳转至渠道中心
    public static final int NOTICE_TYPE_TO_SHOP_ASSET = 52002;//跳转至我的资产（商家）
    public static final int NOTICE_TYPE_TO_AGENT_ASSET = 53002;//跳转至我的资产（代理商）
    public static final int NOTICE_TYPE_TO_AGENT_STAFF_ASSET = 54002;//跳转至我的资产（代理员）
    public static final int NOTICE_TYPE_TO_SERVICE_ASSET = 55002;//跳转至我的资产（服务商）
    public static final int NOTICE_TYPE_TO_CHANNEL_ASSET = 56002;//跳转至我的资产（渠道商）
    public static final int NOTICE_TYPE_TO_SERVICE_ORDER = 55003;//跳转至订单中心（服务商）

    public static final int NOTICE_TYPE_TO_NEWS_LIST = 60001;//跳转至资讯列表
    public static final int NOTICE_TYPE_TO_NEWS_DETAIL = 60002;//跳转至资讯详情


    public static final int NOTICE_TYPE_TO_ME = 50001;//个人中心
    public static final int NOTICE_TYPE_TO_ME_ORDER_MENDIAN = 50002;//我的订单
    public static final int NOTICE_TYPE_TO_ME_ORDER_DETAIL = 50003;//结算订单详情
    public static final int NOTICE_TYPE_TO_ME_ORDER_KUAIDI = 50012;//到店自取预约成功
    public static final int NOTICE_TYPE_TO_ME_ORDER_PEISONG = 50013;//配送到家预约成功
    public static final int NOTICE_TYPE_TO_ME_ORDER_SHOUHOU = 50014;//退货退款成功
    public static final int NOTICE_TYPE_TO_ME_ASSET = 50007;//我的资产
    public static final int NOTICE_TYPE_TO_ME_FANS = 50008;//我的粉丝
    public static final int NOTICE_TYPE_TO_ME_RED_BAG_LIST = 50009;//我的红包列表
    public static final int NOTICE_TYPE_TO_ME_SET_PHONE = 50010;//客服电话
    public static final int NOTICE_TYPE_TO_ME_SET_CENTER = 50011;//设置中心


    /**
     * Context of the latest onReceive call, used when opening the news page.
     */
    private Context mContext;
    /**
     * These fields are filled from an opened notification's JSON. When a key is absent, they keep
     * values from earlier calls on this instance.
     */
    private String msg_content;
    private int is_sound;
    private int is_jump;
    private int in_app_show;
    private int id;
    private int type;


    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        LogUtil.e("接受到通知");
        try {
            Bundle bundle = intent.getExtras();
            // printBundle needs a non-null bundle. A null one throws and ends in the catch at the
            // bottom.
            LogUtil.e("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + MyReceiver.printBundle(bundle));

            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                LogUtil.e("[MyReceiver] 接收Registration Id : " + regId);

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                LogUtil.e("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
                LogUtil.e(bundle.getString(JPushInterface.EXTRA_EXTRA));

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {

                LogUtil.e("接受到通知" + bundle.getString(JPushInterface.EXTRA_ALERT));
                Log.e("qqqqqqqqqqqqqqqq", "[MyReceiver] 接收到推送下来的通知");

                // getInt returns 0 when the notification ID extra is absent.
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                LogUtil.e("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                LogUtil.e("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                LogUtil.e("11111111" + bundle.getString(JPushInterface.EXTRA_ALERT));
                // Stored in the shared customContent field and also passed straight to window.
                customContent = bundle.getString(JPushInterface.EXTRA_EXTRA, "");

                window(customContent, context);
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                LogUtil.e("[MyReceiver] 用户点击打开了通知");

                customContent = bundle.getString(JPushInterface.EXTRA_EXTRA, "");
                if (!ExampleUtil.isEmpty(customContent)) {
                    try {
                        JSONObject json = new JSONObject(customContent);
                        // Keys are read in order. If a later one such as in_app_show is missing,
                        // getInt throws, but the fields already read keep their new values and the
                        // switch still runs.
                        if (!json.isNull("type")) {
                            type = json.getInt("type");
                            id = json.getInt("id");

                            in_app_show = json.getInt("in_app_show");
                            is_jump = json.getInt("is_jump");
                            is_sound = json.getInt("is_sound");
                            msg_content = json.getString("msg_content");
                        }
                    } catch (JSONException e) {

                    }
                    // Without a type key, type keeps its earlier value on this object. That value
                    // starts at 0, which matches no case.
                    switch (type) {
                        case NOTICE_TYPE_TO_REDBAG:

                            AppManager.getInstance().finishOtherActivity(ShopCenterNewActivity.class);//跳转至首页
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                }
                            }, 500);
                            break;


                        case NOTICE_TYPE_TO_NEAR:
                            AppManager.getInstance().finishOtherActivity(ShopCenterNewActivity.class);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {

                                }
                            }, 100);
                            break;
                        case NOTICE_TYPE_TO_NEAR_LIST:
                            break;
                        case NOTICE_TYPE_TO_NEAR_DETAIL:
                            break;
                        case NOTICE_TYPE_TO_GOODS:
                            break;
                        case NOTICE_TYPE_TO_GOODS_LIST:
                            break;
                        case NOTICE_TYPE_TO_DOODS_DETAIL:
                            break;
                        case NOTICE_TYPE_TO_SHOP_CENETR:
                            break;
                        case NOTICE_TYPE_TO_AGENT_CENTER:
                            break;
                        case NOTICE_TYPE_TO_NEWS_LIST:
                            break;

                        case NOTICE_TYPE_TO_NEWS_DETAIL:
                            // id comes from the same payload. If parsing stopped before id was
                            // read, the value from an earlier call, or 0, is used.
                            WebToolsActivity.startWebActivity(mContext, "资讯详情", "https://app.example/Api/Articleout/articleDetail.html?id=" + id);
                            break;
                        case NOTICE_TYPE_TO_ME_ORDER_DETAIL:
                            break;


                        case NOTICE_TYPE_TO_ME:
                            break;
                        case NOTICE_TYPE_TO_ME_ORDER_MENDIAN:
                            break;

                        case NOTICE_TYPE_TO_ME_FANS:
                            break;
                        case NOTICE_TYPE_TO_ME_RED_BAG_LIST:
                            break;
                        case NOTICE_TYPE_TO_ME_SET_CENTER:
                            break;
                        case NOTICE_TYPE_TO_ME_ASSET:
                            break;
                        case NOTICE_TYPE_TO_ME_SET_PHONE:
                            break;

                        case NOTICE_TYPE_TO_SERVICE_ASSET:
                            break;
                        case NOTICE_TYPE_TO_CHANNEL_ASSET:
                            break;
                    }
                }


            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                LogUtil.e("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                LogUtil.e("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                // Any other action is only logged.
                LogUtil.e("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one key:value line per extra, reading each key with the getter that matches its
        // known type.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                // The notification ID is stored as an int and the connection flag as a boolean, so
                // these two are read with their typed getters rather than as strings.
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra JSON is skipped and leaves no line for that key.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    LogUtil.e("This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each JSON member becomes its own line under the extra key. For example,
                        // {"type":60002} adds a line ending in value: [type - 60002].
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                        LogUtil.e(myKey + "myKey" + "  type ");
                        LogUtil.e(json.optString(myKey) + "json.optString(myKey)" + "  101");

                    }
                } catch (JSONException e) {
                    // Invalid JSON is logged and adds no lines.
                    LogUtil.e("Get message extra JSON error!");
                }

            } else {
                // All remaining extras are read as strings, and a non-string value appears as
                // null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }


    /**
     * Payload of the most recent received or opened notification, written by both of those
     * branches of onReceive.
     */
    String customContent;

    /**
     * Called for every received notification with its extra JSON and the receiving context.
     */
    private void window(String customContent, Context context) {

    }
}
