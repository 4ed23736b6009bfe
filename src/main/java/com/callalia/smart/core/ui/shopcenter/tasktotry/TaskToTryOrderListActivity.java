/*
 * Lists the shop's orders page by page, with summary totals above the list. loadData posts the
 * shop id, status -1 and the current page. Each successful response overwrites the four totals,
 * appends its list to the adapter and advances page. Loading more simply calls loadData again,
 * while pull-to-refresh first empties the adapter and resets page to 1. Tapping an item opens that
 * order's detail by its id.
 */
package com.callalia.smart.core.ui.shopcenter.tasktotry;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.tasktotry.TaskToTryOrderListAdapter;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.shopcenter.ShopFreeOrderListBean;
import com.callalia.smart.http.server.OrderOutServer;
import com.callalia.smart.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单列表
 */
public class TaskToTryOrderListActivity  extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate, and each response overwrites them.
     */
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_wait_return_amount)
    TextView tvWaitReturnAmount;
    @BindView(R.id.tv_have_return_amount)
    TextView tvHaveReturnAmount;
    @BindView(R.id.tv_precipitate_money)
    TextView tvPrecipitateMoney;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;

    /**
     * Created in initview. It must exist before initEvent attaches listeners to it and before any
     * response calls addData.
     */
    private TaskToTryOrderListAdapter adapters;
    /**
     * The next page to request, starting at 1. It is only incremented after a successful response,
     * so a failed load asks for the same page on the next pull.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_to_try_order_list);
        ButterKnife.bind(this);

        // initview must run first, because it creates the adapter that initEvent and the loadData
        // callback both use.
        initview();
        loadData();
        initEvent();
    }

    private void initview() {

        setTitle("订单列表");

        adapters = new TaskToTryOrderListAdapter();
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listContent.setAdapter(adapters);
    }


    private void initEvent() {

        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The old rows are cleared and the list is notified before page is reset. Without
                // this, the reload would append page 1 onto the rows already shown.
                adapters.getData().clear();
                adapters.notifyDataSetChanged();
                page = 1;
                loadData();
            }
        });

        adapters.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The id of the tapped adapter item becomes the detail screen's order id.
                TaskToTryOrderDetailActivity.start(TaskToTryOrderListActivity.this,adapters.getItem(position).getId());
            }
        });

    }

    private void loadData() {

        Map<String, String> postBody = new HashMap<>(10);
        postBody.put("shop_id", String.valueOf(UserInfo.getInstance().getShop_id()));
        // The status is always "-1". page carries the counter, so after a refresh the third
        // successful load sends page 3.
        postBody.put("free_use_status", "-1");
        postBody.put("page", String.valueOf(page));
        addSubscription(OrderOutServer.Builder.getServer().free_order_list(postBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ShopFreeOrderListBean>(refrensh) {
                    @Override
                    public void handleSuccess(ShopFreeOrderListBean bean) {
                        // The totals are replaced by every response, so they always show the
                        // statistics from the latest page loaded.
                        tvTotalMoney.setText(bean.getStatistics().getTotal_money());
                        tvWaitReturnAmount.setText(bean.getStatistics().getWait_return_amount());
                        tvHaveReturnAmount.setText(bean.getStatistics().getHave_return_amount());
                        tvPrecipitateMoney.setText(bean.getStatistics().getPrecipitate_money());
                        // addData appends, so pages build up until a refresh clears them.
                        adapters.addData(bean.getList());
                        page++;
                    }
                })
        );
    }
}
