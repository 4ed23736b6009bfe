/*
 * Receives WeChat pay callbacks both on creation and on reuse through onNewIntent, and hands each
 * intent to the SDK handler. The result goes out through RxBus before the screen finishes;
 * requests from WeChat are ignored.
 */
package com.callalia.zhangguishop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.callalia.smart.config.Constants;
import com.callalia.smart.rx.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调（WeChat opens <applicationId>.wxapi.WXPayEntryActivity）：把 errCode（0 为成功）
 * 以 RxBus 编号 4 发给等待的支付页面，然后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
        // An intent the SDK cannot handle closes the activity at once, so no empty screen is left
        // behind.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest result when the activity is reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode is boxed to Integer, which is the type that toObservable(4, Integer.class)
        // subscribers match.
        RxBus.getDefault().post(4, resp.errCode);
        finish();
    }
}
