/*
 * Lists past red packets in pages, with pull-to-refresh and load-more. The page counter is the
 * shared state: loadData sends it as the page parameter and increments it after each successful
 * response. Load-more simply calls loadData again, while refresh empties the list and resets the
 * counter before loading. Tapping a row opens RedBagHistoryDetailActivity with that row's id.
 */
package com.callalia.smart.core.ui.shopcenter.redbag;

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
import com.callalia.smart.core.adapter.reabag.RedBagHistoryListAdapter;
import com.callalia.smart.core.bean.shopcenter.RedBagHistoryBean;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//历史红包
public class RedBagHistoryActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    /**
     * Next page to request, starting at 1. It advances only on success, so a failed page is
     * requested again on the next load-more.
     */
    private int page = 1;
    private RedBagHistoryListAdapter adapters = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bag_history);
        ButterKnife.bind(this);
        initViews();
        initEvent();
        loadData();
    }

    private void initViews() {
        setTitle("历史红包");
        adapters = new RedBagHistoryListAdapter();
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listContent.setAdapter(adapters);
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing the data and resetting page before loading makes refresh start over:
                // page is 1 again, the first response fills the empty list, and page becomes 2.
                adapters.getData().clear();
                adapters.notifyDataSetChanged();
                page = 1;
                loadData();
            }
        });

        adapters.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?>  baseQuickAdapter, View view, int position) {
                RedBagHistoryDetailActivity.start(RedBagHistoryActivity.this, adapters.getItem(position).getId());
            }
        });
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>(10);
        // For example, after two successful loads page is 3, so the next load-more sends "3".
        map.put("page", String.valueOf(page));

        addSubscription(ShopoutServer.Builder.getServer()
                .redbag_history(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<RedBagHistoryBean>(refrensh) {
                    @Override
                    public void handleSuccess(RedBagHistoryBean bean) {
                        adapters.addData(bean.getList());
                        page++;
                    }
                }));
    }
}
