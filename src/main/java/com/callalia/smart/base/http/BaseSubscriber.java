/*
 * Base RxJava subscriber that ties one request to an optional UI helper picked by the constructor.
 * A Context gives a loading dialog, a BaseQuickAdapter gets refreshed, and a SmartRefreshLayout
 * has its refresh and load-more ended. onStart checks the connection and shows the dialog, and
 * onCompleted undoes every helper that is set. onError logs and then goes through onCompleted, so
 * the UI is reset after both success and failure. Subclasses decode replies in onNext and report
 * failures through handleFail.
 */
package com.callalia.smart.base.http;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.loading.LoadingDialog;
import com.callalia.smart.http.utils.LogUtils;
import com.callalia.smart.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.RxNetTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    private boolean showLogding = false;
    private LoadingDialog loadingDialog = null;


    /**
     * Protected so subclass constructors can pass them up; each constructor here sets at most one
     * helper.
     */
    protected BaseQuickAdapter baseQuickAdapter;
    protected SmartRefreshLayout smartRefreshLayout;

    public BaseSubscriber() {
    }

    public BaseSubscriber(Context context) {
        this.showLogding = true;
        this.loadingDialog = new LoadingDialog(context);
    }

    public BaseSubscriber(BaseQuickAdapter baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
    }


    public BaseSubscriber(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 判断网络是否连接
        if (!RxNetTool.isConnected(RxTool.getContext())) {
            // With no connection the request is finished at once and the user is told to check the
            // network.
            onCompleted();
            RxToast.showToast("请检查网络连接");
        }
        //显示
        if (showLogding) {
            loadingDialog.show();
        }
    }

    @Override
    public void onCompleted() {
        //隐藏
        if (showLogding) {
            loadingDialog.dismiss();
        }

        //刷新数据
        if (baseQuickAdapter != null) {
            baseQuickAdapter.notifyDataSetChanged();
        }

        //上拉加载更多
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }


    // 当网络请求异常调用。
    @Override
    public void onError(Throwable e) {
        // Logs the error and its stack trace, then finishes the UI; this method shows the user no
        // message.
        LogUtils.e(e.toString());

        StringBuilder sb = new StringBuilder();
        for (StackTraceElement traceElement : e.getStackTrace()) {
            sb.append(traceElement.toString());
            sb.append("\n");
        }
        LogUtils.e(sb.toString());
        onCompleted();
    }

    /**
     * 失败
     *
     * @param msg 提示信息
     */
    public void handleFail(String msg) {
        LogUtils.e("" + msg);
        // A null or empty message is only logged, and the "" + prefix turns null into the text
        // null.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShortSafe(msg);
        }
    }

}
