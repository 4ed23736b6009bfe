/*
 * Collects three values from text fields and sends them to the shop_thank server call, then shows
 * a confirmation dialog whose OK button closes the screen. onCreate binds the views, sets the
 * title and attaches the submit handler. The handler checks each field in turn and calls
 * daxiejinset only when all three are non-empty. The request runs on an IO thread, and its result
 * is handled on the main thread.
 */
package com.callalia.smart.core.ui.shopcenter.daxiemoney;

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

public class DaXieMoneySetActivity extends BaseActivity {

    @BindView(R.id.et_max_num)
    EditText etMaxNum;
    @BindView(R.id.et_day)
    EditText etDay;
    @BindView(R.id.et_bili)
    EditText etBili;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_da_xie_money_set);
        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout; initlistener then relies on tvOk being non-null.
        ButterKnife.bind(this);
        setTitle("设置答谢金");

        initlistener();
    }

    private void initlistener() {
        tvOk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The checks stop at the first empty field in the order etMaxNum, etDay, etBili,
                // so each click shows at most one toast.
                if (TextViewUtils.isEmpty(etMaxNum)) {
                    ToastUtils.showLongSafe("请输入返还门槛");
                    return;
                }
                if (TextViewUtils.isEmpty(etDay)) {
                    ToastUtils.showLongSafe("请输入返还天数");
                    return;
                }
                if (TextViewUtils.isEmpty(etBili)) {
                    ToastUtils.showLongSafe("请输入返还比例");
                    return;
                }

                daxiejinset();

            }
        });
    }

    private void daxiejinset(){
        // Field text is sent as typed under the keys money, day and rebate. Nothing is parsed
        // here, so any non-empty text passes.
        Map<String, String> map = new HashMap<>(10);
        map.put("money",etMaxNum.getText().toString());
        map.put("day",etDay.getText().toString());
        map.put("rebate",etBili.getText().toString());

        addSubscription(ShopinServer.Builder.getServer()
                .shop_thank(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<YearBagBean>(mContext) {
                    @Override
                    public void handleSuccess(YearBagBean data) {
                        // finish is reached only from the dialog's OK listener, so the screen
                        // stays open until the user confirms. The returned YearBagBean is not
                        // read.
                        new PayDialogView(mContext)
                                .setText("配置成功！")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        finish();

                                    }
                                })
                                .show();
                    }
                })
        );

    }

}
