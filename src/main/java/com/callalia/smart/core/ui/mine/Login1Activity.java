/*
 * Shop login with phone and password, gated by a checkbox that accepts the merchant agreement and
 * privacy policy. On creation isSms fetches public settings and stores code_status and the shop
 * check value in UserInfo, and BindingPhoneActivity later reads the sms flag. The login button
 * validates the inputs in a fixed order, then submits with is_shop "1". On success setViewData
 * fills UserInfo, including the typed password, sets the push alias, opens ShopCenterNewActivity
 * and finishes. Two text links open the agreement and policy pages in WebToolsActivity.
 */
package com.callalia.smart.core.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.customeview.widgets.XEditText;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.login.PuboutBean;
import com.callalia.smart.core.bean.userin.LoginResultBean;
import com.callalia.smart.core.ui.WebToolsActivity;
import com.callalia.smart.core.ui.shopcenter.ShopCenterNewActivity;
import com.callalia.smart.http.server.PuboutService;
import com.callalia.smart.http.server.UserinServer;
import com.callalia.smart.jpush.JpushUtil;
import com.callalia.smart.utils.TextViewUtils;
import com.callalia.smart.utils.ToastUtils;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录
 */
public class Login1Activity extends BaseActivity {

    @BindView(R.id.et_phone)
    XEditText etPhone;
    @BindView(R.id.et_password)
    XEditText etPassword;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_accepet)
    CheckBox btnAccepet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login1);

        ButterKnife.bind(this);

        setTitle("登录");

        // The settings arrive asynchronously, so UserInfo keeps its earlier sms value until this
        // request returns.
        isSms();

        btnLogin.setOnClickListener(new PerfectClickListener() {

            @Override
            protected void onNoDoubleClick(View view) {
                // Checks run in this order: agreement box, empty phone, phone format, empty
                // password. The first failing check shows its toast and stops. For example, an
                // unticked box with valid inputs shows only the agreement toast.
                if (!btnAccepet.isChecked()) {
                    RxToast.showToastShort("尚未接受商家协议与隐私协议");
                } else if (TextUtils.isEmpty(etPhone.getText())) {
                    ToastUtils.showShortSafe("请输入手机号");
                } else if (!RxRegTool.isMobileSimple(etPhone.getText().toString())) {
                    ToastUtils.showShortSafe("请输入正确的手机号");
                } else if (TextUtils.isEmpty(etPassword.getText())) {
                    ToastUtils.showShortSafe("请输入密码");
                } else {
                    loginSubmit();
                }
            }
        });

        isSms();

    }

    private void isSms() {
        addSubscription(PuboutService.Builder.getServer()
                .getPubout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<PuboutBean>(this.mContext) {

                    @Override
                    public void handleSuccess(PuboutBean data) {

                        // The code_status value is stored as the sms flag, and the binding screen
                        // treats "0" as "no verification code needed".
                        UserInfo.getInstance().setSms(data.getCode_status());
                        UserInfo.getInstance().setandroid_app_shop_check(data.getAndroid_app_shop_check());
                    }

                }));
    }

    private void loginSubmit() {

        // The map holds only three entries: phone, password and the fixed is_shop value "1" sent
        // on every login from this screen.
        Map<String, String> params = new HashMap<>(10);
        params.put("phone", etPhone.getText().toString());
        params.put("password", etPassword.getText().toString());
        params.put("is_shop", "1");

        addSubscription(UserinServer.Builder.getServer()
                .shoplogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<LoginResultBean>(this.mContext) {

                    @Override
                    public void handleSuccess(final LoginResultBean data) {
                        // All session handling happens in setViewData, which runs only on a
                        // successful response.
                        setViewData(data);
                    }

                }));

    }

    private void setViewData(final LoginResultBean user) {
        ToastUtils.showShortSafe("登录成功");

        JpushUtil.setAlias(mContext, user.getId());

        UserInfo.getInstance().setUserId(user.getId());
        UserInfo.getInstance().setNickName(user.getNickname());
        UserInfo.getInstance().setLogin(true);
        UserInfo.getInstance().setHeadImgUrl(user.getHeadimgurl());
        UserInfo.getInstance().setPhone(user.getPhone());
        UserInfo.getInstance().setLevel(user.getLevel());
        // The password is read from the field again at success time, not taken from the submitted
        // params map.
        UserInfo.getInstance().setPwd(TextViewUtils.getText(etPassword));
        // The verified flag is true only when the returned realname is non-empty.
        UserInfo.getInstance().setSmrz(!user.getRealname().isEmpty());
        UserInfo.getInstance().setShop_id(user.getShop_id());

        toActivity(ShopCenterNewActivity.class);

        Login1Activity.this.finish();
        // Passing 0, 0 suppresses the transition animation when this screen closes.
        Login1Activity.this.overridePendingTransition(0, 0);
    }


    @OnClick({R.id.tv_xieyi, R.id.tv_yinsi})
    public void onViewClicked(View view) {

        // Each link opens a fixed article page, titled with the app name plus a suffix.
        switch (view.getId()) {
            case R.id.tv_xieyi: // 服务协议和隐私政策
                WebToolsActivity.startWebActivity(mContext, getString(R.string.app_name) + "商家协议", "https://app.example/Api/Articleout/articleDetail.html?id=10");
                break;
            case R.id.tv_yinsi:
                WebToolsActivity.startWebActivity(mContext, getString(R.string.app_name) + "隐私政策", "https://app.example/Api/Articleout/articleDetail.html?id=19");
                break;
        }
    }

}
