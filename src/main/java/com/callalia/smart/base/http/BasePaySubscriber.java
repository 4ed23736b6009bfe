/*
 * Raw-typed subscriber for pay requests whose body arrives as an OkHttp ResponseBody rather than a
 * parsed bean. onNext reads and logs the body, checks its JSON err field, and then passes the
 * result string to handleSuccess or the msg to handleFail.
 */
package com.callalia.smart.base.http;

import android.content.Context;

import com.callalia.smart.http.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public abstract class BasePaySubscriber extends BaseSubscriber {

    public abstract void handleSuccess(Object data);
    public BasePaySubscriber() {
        super();
    }

    public BasePaySubscriber(Context context) {
        super(context);
    }

    public BasePaySubscriber(SmartRefreshLayout smartRefreshLayout) {
        super(smartRefreshLayout);
    }

    @Override
    public void onNext(Object o) {
        try {
            // Assumes onNext receives a ResponseBody; the bytes are decoded with the platform
            // default charset.
            String string = new String(((ResponseBody) o).bytes());
            LogUtils.e(string);
            JSONObject jsonObject = new JSONObject(string);
            // optInt returns 0 when err is missing, so a body without err counts as success.
            if (jsonObject.optInt("err") == 0) {
                String result = jsonObject.optString("result");
                handleSuccess(result);
            } else {
                String msg = jsonObject.optString("msg", "支付失败");
                handleFail(msg);
            }

        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            StackTraceElement[] stackTrace = e.getStackTrace();
            for (StackTraceElement traceElement : stackTrace) {
                sb.append(traceElement.toString());
                sb.append("\n");
            }
            LogUtils.e(sb.toString());
            LogUtils.e(e.toString());
            // Any failure to cast, read or parse is logged with its stack trace and then reported
            // as cancelled.
            handleFail("支付取消");
        }
    }


}
