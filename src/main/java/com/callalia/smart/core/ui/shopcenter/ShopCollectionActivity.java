/*
 * Requests a QR image for the current shop, optionally for a price, and shows it, and it lets the
 * user set or clear that price. The screen is opened through start() with a display name. It binds
 * its views, shows the name, and then calls ShopinServer.getQrcode with the shop id from UserInfo
 * and the price field. The amount panel rlNum updates price and repeats the same request, so price
 * is the state shared between the click handler and initdata().
 */
package com.callalia.smart.core.ui.shopcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.http.server.ShopinServer;
import com.callalia.smart.http.utils.LogUtils;
import com.callalia.smart.utils.ImageLoadUitls;
import com.callalia.smart.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopCollectionActivity extends BaseActivity {
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.set_up)
    TextView setUp;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    private String name;
    private String code;
    /**
     * Empty means no amount, and initdata() sends it unchanged, so the first request after opening
     * always carries an empty price.
     */
    private String price = "";

    /**
     * The extra is only displayed as text; the shop id is not passed, since initdata() reads it
     * from UserInfo.
     */
    public static void start(Activity activity, String name) {
        Intent intent = new Intent(activity, ShopCollectionActivity.class);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_collection);
        // Binding must come before initview(), which writes into shopName.
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("name");
        initview();
        initdata();

    }

    /**
     * Each call builds a fresh map, so the request carries the price as it stands at that moment.
     * Network work runs on the io scheduler and the callback on the main thread, where updating
     * ivCode is allowed.
     */
    private void initdata() {
        Map<String, String> map = new HashMap<>(2);
        map.put("shop_id", String.valueOf(UserInfo.getInstance().getShop_id()));
        map.put("price", price);
        addSubscription(ShopinServer.Builder.getServer().getQrcode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object result) {
                        LogUtils.d(result);
                        // String concatenation turns a null result into the text "null" instead of
                        // throwing, and the resulting string is handed to ImageLoadUitls.loadImage
                        // as the image source.
                        code = result + "";
                        ImageLoadUitls.loadImage(ivCode, code);
                    }
                }));
    }

    private void initview() {
        setTitle("收款码");
        shopName.setText(name);
    }


    @OnClick({R.id.tv_reset, R.id.tv_ok, R.id.set_up, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_up:
                // Clears the previous entry each time the panel opens, so tv_ok never resubmits a
                // stale amount.
                etNum.setText("");
                rlNum.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_close:
                rlNum.setVisibility(View.GONE);
                break;
            case R.id.tv_ok:
                // An empty field keeps the panel open and only shows a toast. No format check is
                // made, so any non-empty text becomes price and is shown between the two currency
                // markers.
                if (TextUtils.isEmpty(etNum.getText())) {
                    ToastUtils.showShortSafe("请输入金额");
                } else {
                    rlNum.setVisibility(View.GONE);
                    tvPrice.setText("￥" + etNum.getText().toString() + "元");
                    price = etNum.getText().toString();
                    initdata();
                }
                break;
            case R.id.tv_reset:
                    // Clears both the stored and the displayed amount, then requests the code
                    // again with an empty price.
                    price = "";
                    tvPrice.setText("");
                    initdata();
                break;
            default:
                break;
        }
    }
}
