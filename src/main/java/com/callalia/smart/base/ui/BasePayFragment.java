/*
 * Base fragment that takes a payment by Alipay, WeChat Pay or in-app balance, and leaves order
 * loading and result handling to subclasses. popSelPayWay shows a bottom picker, and selEnd stores
 * the choice in payCode. payPre then calls loadPayInfo, after a password keypad for balance or at
 * once otherwise. The subclass then hands the server reply to toPay, which dispatches on payCode.
 * Alipay success and the WeChat result event both end in paySuccess, while balance payment ends in
 * payEnd.
 */
package com.callalia.smart.base.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.callalia.customeview.apppay.OnCallBack;
import com.callalia.customeview.apppay.PasswordKeypad;
import com.callalia.customeview.zqdialog.bottomview.ZQAlertBottomView;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;
import com.callalia.smart.alipay.AliPayThread;
import com.callalia.smart.alipay.AlipayHander;
import com.callalia.smart.alipay.OnAlipayListener;
import com.callalia.smart.alipay.PayResult;
import com.callalia.smart.config.Constants;
import com.callalia.smart.core.bean.zz.AliPayResult;
import com.callalia.smart.core.bean.zz.WxPayResult;
import com.callalia.smart.rx.RxBus;
import com.callalia.smart.uspay.AppInnerPay;
import com.callalia.smart.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class BasePayFragment extends BaseFragment {

    /**
     * Built once and reused; its item list is set only on first creation, so whichever
     * popSelPayWay variant runs first fixes the items shown on later calls.
     */
    private ZQAlertBottomView<String> payWayView;
    private WxPayResult wxPayResult = null;
    private IWXAPI api = null;
    /**
     * Holds "alipay", "wxpay" or "yepay" once chosen; while still empty, payPre calls
     * loadPayInfo("") and toPay matches no case and does nothing.
     */
    private String payCode = "";
    private String payMoney;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must be registered with the app id before weChatPay calls sendReq on it;
        // the WeChat result listener is subscribed here too, once per onCreate.
        api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp(Constants.WX_APP_ID);
        wxPayCallBack();
    }

    protected OnItemClickListener<String> selEnd = new OnItemClickListener<String>() {
        @Override
        public void onItemClick(String item, int position) {
            // The hook runs before payCode is updated, so getPayCode inside onPayWaySelEnd still
            // returns the previous choice.
            onPayWaySelEnd(item, position);
            // Positions follow the item order built in popSelPayWay, so picking the second row
            // (position 1) sets "wxpay"; any other position leaves payCode unchanged.
            switch (position) {
                case 0:
                    payCode = "alipay";
                    break;
                case 1:
                    payCode = "wxpay";
                    break;
                case 2:
                    payCode = "yepay";
                    break;
            }
        }
    };

    /**
     * Empty by default; subclasses override it to react to the picked label and position.
     */
    protected void onPayWaySelEnd(String item, int position) {}

    protected void popSelPayWay() {
        final List<String> list = new ArrayList<>();
        list.add("支付宝");
        list.add("微信");
        list.add("余额");
        if (payWayView == null) {
            payWayView = new ZQAlertBottomView<>(getActivity());
            payWayView.setItemsText(list);
            payWayView.setItemClickListener(selEnd);
        }
        payWayView.show();
    }

    protected void popSelPayWayNoYuE() {
        final List<String> list = new ArrayList<>();
        list.add("支付宝");
        list.add("微信");
        if (payWayView == null) {
            payWayView = new ZQAlertBottomView<>(getActivity());
            payWayView.setItemsText(list);
            payWayView.setItemClickListener(selEnd);
        }
        payWayView.show();
    }

    protected void payPre() {
        // Only balance payment needs the pay password; loadPayInfo then receives the encrypted
        // password from the keypad callback instead of an empty string.
        if ("yepay".equals(payCode)) {
            vetifyPayPwd();
        } else {
            loadPayInfo("");
        }
    }

    protected void toPay(AliPayResult result) {
        switch (payCode) {
            case "alipay":
                // Only the field for the chosen channel is read from the server reply, so the
                // other channel's fields may be absent.
                alipay(result.getAli_url());
                break;
            case "wxpay":
                // Kept in a field so the later WeChat result event can read its out_trade_no.
                wxPayResult = result.getWx_url();
                weChatPay();
                break;
            case "yepay":
                // Balance payment settles on the server during loadPayInfo, so reaching here
                // already means success.
                payEnd("支付完成");
                ToastUtils.showLongSafe("支付完成");
                break;
        }
    }

    protected abstract void payEnd(String message);

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    protected PasswordKeypad passwordKeypad;

    protected void hideVetifyPayPwd() {
        if (passwordKeypad != null) {
            passwordKeypad.dismiss();
        }
    }

    protected void payError(String message) {
        // The error is shown inside the keypad only while it is attached to the fragment manager;
        // otherwise, as for the other pay channels, it falls back to a toast.
        if (passwordKeypad != null && passwordKeypad.isAdded()) {
            passwordKeypad.setPasswordState(false, message);
        } else {
            ToastUtils.showShortSafe(message);
        }
    }

    protected abstract void loadPayInfo(CharSequence pwd);


    private void vetifyPayPwd() {
        // The keypad is kept in passwordKeypad so payError and hideVetifyPayPwd can reach it while
        // the password request is in flight.
        passwordKeypad = AppInnerPay.newInstance().verifyPayPwd(getFragmentManager(), getActivity(), new OnCallBack() {
            @Override
            public void onInputCompleted(final CharSequence encryptPass, PasswordKeypad keypad) {
                // Sends the encrypted password to the subclass, which loads the order and should
                // report a wrong password back through payError.
                loadPayInfo(encryptPass);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onPasswordCorrectly() {
                // Dismissed before payEnd so the keypad is not left over the result screen.
                passwordKeypad.dismiss();
                payEnd("支付成功！");
            }

            @Override
            public void onForgetPassword() {

            }
        });
    }

    /**
     * 调用微信支付
     */
    private void weChatPay() {
        // Returns silently when no WeChat order has been received.
        if (wxPayResult == null) {
            return;
        }
        // Each PayReq field is copied one to one from the server's WeChat order; the outcome
        // arrives later as an RxBus event handled in wxPayCallBack.
        PayReq request = new PayReq();
        request.appId = wxPayResult.getAppid();
        request.partnerId = wxPayResult.getPartnerid();
        request.prepayId = wxPayResult.getPrepayid();
        request.nonceStr = wxPayResult.getNoncestr();
        request.timeStamp = wxPayResult.getTimestamp();
        request.packageValue = wxPayResult.getPackageX();
        request.sign = wxPayResult.getSign();
        api.sendReq(request);
    }

    /**
     * 微信支付回调结果
     */
    private void wxPayCallBack() {
        // Listens for Integer events tagged 4; only the value 0 is reported as a paid WeChat
        // order, and only by a page that sent one (every pay page alive hears the event).
        Subscription rxSubscription = RxBus.getDefault().
                toObservable(4, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer s) {
                        if (s == 0 && wxPayResult != null) {
                            // Type 2 marks WeChat Pay, while the Alipay path in alipay passes 1.
                            paySuccess(payMoney, wxPayResult.getOut_trade_no(), 2);
                        }
                    }

                });
        addSubscription(rxSubscription);
    }

    private void alipay(final String payInfo) {
        // AliPayThread carries the order string, and AlipayHander forwards its result to the
        // listener below.
        AliPayThread alipayThread = new AliPayThread(getActivity(), payInfo, new AlipayHander(
                new OnAlipayListener() {
                    @Override
                    public void onSuccess(PayResult payResult) {
                        // Amount and trade number come from the alipay_trade_app_pay_response part
                        // of the returned result data.
                        paySuccess(payResult.getResultData().getAlipay_trade_app_pay_response().getTotal_amount(), payResult.getResultData().getAlipay_trade_app_pay_response().getOut_trade_no(), 1);
                    }
                }));

        alipayThread.start();
    }

    /**
     * Receives the paid amount, the trade number and the channel type: 1 for Alipay, 2 for WeChat
     * Pay.
     */
    protected abstract void paySuccess(String money, String trade_no, int type);
}
