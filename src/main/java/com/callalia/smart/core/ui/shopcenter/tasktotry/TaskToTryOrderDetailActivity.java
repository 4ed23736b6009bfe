/*
 * Shows the detail screen for one order. start() puts an order id into the launching intent, and
 * onCreate reads it back, binds the views and requests the order detail over the network. The
 * response arrives on the main thread, is stored in bean and is written into the text views, and
 * its status code picks which status image to show. The returned-amount row opens the money list
 * for the same order id. The next button opens the task list, but only once the detail has loaded,
 * because it needs the id from the response.
 */
package com.callalia.smart.core.ui.shopcenter.tasktotry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.bean.shopcenter.FreeOrderDetailBean;
import com.callalia.smart.http.server.OrderOutServer;
import com.callalia.smart.utils.ImageLoadUitls;
import com.callalia.smart.utils.RoundCornerImageView;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单详情
 */
public class TaskToTryOrderDetailActivity extends BaseActivity {

    /**
     * Read from the launching intent. It is sent as the request key and passed on to the money
     * list. It is null if the activity was started without the "order_id" extra.
     */
    private String order_id;
    /**
     * Stays null until the detail request succeeds, and the next button checks this before using
     * it.
     */
    private FreeOrderDetailBean bean;

    /**
     * The extra key must match the one onCreate reads back with getStringExtra.
     */
    public static void start(Context context,String order_id){
        Intent starter = new Intent(context, TaskToTryOrderDetailActivity.class);
        starter.putExtra("order_id",order_id);
        context.startActivity(starter);
    }


    /**
     * ButterKnife.bind fills these fields in onCreate, so they must not be used before then. They
     * are package-private so the binder class in this package can assign them.
     */
    @BindView(R.id.iv_image)
    RoundCornerImageView ivImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_wait_return_amount)
    TextView tvWaitReturnAmount;
    @BindView(R.id.tv_have_return_amount)
    TextView tvHaveReturnAmount;
    @BindView(R.id.tv_precipitate_money)
    TextView tvPrecipitateMoney;
    @BindView(R.id.tv_task_total_num)
    TextView tvTaskTotalNum;
    @BindView(R.id.tv_task_complete_num)
    TextView tvTaskCompleteNum;
    @BindView(R.id.tv_task_fail_num)
    TextView tvTaskFailNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_have_return_amount)
    LinearLayout llHaveReturnAmount;
    @BindView(R.id.iv_shibai)
    ImageView ivShibai;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.iv_fanli)
    ImageView ivFanli;
    @BindView(R.id.tv_free_use_status_cn)
    TextView tvFreeUseStatusCn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_to_try_order_detail);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        order_id = getIntent().getStringExtra("order_id");
        // initdata only starts an asynchronous request, so initevent registers its handlers before
        // any response arrives, and they must cope with bean still being null.
        initview();
        initdata();
        initevent();
    }

    private void initevent() {

        llHaveReturnAmount.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Uses order_id from the intent rather than bean, so this row works even before
                // the detail has loaded.
                TaskToTryMoneyListActivity.start(TaskToTryOrderDetailActivity.this,order_id);
            }
        });

        tvNext.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // order detail not loaded yet
                if (bean == null) {
                    return;
                }
                // Opens the task list on page 0. The order id from the response is a string, and
                // it is parsed to int because the task list reads an int extra.
                TaskToTryTaskListActivity.start(mContext,0,Integer.parseInt(bean.getId()));
            }
        });
    }

    private void initview() {
        setTitle("订单详情");
    }

    private void initdata() {
        Map<String,String> postBody = new HashMap<>(10);
        postBody.put("order_id", order_id);
        // The request is subscribed on an io thread and its result is delivered on the main
        // thread, where the views may be touched. The subscription is registered through
        // BaseActivity's addSubscription.
        addSubscription(OrderOutServer.Builder.getServer().free_order_detail(postBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<FreeOrderDetailBean>() {
                    @Override
                    public void handleSuccess(FreeOrderDetailBean bean ) {
                        // The parameter shadows the field, so the outer instance is named
                        // explicitly to store the result.
                        TaskToTryOrderDetailActivity.this.bean= bean;
                        ImageLoadUitls.loadImage(ivImage, bean.getGoods().getGoods_thumb());
                        tvGoodsName.setText(bean.getGoods().getGoods_name());
                        tvPrice.setText(bean.getGoods().getGoods_total());
                        tvOrderSn.setText(bean.getOrder_no());
                        tvWaitReturnAmount.setText(bean.getWait_return_amount());
                        tvHaveReturnAmount.setText(bean.getHave_return_amount());
                        tvPrecipitateMoney.setText(bean.getPrecipitate_money());
                        // Each count is joined with a unit suffix, so a task total of 5 is shown
                        // as "5个".
                        tvTaskTotalNum.setText(bean.getTask_total_num()+"个");
                        tvTaskCompleteNum.setText(bean.getTask_complete_num()+"个");
                        tvTaskFailNum.setText(bean.getTask_fail_num()+"个");
                        tvFreeUseStatusCn.setText(bean.getFree_use_status_cn());

                        // Status "0" shows ivFanli, "1" shows ivOk and "2" shows ivShibai, and any
                        // other value leaves all three as the layout set them. Images are only
                        // ever made visible here, and the load runs once, from onCreate.
                        if (bean.getFree_use_status().equals("0")){
                            ivFanli.setVisibility(View.VISIBLE);

                        }else if (bean.getFree_use_status().equals("1")){
                            ivOk.setVisibility(View.VISIBLE);

                        }else if (bean.getFree_use_status().equals("2")){
                            ivShibai.setVisibility(View.VISIBLE);

                        }
                    }



                })
        );
    }
}
