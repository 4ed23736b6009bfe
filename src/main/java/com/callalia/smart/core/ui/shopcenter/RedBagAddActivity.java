/*
 * Recharges a red-packet balance through WeChat Pay. The amount in etNum must be a multiple of
 * 1000, and a tap on tvOk then starts a chain of steps: old_des_key swaps the session DES key with
 * the server, initlistener sends the encrypted recharge request under the new key, and toPay and
 * weChatPay turn the decrypted reply into a WeChat PayReq. The outcome arrives separately over
 * RxBus, where wxPayCallBack waits for status 0 and shows a success dialog whose OK button closes
 * the screen. wxPayResult is the state shared between the recharge reply and that callback.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.bean.RsaKeyBean;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.zz.AliPayResult;
import com.callalia.smart.core.bean.zz.WxPayResult;
import com.callalia.smart.http.server.IndexOutServer;
import com.callalia.smart.http.server.OrderInServer;
import com.callalia.smart.http.utils.LogUtils;
import com.callalia.smart.rx.RxBus;
import com.callalia.smart.utils.CheckDivisibilityByNumber;
import com.callalia.smart.utils.DesEcbUtil;
import com.callalia.smart.utils.NewDesKeyUtils;
import com.callalia.smart.utils.PayDialogView;
import com.callalia.smart.utils.TextViewUtils;
import com.callalia.smart.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxTool;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RedBagAddActivity extends BaseActivity {


    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private String payMoney;
    /**
     * Set from the recharge reply in toPay. weChatPay reads it to build the payment request, and
     * the RxBus callback reads out_trade_no from it.
     */
    private WxPayResult wxPayResult = null;
    /**
     * WeChat API handle, created and registered in onCreate before any payment request can go
     * through it.
     */
    private IWXAPI api = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bag_add);
        ButterKnife.bind(this);
        //初始化微信支付并设置appId
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The RxBus listener is registered up front, so a payment result is caught whenever it is
        // posted, apart from the request chain.
        wxPayCallBack();

        initview();

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input stops here with a toast, and nothing is sent.
                if (TextUtils.isEmpty(etNum.getText())) {
                    ToastUtils.showShortSafe("请输入充值金额");
                    return ;
                }

                // The text is parsed as an int and must divide evenly by 1000. For example, 3000
                // passes, while 2500 is rejected with a toast.
                if (!CheckDivisibilityByNumber.isDivisibleBy1000(Integer.parseInt(etNum.getText().toString()))) {
                    ToastUtils.showShort("请输入1000的整数倍");
                    return ;
                }

                // A valid amount starts the key exchange. The recharge request itself is sent only
                // from that exchange's success callback.
                old_des_key();
            }
        });

    }

    private void initview() {
        setTitle("红包充值");
    }


    //双秘钥交换方法
    private void old_des_key() {
        //生成新秘钥
        String new_des_key = NewDesKeyUtils.new_des_key();

        // Sends the freshly generated key together with the currently stored one. The reply is
        // decoded below with the stored (old) key.
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", new_des_key);
        map.put("old_des_key", UserInfo.getInstance().getdes_key());

        Subscription subscription = IndexOutServer.Builder.getServer().old_des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {

                    @Override
                    public void handleSuccess(String s) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + s);
                        try {
                            //双秘钥交换返回密文用旧秘钥解密
                            String decrpyValuesync = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), s);
                            RsaKeyBean resultBean = new Gson().fromJson(decrpyValuesync, RsaKeyBean.class);
                            // The stored key may be replaced only after the reply has been
                            // decrypted with the old key. The key taken from the reply then
                            // encrypts the recharge request in initlistener. If decoding or
                            // parsing throws, the trace is printed and no recharge request
                            // follows.
                            UserInfo.getInstance().setdes_key(resultBean.getDes_key());
                            initlistener();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
        addSubscription(subscription);
    }


    private void initlistener() {

        //参数
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apitype", "app");
            jsonObject.put("appname", "demo");
            jsonObject.put("appos", "android");  //设备来源
            jsonObject.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            jsonObject.put("user_id", UserInfo.getInstance().getUserId());
            // Keeps the first 10 digits of the millisecond clock, which is whole seconds. For
            // example, 1234567890123 becomes "1234567890", and its first 8 digits, "12345678", go
            // into the signature string below.
            String timeStampSub = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            jsonObject.put("apptime", timeStampSub);
            //将apitype,appname,appkey和时间戳前8位进行字符串顺序拼接，再将结果md5摘要
            String str = jsonObject.getString("apitype") +
                    jsonObject.getString("appname") +
                    "YOUR_APP_KEY" +
                    timeStampSub.substring(0, 8);
            // appsign is the MD5 of apitype, appname, the app key and those 8 digits, joined in
            // that order. For example, "app" + "demo" + key + "12345678" is hashed.
            String appsign = RxTool.Md5(str);
            jsonObject.put("appsign", appsign);
            // The amount is read from etNum again here, after the asynchronous key exchange.
            // WeChat is fixed as the payment type.
            jsonObject.put("money", TextViewUtils.getText(etNum));
            jsonObject.put("pay_type", "wx_pay");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String str = String.valueOf(jsonObject);

        String decrypStrs = "";
        //加密 明文参数
        try {
            // The whole JSON is encrypted with the key stored by old_des_key and sent as the
            // single des_key field. If encryption throws, the empty string is sent instead.
            decrypStrs = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>(9);
        map.put("des_key", decrypStrs);

        addSubscription(
                OrderInServer.Builder.getServer().shopRecharge(map)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BaseObjSubscriber<String>(mContext) {
                            @Override
                            public void handleSuccess(String s) {
                                try {
                                    //解密
                                    String decrpyValuesync = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), s);
                                    LogUtils.e("D/HttpLog 222222222222 =  " + decrpyValuesync);
                                    AliPayResult aliPayResult = new Gson().fromJson(decrpyValuesync, AliPayResult.class);
                                    toPay(aliPayResult);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            @Override
                            public void handleFail(String msg) {
                                // The server's failure text is logged and shown to the user as a
                                // toast.
                                LogUtils.e(msg+"qqqqqqqqqq");
                                ToastUtils.showShortSafe(msg);
                            }
                        })
        );

    }


    private void toPay(AliPayResult resultBean) {
        // The reply's wx_url holds the WeChat prepay fields. Keeping it in the field lets the
        // RxBus callback read out_trade_no later.
        wxPayResult = resultBean.getWx_url();
        weChatPay();
    }

    private void weChatPay() {
        // A reply without WeChat data ends the flow without any message.
        if (wxPayResult == null) {
            return;
        }
        PayReq req = new PayReq();
        req.appId = wxPayResult.getAppid();
        req.partnerId = wxPayResult.getPartnerid();
        req.prepayId = wxPayResult.getPrepayid();
        req.nonceStr = wxPayResult.getNoncestr();
        req.timeStamp = wxPayResult.getTimestamp();
        req.packageValue = wxPayResult.getPackageX();
        req.sign = wxPayResult.getSign();
        // Hands the filled request to the WeChat API. The payment outcome is picked up by the
        // RxBus listener in wxPayCallBack, not here.
        api.sendReq(req);
    }

    /**
     * 微信支付回调
     */
    private void wxPayCallBack() {
        // Listens on RxBus code 4 for Integer events. Only status 0 is acted on; any other value
        // is ignored and the screen stays open.
        addSubscription(RxBus.getDefault().toObservable(4, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer s) {
                        if (s == 0) {   //支付成功
                            // Passes payment type 2 and the stored reply's out_trade_no.
                            // paySuccess itself only shows the dialog.
                            paySuccess(payMoney, wxPayResult.getOut_trade_no(), 2);
                        }
                    }
                }));
    }

    /**
     * Shows the success dialog, whose OK button leads to payEnd and so closes the activity. None
     * of the three arguments is read here.
     */
    protected void paySuccess(String money, String orderId, final int payType) {
        PayDialogView view = new PayDialogView(mContext);
        view.setText("充值成功！");
        view.setOkListener(new OnOkListener() {
            @Override
            public void onOk() {
                payEnd("支付成功");
            }
        });
        view.show();
    }

    protected void payEnd(final String msg) {
        // The message is not read; ending the payment just finishes the activity.
        finish();
    }



}
