/*
 * Links a phone number to the identity values passed in through start (openid, nickname,
 * headimgurl, unionid). onCreate binds the views, reads those extras and hides the code row when
 * the UserInfo sms value is "0". Two click handlers check the phone number, then either request a
 * verification code or submit the binding. When the binding succeeds, the UserInfo singleton is
 * filled from the returned LoginResultBean, the push alias is set, ShopCenterNewActivity opens and
 * this screen closes. Requests run on the io scheduler and deliver on the main thread, and each is
 * registered through addSubscription.
 */
package com.callalia.smart.core.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.customeview.widgets.XEditText;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.userin.LoginResultBean;
import com.callalia.smart.core.ui.shopcenter.ShopCenterNewActivity;
import com.callalia.smart.http.server.PuboutService;
import com.callalia.smart.http.server.UserinServer;
import com.callalia.smart.jpush.JpushUtil;
import com.callalia.smart.utils.TextViewUtils;
import com.callalia.smart.utils.ToastUtils;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 绑定手机
 */
public class BindingPhoneActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    XEditText etPhone;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.et_auth_code)
    XEditText etAuthCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.ly_phone_code)
    LinearLayout lyPhoneCode;


    /**
     * These four fields are set from the launching Intent in initViews and passed unchanged to
     * bindShopOpenid. A field stays null when its extra was not supplied.
     */
    private String openid = null;
    private String nickname = null;
    private String headimgurl = null;
    private String unionid = null;

    /**
     * The extra keys written here must match the keys read back in initViews.
     */
    public static void start(Activity activity, String openid, String nickname, String headimgurl, String unionid) {
        Intent intent = new Intent(activity, BindingPhoneActivity.class);
        intent.putExtra("openid", openid);
        intent.putExtra("nickname", nickname);
        intent.putExtra("headimgurl", headimgurl);
        intent.putExtra("unionid", unionid);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);

        // Binding must come after setContentView so the annotated views exist, and before
        // initViews and initEvent, which dereference them.
        ButterKnife.bind(this);

        initViews();

        initEvent();
    }

    private void initViews() {
        this.unionid = this.getIntent().getStringExtra("unionid");
        this.openid = this.getIntent().getStringExtra("openid");
        this.nickname = this.getIntent().getStringExtra("nickname");
        this.headimgurl = this.getIntent().getStringExtra("headimgurl");
        this.setTitle("绑定手机号");
        // The sms value is stored from the server's code_status in Login1Activity.isSms. "0" means
        // no code is needed, so the code row is hidden, and the submit handler skips the code
        // check for the same value.
        if ("0".equals(UserInfo.getInstance().getSms())) {
            lyPhoneCode.setVisibility(View.GONE);
        }
    }

    private void initEvent() {

        // 获取验证码
        this.tvGetCode.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The phone is checked in two steps: emptiness first, then the
                // RxRegTool.isMobileSimple format check. Only a number that passes both triggers
                // the code request.
                if (TextViewUtils.isEmpty(etPhone)) {
                    ToastUtils.showLongSafe("请输入绑定手机号");
                } else if (!RxRegTool.isMobileSimple(TextViewUtils.getText(etPhone))) {
                    ToastUtils.showShortSafe("请输入正确的手机号");
                } else {
                    getAuthCode();
                }
            }
        });

        // 确定按钮
        this.btnSubmit.setOnClickListener(new PerfectClickListener() {
            protected void onNoDoubleClick(View view) {
                if (TextViewUtils.isEmpty(etPhone)) {
                    ToastUtils.showLongSafe("请输入绑定手机号");
                } else if (!RxRegTool.isMobileSimple(TextViewUtils.getText(etPhone))) {
                    ToastUtils.showShortSafe("请输入正确的手机号");
                } else if ("0".equals(UserInfo.getInstance().getSms())
                        || !TextViewUtils.isEmpty(etAuthCode)) {
                    bangDing();
                } else {
                    ToastUtils.showLongSafe("请输入验证码");
                }
            }
        });
    }

    //------------------------------ network ------------------------------------------------

    // 验证码
    private void getAuthCode() {
        // This reads the raw phone text. It is only reached after the click handler has validated
        // that text.
        addSubscription(PuboutService.Builder.getServer()
                .getPhoneCode(etPhone.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(this.mContext) {

                    @Override
                    public void handleSuccess(Object data) {
                        RxToast.showToastShort("验证码已发送");
                        // On success the get-code label counts down 60000 ms in 1000 ms steps, 60
                        // ticks in all, before showing the retry text.
                        RxTool.countDown(tvGetCode, 60000L, 1000L, "重新获取");
                    }
                })
        );
    }

    // 确定
    private void bangDing() {
        // Sends the phone, the four identity values and the code text in this order. The code
        // field's text is sent even when its row is hidden.
        addSubscription(UserinServer.Builder.getServer()
                .bindShopOpenid(TextViewUtils.getText(etPhone),
                        openid, nickname, headimgurl,
                        unionid, TextViewUtils.getText(etAuthCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<LoginResultBean>(this.mContext) {

                    @Override
                    public void handleSuccess(final LoginResultBean data) {

                        ToastUtils.showShortSafe("登录成功");

                        // The push alias is set to the returned user id before the session fields
                        // are stored.
                        JpushUtil.setAlias(BindingPhoneActivity.this.mContext, data.getId());

                        UserInfo.getInstance().setUserId(data.getId());
                        UserInfo.getInstance().setNickName(data.getNickname());
                        UserInfo.getInstance().setLogin(true);
                        UserInfo.getInstance().setHeadImgUrl(data.getHeadimgurl());
                        UserInfo.getInstance().setPhone(data.getPhone());
                        UserInfo.getInstance().setLevel(data.getLevel());
                        // Marks the user as verified only when the returned realname is non-empty.
                        UserInfo.getInstance().setSmrz(!data.getRealname().isEmpty());
                        UserInfo.getInstance().setShop_id(data.getShop_id());

                        toActivity(ShopCenterNewActivity.class);

                        BindingPhoneActivity.this.finish();
                        // Passing 0, 0 removes the transition animation, so the shop center
                        // appears in place of this screen.
                        BindingPhoneActivity.this.overridePendingTransition(0, 0);
                    }

                })
        );

    }

}
