/*
 * Sends a code typed by the user to the server in two chained requests. A click first checks that
 * the field is not empty. old_des_key then makes a new DES key and sends it together with the
 * stored key. The reply is decrypted with the stored key, and the key it carries replaces the
 * stored one in UserInfo. Only after that does confirmOrder build a signed JSON payload, encrypt
 * it with the new key and post it; success shows a toast and closes the screen. The key held in
 * UserInfo is the shared state, so the key swap must finish before confirmOrder runs.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.bean.RsaKeyBean;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.http.server.IndexOutServer;
import com.callalia.smart.http.server.ShopinServer;
import com.callalia.smart.http.utils.LogUtils;
import com.callalia.smart.utils.DesEcbUtil;
import com.callalia.smart.utils.NewDesKeyUtils;
import com.callalia.smart.utils.ToastUtils;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxTool;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InputCodeactivity extends BaseActivity {
    @BindView(R.id.et_zigou)
    EditText etZigou;
    @BindView(R.id.down)
    TextView down;
    @BindView(R.id.ll_123)
    LinearLayout ll123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_codeactivity);
        ButterKnife.bind(this);
        initview();
        initdata();
    }

    private void initdata() {
        down.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // isEmpty is true only for null or zero length, so a code made only of spaces
                // still goes through.
                if(TextUtils.isEmpty(etZigou.getText())){
                    ToastUtils.showShortSafe("请输入核销码");
                    return;
                }
                old_des_key();
            }
        });
    }
    /**
     * 交换密匙
     * */
    private void old_des_key() {
        // The new key is only sent here. The stored key changes only from the key that comes back
        // in the reply.
        String desKey = NewDesKeyUtils.new_des_key();//生成新的des密钥
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", desKey);
        map.put("old_des_key", UserInfo.getInstance().getdes_key());
        addSubscription(IndexOutServer
                .Builder
                .getServer()
                .old_des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String response) {
                        LogUtils.e("D/HttpLog 33333333333333 =  "+response);
                        try {
                            // The reply is decrypted with the key that was stored before this
                            // exchange, because setdes_key has not run yet.
                            String result = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), response);
                            LogUtils.e("D/HttpLog 44444444444");
                            RsaKeyBean jsonBean = new Gson().fromJson(result, RsaKeyBean.class);
                            //交换密匙完成
                            UserInfo.getInstance().setdes_key(jsonBean.getDes_key());
                            confirmOrder();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }));
    }
    private void confirmOrder() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apitype", "app");
            jsonObject.put("appname", "demo");
            jsonObject.put("appos", "android");
            jsonObject.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            jsonObject.put("user_id", UserInfo.getInstance().getUserId());
            // The first 10 digits of the millisecond clock give whole seconds, for example
            // 1700000000123 becomes "1700000000". This holds while the clock value has 13 digits.
            String appTime = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            jsonObject.put("apptime", appTime);
            // MD5 of apitype, appname, a fixed key string, and the first 8 digits of apptime.
            // Example: "1700000000" gives "17000000", so the signature stays the same across each
            // 100-second span.
            String appsign = RxTool.Md5(jsonObject.getString("apitype") +
                    jsonObject.getString("appname") +
                    "YOUR_USER_API_KEY" +
                    appTime.substring(0, 8));
            jsonObject.put("appsign", appsign);
            jsonObject.put("picksite_code", etZigou.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonString = String.valueOf(jsonObject);

        String result = "";
        try {
            // Encrypted with the key stored by the exchange. If encoding throws, result stays
            // empty and is sent as it is.
            result = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>(9);
        // The whole encrypted payload travels in this single field.
        map.put("des_key", result);
        addSubscription(ShopinServer.Builder
                .getServer()
                .confirmOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {

                    @Override
                    public void handleSuccess(Object t) {
                        ToastUtils.showShort("核销完成");
                        // The screen closes only after the server confirms the code.
                        InputCodeactivity.this.finish();
                    }
                }));
    }

    private void initview() {
        setTitle("输码核销");
    }
}
