/*
 * Lists issued year-round red packet records page by page, with the total count and total money
 * shown above the list. page starts at 1 and moves on only after a successful response, so
 * load-more asks for the next page, while a failed request leaves page unchanged and the next load
 * asks for the same page. Pull-to-refresh empties the adapter, resets page to 1 and reloads.
 * Tapping a record opens its detail by id.
 */
package com.callalia.smart.core.ui.shopcenter.redbagyears;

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
import com.callalia.smart.core.adapter.redbagyear.AllBagHistoryAdapter;
import com.callalia.smart.core.bean.shopcenter.AllBagHistoryBean;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedBagYearsJiLuActivity extends BaseActivity {
    @BindView(R.id.tv_all_number)
    TextView all_number;
    @BindView(R.id.tv_all_money)
    TextView all_money;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    private AllBagHistoryAdapter allBagHistoryAdapter;
    /**
     * Next page to request, counted from 1; handleSuccess increments it and onRefresh resets it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bag_years_ji_lu);
        ButterKnife.bind(this);
        initview();
        initEvent();
        loadData();
    }

    private void initview() {
        setTitle("发放记录");
        allBagHistoryAdapter = new AllBagHistoryAdapter();
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listContent.setAdapter(allBagHistoryAdapter);
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the new first page arrives, so it shows empty until
                // then. Clearing the backing list needs notifyDataSetChanged for the RecyclerView
                // to update.
                allBagHistoryAdapter.getData().clear();
                allBagHistoryAdapter.notifyDataSetChanged();
                page = 1;
                loadData();
            }
        });
        allBagHistoryAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the tapped record's id to the detail screen.
                YearBagDetailActivity.start(RedBagYearsJiLuActivity.this, allBagHistoryAdapter.getItem(position).getId());
            }
        });
    }

    /**
     * Sends the current page; the request runs on io and handleSuccess runs on the main thread.
     * For example, after two successful loads page is 3, so the next load-more requests page 3.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>(10);
        map.put("page", String.valueOf(page));
        addSubscription(ShopoutServer.Builder.getServer()
                .allbag_history(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<AllBagHistoryBean>(refrensh) {
                    @Override
                    public void handleSuccess(AllBagHistoryBean bean) {
                        // Appends rather than replaces, which is why refresh clears the adapter
                        // first. Each response overwrites the totals.
                        allBagHistoryAdapter.addData(bean.getList());
                        page++;
                        all_number.setText(bean.getAll_number());
                        all_money.setText(bean.getAll_money());
                    }
                }));
    }
}
