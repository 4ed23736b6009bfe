/*
 * Collects a red packet's name, map location, total amount and count, then publishes it through
 * three server calls chained on success. Submit checks the fields and shows a toast for the first
 * one missing, and only a complete form reaches checkNum. checkNum sends the amount and count. Its
 * success starts addRedBag with the same values plus name, address and coordinates, and that
 * success passes the returned id to commit, which shows a toast and closes the screen. Each step
 * starts the next only from handleSuccess.
 */
package com.callalia.smart.core.ui.shopcenter.redbag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.shop.RedBagAddBean;
import com.callalia.smart.core.bean.shopcenter.RedBagNumBean;
import com.callalia.smart.core.ui.SelAddressLatlngActivity;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.TextViewUtils;
import com.callalia.smart.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加地图红包：名称、投放位置（SelAddressLatlngActivity）、总金额和个数。
 * 发布 = Shopout/redbag_num（校验金额与个数）→ redbag_add（生成红包）→ redbag_commit（发布）。
 */
public class AddRdBagActivity extends BaseActivity {

    private EditText etName;
    private TextView tvAddress;
    private EditText etMoney;
    private EditText etNum;
    /** "lng,lat" from SelAddressLatlngActivity. */
    private String latlng = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_rd_bag);
        setTitle("添加红包");
        etName = findViewById(R.id.et_name);
        tvAddress = findViewById(R.id.tv_address);
        etMoney = findViewById(R.id.et_money);
        etNum = findViewById(R.id.et_num);
        tvAddress.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SelAddressLatlngActivity.start(AddRdBagActivity.this);
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks run top to bottom and stop at the first gap, so a form missing both name
                // and amount reports only the name.
                if (TextViewUtils.isEmpty(etName)) {
                    ToastUtils.showShortSafe("请输入红包名称");
                } else if (TextUtils.isEmpty(latlng)) {
                    ToastUtils.showShortSafe("请选择红包位置");
                } else if (TextViewUtils.isEmpty(etMoney)) {
                    ToastUtils.showShortSafe("请输入红包金额");
                } else if (TextViewUtils.isEmpty(etNum)) {
                    ToastUtils.showShortSafe("请输入红包个数");
                } else {
                    checkNum();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 0x101 that carries data updates the form. A
        // cancelled pick keeps the previous address and coordinates.
        if (requestCode == 0x101 && resultCode == RESULT_OK && data != null) {
            tvAddress.setText(data.getStringExtra("address"));
            latlng = data.getStringExtra("latlng");
        }
    }

    /**
     * Holds the shop id plus the raw amount and count text. Both checkNum and addRedBag build from
     * it, so the values checked are read the same way as those submitted.
     */
    private Map<String, String> baseMap() {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("money", TextViewUtils.getText(etMoney));
        map.put("num", TextViewUtils.getText(etNum));
        return map;
    }

    private void checkNum() {
        addSubscription(ShopoutServer.Builder.getServer().redbag_num(baseMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<RedBagNumBean>(mContext) {
                    @Override
                    public void handleSuccess(RedBagNumBean data) {
                        addRedBag();
                    }
                }));
    }

    private void addRedBag() {
        Map<String, String> map = baseMap();
        map.put("redbag_name", TextViewUtils.getText(etName));
        // The address sent is the text on screen, which is what the picker returned.
        map.put("address", TextViewUtils.getText(tvAddress));
        map.put("latlng", latlng);
        addSubscription(ShopoutServer.Builder.getServer().redbag_add(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<RedBagAddBean>(mContext) {
                    @Override
                    public void handleSuccess(RedBagAddBean data) {
                        commit(data.getId());
                    }
                }));
    }

    private void commit(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("id", id);
        addSubscription(ShopoutServer.Builder.getServer().redbag_commit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        ToastUtils.showShortSafe("红包发布成功");
                        // finish runs only after the commit succeeds, so if an earlier step does
                        // not succeed the filled-in form stays open.
                        finish();
                    }
                }));
    }
}
