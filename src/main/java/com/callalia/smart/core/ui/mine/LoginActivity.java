/*
 * Runs the shop-account sign-in screen, which offers three routes: phone plus password, phone plus
 * SMS code, and WeChat authorization through the UMeng share SDK. The type field decides which
 * input panel is visible, which fields the login button checks, and which text watchers may change
 * the button's selected look. Each route ends in a server call that returns a LoginResultBean.
 * That result goes through keyThenViewData or through the wxtype branching, and then reaches
 * setViewData, which fills the UserInfo singleton, opens ShopCenterNewActivity and closes this
 * screen. When UserInfo's android_app_shop_check is not "1", a des_key request must finish first
 * and store its key before setViewData runs.
 */
package com.callalia.smart.core.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.bean.RsaKeyBean;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.userin.LoginResultBean;
import com.callalia.smart.core.ui.WebToolsActivity;
import com.callalia.smart.core.ui.shopcenter.ShopCenterNewActivity;
import com.callalia.smart.http.server.IndexOutServer;
import com.callalia.smart.http.server.PuboutService;
import com.callalia.smart.http.server.UserinServer;
import com.callalia.smart.jpush.JpushUtil;
import com.callalia.smart.utils.TextViewUtils;
import com.callalia.smart.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vondear.rxtool.RxKeyboardTool;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    XEditText etPhone;
    @BindView(R.id.et_password)
    XEditText etPassword;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_forget_pwd)
    TextView btnForgetPwd;
    @BindView(R.id.tv_wx_logout)
    TextView tv_wx_logout;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.btn_yzm_logor)
    TextView btnYzmLogor;
    @BindView(R.id.ly_logo)
    LinearLayout lyLogo;
    @BindView(R.id.ly_code)
    LinearLayout lyCode;
    @BindView(R.id.et_phone_code)
    XEditText etPhoneCode;
    @BindView(R.id.et_auth_code)
    XEditText etAuthCode;
    @BindView(R.id.tv_titlex)
    TextView tvTitlex;
    @BindView(R.id.ly_phone_code)
    LinearLayout lyPhoneCode;
    @BindView(R.id.wx_login)
    LinearLayout wxLogin;
    @BindView(R.id.ali_login)
    LinearLayout aliLogin;
    @BindView(R.id.btn_accepet)
    CheckBox btnAccepet;
    private IWXAPI api;
    private UMShareAPI mShareAPI = null;
    /**
     * Set to WEIXIN in onCreate and passed to authorization when tv_wx_logout is tapped.
     */
    private SHARE_MEDIA platform = null;
    /**
     * "1" means password mode and "2" means code mode; the screen starts in password mode and only
     * the btn_yzm_logor branch changes it. Every check compares with equals against these exact
     * literals, so any other value makes both the validation and the watchers ignore their mode.
     */
    private String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // 初始化微信api
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID"); // 注册app
        ButterKnife.bind(this);
        mShareAPI = UMShareAPI.get(this);
        platform = SHARE_MEDIA.WEIXIN;
        initViews();
        // Watchers are attached only after binding because every one of them dereferences the
        // bound edit texts and btnLogin.
        initEvent();
    }


    @OnClick({R.id.btn_login, R.id.btn_register, R.id.btn_forget_pwd, R.id.tv_wx_logout, R.id.tv_xieyi, R.id.tv_yinsi, R.id.wx_login, R.id.btn_yzm_logor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login: // 登录
                // Checks run in a fixed order: empty phone, then the phone format via
                // RxRegTool.isMobileSimple, then empty password. The first failure shows its toast
                // and returns, so each tap shows at most one message. The button's selected state
                // is never consulted, so these checks run even when it looks inactive.
                if (type.equals("1")){
                    if (TextUtils.isEmpty(etPhone.getText())) {
                        ToastUtils.showShortSafe("请输入手机号");
                        return;
                    }
                    if (!RxRegTool.isMobileSimple(etPhone.getText().toString())) {
                        ToastUtils.showShortSafe("请输入正确的手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(etPassword.getText())) {
                        ToastUtils.showShortSafe("请输入密码");
                        return;
                    }
                    loginSubmit();
                }else {
                    // In code mode an empty code field doubles as the send-code action. The phone
                    // number has already passed the format check, so the first tap with only a
                    // number requests an SMS, and a second tap after typing the code calls
                    // codeLoginSubmit.
                    if (TextUtils.isEmpty(etPhoneCode.getText())) {
                        ToastUtils.showShortSafe("请输入手机号");
                        return;
                    }
                    if (!RxRegTool.isMobileSimple(etPhoneCode.getText().toString())) {
                        ToastUtils.showShortSafe("请输入正确的手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(etAuthCode.getText())) {
                        ToastUtils.showShortSafe("请输入验证码");
                        getAuthCode();
                        return;
                    }
                    codeLoginSubmit();
                }


                break;
            case R.id.btn_yzm_logor:
                // The button's current label is the only record of which mode to switch to. The
                // literal here must match the text set in the else branch below, or the toggle gets
                // stuck in one direction.
                if (TextViewUtils.getText(btnYzmLogor).equals("验证码登录")){
                    type = "2";
                    tvTitlex.setText("请输入手机号，验证码用于登录");
                    btnYzmLogor.setText("账号登录");
                    lyLogo.setVisibility(View.GONE);
                    lyCode.setVisibility(View.VISIBLE);
                }else {
                    type = "1";
                    tvTitlex.setText("请输入账号，密码用于登录");
                    btnYzmLogor.setText("验证码登录");
                    lyLogo.setVisibility(View.VISIBLE);
                    lyCode.setVisibility(View.GONE);
                }
                // The watchers only update btnLogin for the mode that is active while typing, so
                // text entered before the switch never reached it. Both field pairs are rechecked
                // here, and only the pair that matches the new type changes the state. Example:
                // phone and password are filled and the user switches to code mode with both code
                // fields empty; the first block is skipped because type is "2", and the second
                // block sets selected to false.
                if (TextUtils.isEmpty(TextViewUtils.getText(etPhone)) || TextUtils.isEmpty(TextViewUtils.getText(etPassword))) {
                    if (type.equals("1")){
                        btnLogin.setSelected(false);
                    }
                } else {
                    if (type.equals("1")){
                        btnLogin.setSelected(true);
                    }
                }
                if (TextUtils.isEmpty(TextViewUtils.getText(etPhoneCode)) || TextUtils.isEmpty(TextViewUtils.getText(etAuthCode))) {
                    if (type.equals("2")){
                        btnLogin.setSelected(false);
                    }
                } else {
                    if (type.equals("2")){
                        btnLogin.setSelected(true);
                    }
                }



                break;
            case R.id.btn_forget_pwd: // 忘记密码
                toActivity(ForgotPwdActivity.class);
                break;
            case R.id.tv_wx_logout: // 微信登录

                // Only the WeChat route is gated on the agreement checkbox; password and code
                // login never read btnAccepet.
                if (!btnAccepet.isChecked()){
                    RxToast.showToastShort("尚未接受商家协议与隐私协议");
                    return;
                }

                authorization(platform);
                break;
            case R.id.tv_xieyi: // 商家协议
                // Both agreement pages open in WebToolsActivity with the app name prefixed to the
                // page title.
                WebToolsActivity.startWebActivity(mContext, getString(R.string.app_name)+"商家协议", "https://merchant-docs.example/Api/Articleout/articleDetail.html?id=10");
                break;
            case R.id.tv_yinsi: // 隐私政策
                WebToolsActivity.startWebActivity(mContext, getString(R.string.app_name)+"隐私政策", "https://merchant-docs.example/Api/Articleout/articleDetail.html?id=19");
                break;
        }
    }

    private void initViews() {
        // Hides the soft keyboard when the screen opens.
        RxKeyboardTool.hideSoftInput(LoginActivity.this);
    }

    private void loginSubmit() {

        // Sends the raw text of etPhone and etPassword; the request runs on the io scheduler and
        // its result is delivered on the main thread, where views may be touched. Only success is
        // handled here; failures are left to BaseObjSubscriber. On success the result goes to
        // keyThenViewData.
        addSubscription(UserinServer.Builder.getServer().login(etPhone.getText().toString(), etPassword.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<LoginResultBean>(mContext) {

                    @Override
                    public void handleSuccess(LoginResultBean Loginresul) {
                        keyThenViewData(Loginresul);
                    }


                }));
    }

    // 验证码登录：先按 BindingPhoneActivity 的方式获取验证码，再用手机号和验证码走同一个 login 接口
    private void getAuthCode() {
        // Sends the number from etPhoneCode; success only shows a toast and stores nothing. The
        // code the user then types is sent separately by codeLoginSubmit.
        addSubscription(PuboutService.Builder.getServer()
                .getPhoneCode(etPhoneCode.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {

                    @Override
                    public void handleSuccess(Object data) {
                        RxToast.showToastShort("验证码已发送");
                    }
                }));
    }

    private void codeLoginSubmit() {
        // shoplogin reads the keys "phone" and "phone_code"; the capacity 6 only sets the initial
        // size.
        Map<String, String> params = new HashMap<>(6);
        params.put("phone", etPhoneCode.getText().toString());
        params.put("phone_code", etAuthCode.getText().toString());

        addSubscription(UserinServer.Builder.getServer().shoplogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<LoginResultBean>(mContext) {

                    @Override
                    public void handleSuccess(LoginResultBean Loginresul) {
                        keyThenViewData(Loginresul);
                    }
                }));
    }

    // 密码登录和验证码登录：与 wxLogin 一样，android_app_shop_check 不为 "1" 时先取 des_key 再进入首页
    private void keyThenViewData(LoginResultBean Loginresul) {
        // equals is called on the getter's result, so it must return a non-null value here. "1"
        // skips the key request and logs in at once.
        if (UserInfo.getInstance().getandroid_app_shop_check().equals("1")) {
            setViewData(Loginresul);
            return;
        }
        // Otherwise a key of des_key_type "1" is fetched and stored with setdes_key before
        // setViewData runs, so UserInfo already holds the key when the shop center opens. If this
        // request fails, setViewData is never reached and the user stays on this screen.
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key_type", "1");
        addSubscription(IndexOutServer.Builder.getServer().des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<RsaKeyBean>(mContext) {
                    @Override
                    public void handleSuccess(RsaKeyBean keyBean) {
                        UserInfo.getInstance().setdes_key(keyBean.getDes_key());
                        setViewData(Loginresul);
                    }
                }));
    }

    private void setViewData(LoginResultBean Loginresul) {
        ToastUtils.showShortSafe("登录成功");
        // Registers the user id as the JPush alias, then copies the login result into UserInfo and
        // marks the session as logged in.
        JpushUtil.setAlias(mContext, Loginresul.getId());
        UserInfo.getInstance().setUserId(Loginresul.getId());
        UserInfo.getInstance().setNickName(Loginresul.getNickname());
        UserInfo.getInstance().setLogin(true);
        UserInfo.getInstance().setHeadImgUrl(Loginresul.getHeadimgurl());
        UserInfo.getInstance().setPhone(Loginresul.getPhone());
        UserInfo.getInstance().setLevel(Loginresul.getLevel());
        // Stores whatever etPassword currently holds, whichever route led here; after a code or
        // WeChat login that is the content of the hidden password panel.
        UserInfo.getInstance().setPwd(TextViewUtils.getText(etPassword));
        // A non-empty real name marks the account as verified; getRealname must not return null,
        // since isEmpty is called on it.
        UserInfo.getInstance().setSmrz(!Loginresul.getRealname().isEmpty());
        UserInfo.getInstance().setShop_id(Loginresul.getShop_id());
        // The shop center is started before finish, so the login screen leaves the back stack.
        // overridePendingTransition(0, 0) removes the switch animation.
        toActivity(ShopCenterNewActivity.class);
        finish();
        overridePendingTransition(0, 0);

    }

    /**
     * WeChat counterpart of keyThenViewData: it runs the same key request and then the same wxtype
     * branching as wxLogin. data still carries the SDK profile, so BindingPhoneActivity can be
     * opened from here.
     */
    private void des_key(Map<String, String> data, LoginResultBean Loginresul) {
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key_type", "1");

        addSubscription(IndexOutServer.Builder.getServer().des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<RsaKeyBean>(mContext) {
                    @Override
                    public void handleSuccess(RsaKeyBean keyBean) {
                        UserInfo.getInstance().setdes_key(keyBean.getDes_key());

                        // wxtype "1" and "3" log in directly. "2" logs in only when the account
                        // already has a phone; otherwise BindingPhoneActivity is opened with the
                        // openid, name, iconurl and unionid from the authorization map. Any other
                        // value does nothing, and this screen stays open.
                        if (Loginresul.getWxtype().equals("1")) {
                            setViewData(Loginresul);
                        } else if (Loginresul.getWxtype().equals("2")) {
                            if (TextUtils.isEmpty(Loginresul.getPhone()))
                                BindingPhoneActivity.start(LoginActivity.this, data.get("openid"), data.get("name"), data.get("iconurl"), data.get("unionid"));
                            else
                                setViewData(Loginresul);
                        } else if (Loginresul.getWxtype().equals("3")) {
                            setViewData(Loginresul);
                        }

                    }


                }));
    }


    private void authorization(SHARE_MEDIA share_media) {
        // getPlatformInfo runs the WeChat authorization and returns the user's profile as a string
        // map. Completion hands that map to wxLogin; an error or a cancel only shows a toast.
        UMShareAPI.get(this).getPlatformInfo(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The same map is read again in later asynchronous callbacks, for the openid and
                // unionid in the lookup and for the name and iconurl in the phone binding step.
                wxLogin(data);
                LogUtil.e(data.get("openid"));
                LogUtil.e(data.get("iconurl"));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showShortSafe("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showShortSafe("授权取消");
            }
        });
    }

    private void wxLogin(Map<String, String> data) {

        // Looks up the shop account by the WeChat openid and unionid.
        addSubscription(UserinServer.Builder.getServer().shopByOpenid(data.get("openid"), data.get("unionid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<LoginResultBean>(mContext) {

                    @Override
                    public void handleSuccess(LoginResultBean Loginresul) {
                        // With the shop check at "1" the wxtype branching runs immediately;
                        // otherwise des_key runs the same branching after the key is stored.
                        if (UserInfo.getInstance().getandroid_app_shop_check().equals("1")) {
                            if (Loginresul.getWxtype().equals("1")) {
                                setViewData(Loginresul);
                            } else if (Loginresul.getWxtype().equals("2")) {
                                if (TextUtils.isEmpty(Loginresul.getPhone()))
                                    BindingPhoneActivity.start(LoginActivity.this, data.get("openid"), data.get("name"), data.get("iconurl"), data.get("unionid"));
                                else
                                    setViewData(Loginresul);
                            } else if (Loginresul.getWxtype().equals("3")) {
                                setViewData(Loginresul);
                            }
                        } else {
                            des_key(data, Loginresul);
                        }
                    }


                }));
    }


    /**
     * Attaches four watchers, two for each mode. Each watcher recomputes whether both fields of
     * its pair are non-empty and updates btnLogin only while its own mode is active. The selected
     * state only drives how the button looks; onViewClicked validates again on every tap.
     */
    private void initEvent() {
        //监听账号密码是否输入
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //账号或密码为空
                if (TextUtils.isEmpty(TextViewUtils.getText(etPhone)) || TextUtils.isEmpty(TextViewUtils.getText(etPassword))) {
                    if (type.equals("1")){
                        btnLogin.setSelected(false);
                    }
                } else {
                    if (type.equals("1")){
                        btnLogin.setSelected(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same rule as the etPhone watcher, because either field can be the one that becomes
        // empty.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //账号或密码为空
                if (TextUtils.isEmpty(TextViewUtils.getText(etPhone)) || TextUtils.isEmpty(TextViewUtils.getText(etPassword))) {
                    if (type.equals("1")){
                        btnLogin.setSelected(false);
                    }
                } else {
                    if (type.equals("1")){
                        btnLogin.setSelected(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        // The code-mode pair uses the same logic, gated on type "2" so that typing here cannot
        // change the button while password mode is shown.
        etPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //手机号或验证码为空
                if (TextUtils.isEmpty(TextViewUtils.getText(etPhoneCode)) || TextUtils.isEmpty(TextViewUtils.getText(etAuthCode))) {
                    if (type.equals("2")){
                        btnLogin.setSelected(false);
                    }
                } else {
                    if (type.equals("2")){
                        btnLogin.setSelected(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Mirrors the etPhoneCode watcher, so clearing the code alone also turns the button's
        // selected state off.
        etAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //手机号或验证码为空
                if (TextUtils.isEmpty(TextViewUtils.getText(etPhoneCode)) || TextUtils.isEmpty(TextViewUtils.getText(etAuthCode))) {
                    if (type.equals("2")){
                        btnLogin.setSelected(false);
                    }
                } else {
                    if (type.equals("2")){
                        btnLogin.setSelected(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }
}
