/*
 * Collects the details of a year-round red packet code, checks that the money, period and count
 * fields are filled, and posts them to year_bag. A tap on tvOk first derives type from the phone
 * field, then validates the fields, then calls shop_generate_card, which reads the same fields
 * again to build the request. On success a dialog confirms the result, and its OK button opens the
 * issue records and closes this screen.
 */
package com.callalia.smart.core.ui.shopcenter.redbagyears;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.bean.shopcenter.YearBagBean;
import com.callalia.smart.http.server.ShopinServer;
import com.callalia.smart.utils.PayDialogView;
import com.callalia.smart.utils.TextViewUtils;
import com.callalia.smart.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe红包码生成
 */

public class RedBagYearsCodeActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_date)
    EditText etDate;
    @BindView(R.id.et_all_day)
    EditText etAllDay;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Set on every tap before validation: "1" when the phone field is empty, "0" otherwise.
     * shop_generate_card reads it.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bag_years_code);
        ButterKnife.bind(this);
        initview();
        initlistener();
    }

    private void initview() {
        setTitle("红包码");
    }

    private void initlistener() {
        tvOk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An empty phone is allowed and only switches type to "1". For example, no phone,
                // money 100, period 7 and count 12 sends type "1" with an empty phone.
                if (TextViewUtils.isEmpty(etPhone)) {
                    type = "1";
                } else {
                    type = "0";
                }
                // Checks stop at the first empty field and show its toast, so at most one message
                // appears per tap. The values are not checked for format here.
                if (TextViewUtils.isEmpty(etMoney)) {
                    ToastUtils.showLongSafe("请输入红包价格");
                    return;
                }
                if (TextViewUtils.isEmpty(etDate)) {
                    ToastUtils.showLongSafe("请输入返还周期");
                    return;
                }
                if (TextViewUtils.isEmpty(etAllDay)) {
                    ToastUtils.showLongSafe("请输入返还总次数");
                    return;
                }
                shop_generate_card();
            }
        });
    }

    /**
     * Sends the raw text of each field, and day_type is always "0".
     */
    private void shop_generate_card() {
        Map<String, String> map = new HashMap<>(10);
        map.put("type", type);//int 0 必须填手机号 1 可以不填手机号
        map.put("phone", etPhone.getText().toString());//String phone 手机号
        map.put("money", etMoney.getText().toString());//int 价值金额
        map.put("date", etDate.getText().toString());//String date 返还时间
        map.put("all_day", etAllDay.getText().toString());
        map.put("day_type", "0");
        addSubscription(ShopinServer.Builder.getServer()
                .year_bag(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<YearBagBean>(mContext) {

                    @Override
                    public void handleSuccess(YearBagBean bean) {
                        new PayDialogView(mContext).setText("红包码生成成功！").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                // Opens the records screen and then finishes this one, so pressing
                                // Back from the records does not return to the filled-in form.
                                toActivity(RedBagYearsJiLuActivity.class);
                                finish();
                            }
                        }).show();
                    }
                }));
    }
}
