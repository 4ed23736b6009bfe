/*
 * Subscriber base for requests whose reply wraps one object in a BaseObjResult. Each constructor
 * only picks which parent UI helper (loading dialog, adapter or refresh layout) is tied to the
 * request.
 */
package com.callalia.smart.base.http;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.smart.base.httpbean.BaseObjResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseObjSubscriber<T> extends BaseSubscriber<BaseObjResult<T>> {

    public BaseObjSubscriber() {
    }

    public BaseObjSubscriber(Context context) {
        super(context);
    }

    public BaseObjSubscriber(BaseQuickAdapter baseQuickAdapter) {
        super(baseQuickAdapter);
    }

    public BaseObjSubscriber(SmartRefreshLayout smartRefreshLayout) {
        super(smartRefreshLayout);
    }

    @Override
    public void onNext(BaseObjResult<T> stateResult) {
        int err = stateResult.getErr();
        // With err 0 the unwrapped object goes to handleSuccess, then the whole wrapper goes to
        // handSuccessResult, which subclasses may override; err 3 is dropped silently.
        if (err == 0) {
            handleSuccess(stateResult.getResult());
            handSuccessResult(stateResult);
        } else if (err != 3) {
            // err 为 3 时不提示
            handleFail(stateResult.getMsg());
        }
    }


    /*
     * 请求成功后返回的结果
     */
    public abstract void handleSuccess(T data);

    public void handSuccessResult(BaseObjResult<T> stateResult) {
    }
}
