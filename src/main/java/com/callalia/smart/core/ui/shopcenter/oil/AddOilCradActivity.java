/*
 * Lets a shop pick a card price from a server-supplied grid, enter a quantity, and request that
 * many cards. onCreate builds a four-column grid, fetches the price list and registers listeners.
 * amount_of_money holds the selected item's price and is set both when the list first loads and on
 * each item tap. Submitting checks that the quantity is non-empty, then sends the quantity, the
 * selected price and the current shop id. On success a dialog appears, and its OK button closes
 * the screen.
 */
package com.callalia.smart.core.ui.shopcenter.oil;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.tuanyou.OilMoneyGuiGeAdapter;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.tuanyou.OilCardListBean;
import com.callalia.smart.http.server.DoughoilinServer;
import com.callalia.smart.http.server.DoughoiloutServer;
import com.callalia.smart.utils.PayDialogView;
import com.callalia.smart.utils.TextViewUtils;
import com.callalia.smart.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddOilCradActivity extends BaseActivity {
    @BindView(R.id.list_oil)
    RecyclerView listOil;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    private OilMoneyGuiGeAdapter adapter;
    /**
     * Price of the currently selected grid item, sent as amount_of_money. It stays null until the
     * list loads with at least one item or the user taps one.
     */
    private String amount_of_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_oil_crad);
        ButterKnife.bind(this);

        initview();
        get_generate_money();
        // initlistener must run after initview because it registers a listener on the adapter
        // created there.
        initlistener();
    }

    private void initview() {
        setTitle("生成卡");
        // A span count of 4 lays out four price items per row; for example, 6 items take two rows.
        listOil.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new OilMoneyGuiGeAdapter();
        listOil.setAdapter(adapter);
    }

    private void get_generate_money() {
        addSubscription(DoughoiloutServer.Builder.getServer()
                .get_generate_money()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OilCardListBean>() {
                    @Override
                    public void handleSuccess(OilCardListBean bean) {
                        adapter.addData(bean.getList());
                        // With a non-empty list, item 0 is highlighted and its price stored, so
                        // submitting without tapping uses item 0's price.
                        if (!bean.getList().isEmpty()) {
                            adapter.setDefSelect(0);
                            amount_of_money = bean.getList().get(0).getPrice();
                        }
                    }
                }));

    }

    private void initlistener() {
        tvOk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (TextViewUtils.isEmpty(etNum)) {
                    ToastUtils.showLongSafe("请输入生成数量");
                    return;
                }

                shop_generate_card();
            }
        });
        adapter.setOnItemListener(new OilMoneyGuiGeAdapter.OnItemListener() {
            @Override
            public void onClick(View view, int position) {
                // The highlight and amount_of_money are both set from the same position, which
                // keeps them in step.
                adapter.setDefSelect(position);
                amount_of_money = adapter.getItem(position).getPrice();
            }
        });
    }

    private void shop_generate_card() {
        Map<String, String> map = new HashMap<>(10);
        map.put("issued_quantity", etNum.getText().toString());
        map.put("amount_of_money", amount_of_money);
        // shop_id is read from the UserInfo singleton at submit time, not taken from anything on
        // this screen.
        map.put("shop_id", String.valueOf(UserInfo.getInstance().getShop_id()));

        addSubscription(DoughoilinServer.Builder.getServer().shop_generate_card(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String result) {
                        new PayDialogView(mContext)
                                .setText("卡密生成成功！")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        finish();
                                    }
                                })
                                .show();
                    }
                }));
    }
}
