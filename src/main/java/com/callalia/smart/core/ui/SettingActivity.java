/*
 * Settings screen that shows the app version and routes taps to an update check, agreement pages,
 * account deregistration and logout. Deregistration and logout each ask for confirmation and then
 * call UserinServer. On success, both clear the local UserInfo session, delete the JPush alias and
 * restart at a login screen chosen by the shop-check flag. The same flag, read in initViews, hides
 * the deregistration row when it equals "0".
 */
package com.callalia.smart.core.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.ui.mine.Login1Activity;
import com.callalia.smart.core.ui.mine.LoginActivity;
import com.callalia.smart.http.server.UserinServer;
import com.callalia.smart.http.utils.LogUtils;
import com.callalia.smart.jpush.JpushUtil;
import com.callalia.smart.utils.BuglyTools;
import com.callalia.smart.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxAppTool;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingActivity extends BaseActivity {



    @BindView(R.id.VersionName)
    TextView VersionName;
    @BindView(R.id.ll_zhuxiao)
    LinearLayout ll_zhuxiao;
    /**
     * Set to WEIXIN in initViews; logout uses it to check for and remove that platform's OAuth
     * authorization.
     */
    private SHARE_MEDIA platform = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initViews();

    }

    private void initViews() {
        platform = SHARE_MEDIA.WEIXIN;
        setTitle("设置");
        VersionName.setText(RxAppTool.getAppVersionName(this));
        // The shop-check flag decides here whether deregistration is offered, and later which
        // login screen follows sign-out.
        if (UserInfo.getInstance().getandroid_app_shop_check().equals("0")){
            ll_zhuxiao.setVisibility(View.GONE);
        }else {
            ll_zhuxiao.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_zhuxiao, R.id.tv_change_pay_pwd, R.id.tv_real_name, R.id.tv_version_info, R.id.tv_change_phone,
            R.id.ll_yonghu, R.id.ll_yinsi, R.id.tv_check_version, R.id.tv_login_pwd, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zhuxiao://注销账号
                quitout();
                break;
            case R.id.tv_check_version://检查更新
                // Hands the update check to Bugly through BuglyTools.
                BuglyTools.newInstance().checkUpgrade();
                break;
            case R.id.tv_logout://退出
                // OAuth removal runs before the confirmation dialog, so it happens even when the
                // user then cancels the logout.
                if (UMShareAPI.get(mContext).isAuthorize(SettingActivity.this, platform)) {
                    UMShareAPI.get(SettingActivity.this).deleteOauth(SettingActivity.this, platform, umAuthListener);
                }
                logout();
                break;
            case R.id.tv_version_info://版本信息
                ToastUtils.showShortSafe(RxAppTool.getAppVersionName(this));
                break;
            case R.id.ll_yonghu://商家协议
                // The agreement pages open in WebToolsActivity, titled with the app name plus the
                // page name.
                WebToolsActivity.startWebActivity(SettingActivity.this, getString(R.string.app_name)+"商家协议", "https://app.example/Api/Articleout/articleDetail.html?id=10");
                break;
            case R.id.ll_yinsi://隐私协议
                WebToolsActivity.startWebActivity(SettingActivity.this, getString(R.string.app_name)+"隐私协议", "https://app.example/Api/Articleout/articleDetail.html?id=19");
                break;
            default:
                break;
        }
    }
    /**
     * Only errors and cancellations are logged; a successful OAuth removal does nothing further.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogUtils.e("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtils.e("授权取消");
        }
    };
    /**
     * No request is sent until the user presses OK in the dialog.
     */
    private void logout() {
        new ZQAlertView(this).setText("确定退出？")
                .setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        userlogout();
                    }
                }).show();
    }

    private void quitout(){
        new ZQAlertView(mContext).setText("确定注销账号？")
                .setOkListener(new OnOkListener() {
                    @Override
    public void onOk() {
        quit();
    }
    }).show();
    }

    private void quit() {
        // Runs the request on the io scheduler and handles the result on the main thread;
        // addSubscription registers it with BaseActivity, and only the success path is overridden
        // here.
        addSubscription(UserinServer.Builder.getServer().quit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObjSubscriber<Object>(mContext) {
            @Override
            public void handleSuccess(Object o) {
                ToastUtils.showLongSafe("注销成功");
                // Flag "1" leads to Login1Activity and any other value to LoginActivity; the
                // session is cleared first, and skipActivityAndFinishAll finishes the stack so
                // Back cannot return to settings.
                if (UserInfo.getInstance().getandroid_app_shop_check().equals("1")) {
                    UserInfo.getInstance().logout();
                    RxActivityTool.skipActivityAndFinishAll(SettingActivity.this, Login1Activity.class);
                    // Passing 0, 0 switches off the transition animation for the jump to the login
                    // screen.
                    SettingActivity.this.overridePendingTransition(0, 0);
                    JpushUtil.deleteAlias(mContext);
                } else {
                    UserInfo.getInstance().logout();
                    RxActivityTool.skipActivityAndFinishAll(SettingActivity.this, LoginActivity.class);
                    SettingActivity.this.overridePendingTransition(0, 0);
                    JpushUtil.deleteAlias(mContext);
                }
            }
        }));

    }

    /**
     * Mirrors quit, differing only in the endpoint it calls and the success toast.
     */
    private void userlogout() {
        addSubscription(UserinServer.Builder.getServer().logOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(this) {

                    @Override
                    public void handleSuccess(Object o) {
                        ToastUtils.showLongSafe("退出成功");
                        if (UserInfo.getInstance().getandroid_app_shop_check().equals("1")) {
                            UserInfo.getInstance().logout();
                            RxActivityTool.skipActivityAndFinishAll(SettingActivity.this, Login1Activity.class);
                            SettingActivity.this.overridePendingTransition(0, 0);
                            JpushUtil.deleteAlias(mContext);
                        } else {
                            UserInfo.getInstance().logout();
                            RxActivityTool.skipActivityAndFinishAll(SettingActivity.this, LoginActivity.class);
                            SettingActivity.this.overridePendingTransition(0, 0);
                            JpushUtil.deleteAlias(mContext);
                        }

                    }
                }));
    }
}
