/*
 * Shows one group-buy order, identified by an order_id string carried in the launching Intent.
 * start puts that extra. onCreate reads it, sets the title and requests group_detail for that id.
 * The handler then copies each response field into its own text view and loads the goods
 * thumbnail. Nothing is cached, so the views keep their layout contents until the response
 * arrives.
 */
package com.callalia.smart.core.ui.shopcenter.pingou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.bean.shopcenter.PinGouGroupDetailBean;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.ImageLoadUitls;
import com.callalia.smart.utils.RoundCornerImageView;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinGouOrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_image)
    RoundCornerImageView ivImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_cn)
    TextView tvOrderCn;
    @BindView(R.id.tv_group_cre_date)
    TextView tvGroupCreDate;
    @BindView(R.id.tv_cre_date)
    TextView tvCreDate;
    @BindView(R.id.tv_success_str)
    TextView tvSuccessStr;
    @BindView(R.id.tv_fail_str)
    TextView tvFailStr;
    @BindView(R.id.tv_fail_money)
    TextView tvFailMoney;
    /**
     * Read from the Intent in onCreate. If the activity is started without going through start,
     * getStringExtra returns null and that null is put into the request map as-is.
     */
    private String order_id;

    /**
     * The extra key "order_id" must match the key read in onCreate. PinGouOrderListActivity calls
     * this method with the tapped row's id.
     */
    public static void start(Context context, String order_id) {
        Intent intent = new Intent(context, PinGouOrderDetailActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_gou_order_detail);
        ButterKnife.bind(this);
        // Must be read before initdata, which builds the request from this field.
        order_id = getIntent().getStringExtra("order_id");

        initview();
        initdata();
    }

    private void initdata() {
        Map<String, String> map = new HashMap<>(10);
        // The only request parameter is the order id taken from the Intent.
        map.put("order_id", order_id);
        addSubscription(ShopoutServer.Builder.getServer().group_detail(map)
        .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<PinGouGroupDetailBean>() {
                    @Override
                    public void handleSuccess(PinGouGroupDetailBean bean) {
                        // Runs on the main thread because of observeOn, so the views can be set
                        // directly. Each text view receives the matching getter's value unchanged.
                        ImageLoadUitls.loadImage(ivImage,bean.getGoods_thumb());
                        tvGoodsName.setText(bean.getGoods_name());
                        tvPrice.setText(bean.getGoods_price());
                        tvOrderSn.setText(bean.getOrder_sn());
                        tvOrderCn.setText(bean.getOrder_cn());
                        tvGroupCreDate.setText(bean.getGroup_cre_date());
                        tvCreDate.setText(bean.getCre_date());
                        tvSuccessStr.setText(bean.getSuccess_str());
                        tvFailStr.setText(bean.getFail_str());
                        tvFailMoney.setText(bean.getFail_money());
                    }
                }));
    }

    private void initview() {
        setTitle("订单详情");
    }
}
