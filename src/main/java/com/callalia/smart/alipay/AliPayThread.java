/*
 * Runs the pay SDK call on this thread, then posts its raw result string to the given handler as a
 * message whose what is SDK_PAY_FLAG, where AlipayHander parses it.
 */
package com.callalia.smart.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class AliPayThread extends Thread{

    public static final int SDK_PAY_FLAG = 1;
    String payInfo ;

    Activity activity;
    Handler handler;
    public AliPayThread(Activity activity, String payInfo, Handler handler){
        this.payInfo = payInfo;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void run() {
        String result = AlipayAPI.pay(activity, payInfo);
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        handler.sendMessage(msg);
    }
}
