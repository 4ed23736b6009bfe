/*
 * Subscriber base for requests whose reply is a BaseListResult. onNext unwraps the err code and
 * gives the list to the subclass's handleSuccess, or the message to handleFail. With the Context
 * constructor it keeps its own loading dialog, shown in onStart and dismissed in onCompleted,
 * apart from the parent's dialog fields. The adapter constructor passes the adapter up, so the
 * parent's onCompleted refreshes it.
 */
package com.callalia.smart.base.http;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.loading.LoadingDialog;
import com.callalia.smart.base.httpbean.BaseListResult;
import com.vondear.rxtool.RxNetTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public abstract class BaseListSubscriber<T> extends BaseSubscriber<BaseListResult<T>> {

    private boolean showLogding = false;
    private LoadingDialog loadingDialog = null;

    public BaseListSubscriber() {
    }

    public BaseListSubscriber(Context context) {
        this.showLogding = true;
        this.loadingDialog = new LoadingDialog(context);
    }

    protected BaseListSubscriber(BaseQuickAdapter baseQuickAdapter) {
        super(baseQuickAdapter);
    }



    @Override
    public void onStart() {
        super.onStart();
        // 判断网络是否连接
        if (!RxNetTool.isConnected(RxTool.getContext())) {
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
        // The parent call is still needed after the dialog step, because it refreshes the adapter
        // and ends the refresh layout.
        super.onCompleted();
    }

    @Override
    public void onNext(BaseListResult<T> stateResult) {
        int err = stateResult.getErr();
        // With err 0 the list from getResult goes to handleSuccess; any other code except 3 goes
        // to the parent's handleFail, which logs it and toasts a non-empty message.
        if (err == 0) {
            handleSuccess(stateResult.getResult());
            handSuccessResult(stateResult);
        } else if (err != 3) {
            // err 为 3 时不提示
            handleFail(stateResult.getMsg());
        }
    }


    public abstract void handleSuccess(List<T> ts);

    private void handSuccessResult(BaseListResult<T> tStateResult) {
    }
}
