/*
 * Shows a startup screen that asks the user to accept the agreements on the first run, and
 * otherwise moves on after a short minimum delay to a login or shop screen. onCreate binds the
 * views and calls first, which reads an isFirstRun flag from the "share" preferences file. If the
 * flag is set, the agreement panel stays visible, and the tv_ok click clears the flag before
 * continuing. Both paths meet in initPermission, which starts the app SDK, fetches settings into
 * the UserInfo singleton, and calls activityRuter. activityRuter waits out the delay, then
 * toAcvitity picks the next screen from login state and the shop-check value.
 */
package com.callalia.smart.core.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.smart.R;
import com.callalia.smart.app.MyApp;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.bean.RsaKeyBean;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.login.PuboutBean;
import com.callalia.smart.core.ui.mine.Login1Activity;
import com.callalia.smart.core.ui.mine.LoginActivity;
import com.callalia.smart.core.ui.shopcenter.ShopCenterNewActivity;
import com.callalia.smart.http.server.IndexOutServer;
import com.callalia.smart.http.server.PuboutService;
import com.callalia.smart.utils.SPUtils;
import com.callalia.smart.utils.click.AntiShake;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxAppTool;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_yinsixieyi)
    TextView tvYinsixieyi;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Opened in first and reused by the tv_ok click, which writes through editor; first must
     * therefore run before that click can be handled.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Set just before activityRuter runs, and used to work out how much of delayMillis is left.
     */
    private long startTime = 0;
    /**
     * Minimum time in milliseconds before leaving this screen.
     */
    private long delayMillis = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binding must follow setContentView so the views exist, and must come before first, which
        // changes llXieyi's visibility.
        ButterKnife.bind(this);
        first();
    }

    boolean isFirstIn = false;

    /**
     * 程序第一次运行
     */
    private void first() {
        // 使用SharedPreferences来记录程序是否首次运行
        sharedPreferences = getSharedPreferences(
                "share", MODE_PRIVATE);
        // 取得相应的值，如果没有该值，说明还未写入，用true作为默认值
        boolean isFirstRun = sharedPreferences.getBoolean("isFirstRun", true);
        // 获取编辑器
        editor = sharedPreferences.edit();
        // On the first run nothing else starts here; the SDK, the settings request and navigation
        // all wait for the tv_ok click.
        if (isFirstRun) {
            //显示隐私政策和用户协议页面;
            llXieyi.setVisibility(View.VISIBLE);
        } else {
            //不是第一次运行
            initPermission();
        }
    }

    private void initPermission() {
        ((MyApp) getApplicationContext()).sdk();
        // The request runs on the io scheduler and its result is stored on the main thread
        // whenever it arrives; the navigation step below does not wait for it.
        isSms();
        startTime = System.currentTimeMillis();
        activityRuter();
    }

    /**
     * Requests a key with type "1" and stores the returned value in UserInfo; the response is
     * handled on the main thread after the request completes on the io scheduler.
     */
    private void des_key() {
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key_type", "1");
        addSubscription(IndexOutServer.Builder.getServer()
                .des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<RsaKeyBean>(mContext) {

                    @Override
                    public void handleSuccess(RsaKeyBean bean) {
                        UserInfo.getInstance().setdes_key(bean.getDes_key());
                    }
                })
        );
    }

    //获取短信登录开关、客服电话和商城审核状态
    private void isSms() {
        // Each value from the response is copied into the UserInfo singleton, which is where
        // toAcvitity reads the shop-check value.
        addSubscription(PuboutService.Builder.getServer()
                .getPubout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<PuboutBean>(mContext) {
                    @Override
                    public void handleSuccess(PuboutBean bean) {
                        UserInfo.getInstance().setSms(bean.getCode_status());
                        UserInfo.getInstance().setKefu_mobile(bean.getKefu_mobile());
                        UserInfo.getInstance().setandroid_app_shop_check(bean.getAndroid_app_shop_check());
                    }


                })
        );
    }

    private void activityRuter() {
        long endTime = System.currentTimeMillis();
        // Elapsed time is compared with delayMillis. With 120 ms elapsed and delayMillis 500, the
        // else branch posts toAcvitity after 380 ms, so the total wait is 500 ms. If the delay has
        // already passed, toAcvitity runs at once.
        if ((endTime - startTime) >= delayMillis) {
            toAcvitity();
        } else {
            // A Handler created with no argument binds to the current thread's looper, here the
            // main thread, so toAcvitity runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toAcvitity();
                }
            }, delayMillis - (endTime - startTime));
        }
    }

    private void toAcvitity() {
        // Clears forced full-screen mode for this window before the next screen opens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        //判断是否是首次安装
        boolean fist_in = SPUtils.noUserInstance().getBoolean("FIST_IN", true);

        //判断是否有更新
        int versionCode = SPUtils.noUserInstance().getInt("APP_VERION_CODE", 0);
        //保存当前版本号
        SPUtils.noUserInstance().put("APP_VERION_CODE", RxAppTool.getAppVersionCode(mContext));
        //如果版本号没有变
        if (!(RxAppTool.getAppVersionCode(mContext) > versionCode) && !fist_in) {
            if (!UserInfo.getInstance().isLogin()) {
                // equals is called on the stored value, so the shop-check value in UserInfo must
                // be non-null when this runs.
                if (UserInfo.getInstance().getandroid_app_shop_check().equals("1")) {
                    RxActivityTool.skipActivityAndFinish(SplashActivity.this, Login1Activity.class);
                } else {
                    RxActivityTool.skipActivityAndFinish(SplashActivity.this, LoginActivity.class);
                }
            } else {
                if (UserInfo.getInstance().getandroid_app_shop_check().equals("1")) {
                    RxActivityTool.skipActivityAndFinish(SplashActivity.this, ShopCenterNewActivity.class);
                } else {
                    // A logged-in user whose shop-check value is not "1" also starts the key
                    // request before leaving; its result is stored in UserInfo when it arrives.
                    des_key();
                    RxActivityTool.skipActivityAndFinish(SplashActivity.this, ShopCenterNewActivity.class);
                }

            }
        } else {
            if (!UserInfo.getInstance().isLogin()) {
                if (UserInfo.getInstance().getandroid_app_shop_check().equals("1")) {
                    RxActivityTool.skipActivityAndFinish(SplashActivity.this, Login1Activity.class);
                } else {
                    RxActivityTool.skipActivityAndFinish(SplashActivity.this, LoginActivity.class);
                }
            } else {
                if (UserInfo.getInstance().getandroid_app_shop_check().equals("1")) {
                    RxActivityTool.skipActivityAndFinish(SplashActivity.this, ShopCenterNewActivity.class);
                } else {
                    des_key();
                    RxActivityTool.skipActivityAndFinish(SplashActivity.this, ShopCenterNewActivity.class);
                }
            }
        }
        // Called right after the next activity is started, so that switch uses no enter or exit
        // animation.
        overridePendingTransition(0, 0);


    }


    @OnClick({R.id.tv_xieyi, R.id.tv_yinsixieyi, R.id.tv_no, R.id.tv_ok})
    public void onViewClicked(View view) {
        // AntiShake returns true for a repeat click on the same id, and that click is then
        // ignored.
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_xieyi:
                WebToolsActivity.startWebActivity(this, getString(R.string.app_name) + "商家协议", "https://portal.example/Api/Articleout/articleDetail.html?id=10");
                break;
            case R.id.tv_yinsixieyi:
                WebToolsActivity.startWebActivity(this, getString(R.string.app_name) + "隐私协议", "https://portal.example//M/Index/articleDetail?id=19");
                break;
            // Shows a confirmation dialog, and confirming it finishes this activity.
            case R.id.tv_no:
                new ZQAlertView(mContext).setText("暂不同意将会退出本应用")
                        .setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                finish();
                            }
                        })
                        .show();
                break;
            // Accepting hides the panel and saves isFirstRun as false. commit writes
            // synchronously, so the flag is stored before startup continues, and the next launch
            // goes straight from first to initPermission.
            case R.id.tv_ok:
                ((MyApp) getApplicationContext()).sdk();
                llXieyi.setVisibility(View.GONE);
                // 将已经运行过的状态记录到SharedPreferences中
                editor.putBoolean("isFirstRun", false);
                editor.commit();
                initPermission();
                break;
        }
    }

}
