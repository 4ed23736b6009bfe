/*
 * Resets a password using the phone, a requested code and the new password typed twice. Both
 * buttons go through onViewClicked, which calls getAuthCode or findPwd depending on the view id. A
 * successful code request starts a 60-second countdown on the button, and a successful reset shows
 * a toast and closes the screen. Field values are read as typed and passed straight to the server
 * calls.
 */
package com.callalia.smart.core.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.widgets.ClearEditText;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.http.server.PuboutService;
import com.callalia.smart.http.server.UserinServer;
import com.callalia.smart.utils.TextViewUtils;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 忘记密码
 */
public class ForgotPwdActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_auth_code)
    ClearEditText etAuthCode;
    @BindView(R.id.btn_get_auth_code)
    Button btnGetAuthCode;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.et_password_again)
    ClearEditText etPasswordAgain;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ly_phone_code)
    LinearLayout lyPhoneCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pwd);

        // Besides filling the fields, binding wires the @OnClick method onViewClicked to both
        // buttons through ForgotPwdActivity_ViewBinding.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        this.setTitle("忘记密码");
    }

    @OnClick({R.id.btn_get_auth_code, R.id.btn_ok})
    public void onViewClicked(View view) {
        // The view id selects the action, and any id not listed here does nothing.
        switch (view.getId()) {
            case R.id.btn_get_auth_code:
                getAuthCode();
                break;
            case R.id.btn_ok:
                findPwd();
                break;
        }
    }

    // 获取验证码
    private void getAuthCode() {
        addSubscription(PuboutService.Builder.getServer()
                .getPhoneCode(TextViewUtils.getText(etPhone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(this.mContext) {

                    @Override
                    public void handleSuccess(Object data) {
                        RxToast.showToastShort("验证码已发送");
                        // The countdown runs 60000 ms in 1000 ms steps, so the button updates 60
                        // times before showing the retry text.
                        RxTool.countDown(btnGetAuthCode, 60000L, 1000L, "重新获取");
                    }
                })
        );
    }

    // 找回密码
    private void findPwd() {
        // The arguments are phone, password, repeated password and code, and this order must match
        // the findPassword parameters.
        addSubscription(UserinServer.Builder.getServer()
                .findPassword(TextViewUtils.getText(etPhone), TextViewUtils.getText(etPassword),
                        TextViewUtils.getText(etPasswordAgain), TextViewUtils.getText(etAuthCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(this.mContext) {

                    @Override
                    public void handleSuccess(Object data) {
                        RxToast.showToastShort("密码已重置");
                        // finish runs only inside handleSuccess, so the screen stays open unless
                        // the reset succeeds.
                        finish();
                    }
                })
        );
    }

}
