/*
 * Shows the user's group-buy orders as a paged list that grows with load-more and restarts on
 * refresh. page starts at 1 and advances only when a groupOrder response succeeds, and each
 * response's list is appended to the adapter. Refresh clears the adapter and resets page to 1
 * before requesting again. Tapping a row opens PinGouOrderDetailActivity with that row's id, so
 * the ids from the list response feed the detail request.
 */
package com.callalia.smart.core.ui.shopcenter.pingou;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.pingou.PinGouOrderListAdapter;
import com.callalia.smart.core.bean.shopcenter.ShopPinGouOrderListBean;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinGouOrderListActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    /**
     * Created in initview. initEvent attaches a click listener to it, so initview must run first.
     */
    private PinGouOrderListAdapter adapters;
    /**
     * The next page to request. For example, if the first request succeeds, page becomes 2 and the
     * next load-more asks for page 2.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_gou_order_list);
        ButterKnife.bind(this);
        initview();
        // The first page is requested before the listeners exist. This is fine because it only
        // needs page's initial value of 1.
        loadData();
        initEvent();
    }

    private void initview() {
        setTitle("订单列表");
        adapters = new PinGouOrderListAdapter();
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
                // Clearing the rows before resetting page keeps page 1 from being appended after
                // the old rows.
                adapters.getData().clear();
                adapters.notifyDataSetChanged();
                page = 1;
                loadData();
            }
        });

        adapters.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is read from the adapter's current data, so the id belongs to the
                // row that was tapped at that moment.
                PinGouOrderDetailActivity.start(PinGouOrderListActivity.this,adapters.getItem(position).getId());
            }
        });
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>(10);
        // Only the page number is sent. Refresh resets it to 1 before calling here.
        map.put("page", String.valueOf(page));

        addSubscription(ShopoutServer.Builder.getServer().groupOrder(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ShopPinGouOrderListBean>(refrensh) {
                    @Override
                    public void handleSuccess(ShopPinGouOrderListBean bean) {
                        adapters.addData(bean.getList());
                        // Advanced only on success, so a failed page is requested again on the
                        // next load-more.
                        page++;
                    }
                }));
    }
}
