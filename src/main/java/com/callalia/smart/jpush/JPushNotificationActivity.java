/*
 * Opens from a push notification that carries a JSON payload in the customContent extra. onCreate
 * shows and logs the payload and closes the screen at once when it is empty. Otherwise it calls
 * initType, which reads the numeric type field into type and shows it as a toast. The NOTICE_TYPE
 * constants name push type codes; they match the values MyReceiver declares, with code 23 added.
 */
package com.callalia.smart.jpush;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.callalia.smart.R;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.http.utils.LogUtils;
import com.callalia.smart.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushNotificationActivity extends BaseActivity {

    /**
     * Codes group by leading digits: 1 is red packets, 2 nearby merchants, 3 goods, 50 the
     * personal center, 52 to 56 the merchant, agent, agent staff, service provider and channel
     * centers, and 6 news. Code 23 stands apart.
     */
    public static final int NOTICE_TYPE_TO_REDBAG = 10001;//推送消息红包提醒
    public static final int NOTICE_TYPE_TO_NEAR = 20001;//附近商家
    public static final int NOTICE_TYPE_TO_NEAR_LIST = 20003;//商家列表
    public static final int NOTICE_TYPE_TO_NEAR_DETAIL = 20004;//商家详情
    public static final int NOTICE_TYPE_TO_GOODS = 30001;//好物推荐
    public static final int NOTICE_TYPE_TO_GOODS_LIST = 30002;//好物推荐列表
    public static final int NOTICE_TYPE_TO_DOODS_DETAIL = 30003;//好物详情
    public static final int NOTICE_TYPE_TO_ME = 50001;//个人中心
    public static final int NOTICE_TYPE_TO_ME_ORDER_MENDIAN = 50002;//我的订单中心
    public static final int NOTICE_TYPE_TO_ME_ORDER_DETAIL = 50003;//我的订单详情
    public static final int NOTICE_TYPE_TO_ME_ASSET = 50007;//我的资产
    public static final int NOTICE_TYPE_TO_ME_FANS = 50008;//我的粉丝
    public static final int NOTICE_TYPE_TO_ME_RED_BAG_LIST = 50009;//我的红包列表
    public static final int NOTICE_TYPE_TO_ME_SET_PHONE = 50010;//客服电话
    public static final int NOTICE_TYPE_TO_ME_SET_CENTER = 50011;//设置中心
    public static final int NOTICE_TYPE_TO_ME_ORDER_KUAIDI = 50012;//到店自取预约成功
    public static final int NOTICE_TYPE_TO_ME_ORDER_PEISONG = 50013;//配送到家预约成功
    public static final int NOTICE_TYPE_TO_ME_ORDER_SHOUHOU = 50014;//退货退款成功
    public static final int NOTICE_TYPE_TO_PERSONALDATA = 23;//完善个人资料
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

    /**
     * Holds this activity itself, set in onCreate.
     */
    Activity activity;
    String customContent;
    /**
     * Stays 0 when the payload has no type or is not valid JSON.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;

        // A missing key or null value yields the empty string, which leads to finish below.
        customContent = getIntent().getExtras().getString("customContent", "");
        ToastUtils.showLong(customContent + "     customContent");
        LogUtils.e("     customContent         " + customContent);
        // An empty payload closes the screen without any parsing.
        if (TextUtils.isEmpty(customContent)) {
            finish();
        } else {
            initType();
        }

    }

    private void initType() {
        try {
            JSONObject json = new JSONObject(customContent);
            // isNull is true both for a missing key and for an explicit JSON null, and either
            // leaves type at 0.
            if (!json.isNull("type")) {
                // getInt also accepts numeric strings such as "20001". Any other value throws, and
                // the exception is swallowed below.
                type = json.getInt("type");
                ToastUtils.showLong(type + "");
            }
        } catch (JSONException e) {

        }
    }
}
