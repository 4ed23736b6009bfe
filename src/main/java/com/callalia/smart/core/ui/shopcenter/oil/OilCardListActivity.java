/*
 * Shows the current shop's card list page by page, with pull-to-refresh and load-more, and opens
 * AddOilCradActivity from the buy button. page is the next page to request: each load sends it
 * with the shop id and, on success, appends the results and increments it. Refresh and onResume
 * both clear the adapter, reset page to 1 and load again. Coming back from the add screen
 * therefore reloads the list from the first page.
 */
package com.callalia.smart.core.ui.shopcenter.oil;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.tuanyou.OilCradListAdapter;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.tuanyou.OilCardListBean;
import com.callalia.smart.http.server.DoughoiloutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OilCardListActivity extends BaseActivity {
    /**
     * 1-based number of the next page to request; after two successful loads it is 3.
     */
    private int page = 1;

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    @BindView(R.id.tv_buy)
    TextView tvBuy;

    private OilCradListAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_list);
        ButterKnife.bind(this);

        initViews();
        initEvent();
        initListener();
    }

    private void initListener() {
        tvBuy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toActivity(AddOilCradActivity.class);
            }
        });
    }

    private void initViews() {
        setTitle("加油卡列表");
        adapter = new OilCradListAdapter();
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listContent.setAdapter(adapter);
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing before reloading keeps page 1 from being appended below rows already
                // shown.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadData();
            }
        });
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>(10);
        map.put("shop_id", String.valueOf(UserInfo.getInstance().getShop_id()));
        map.put("page", String.valueOf(page));

        addSubscription(DoughoiloutServer.Builder.getServer().get_shop_generate_card(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<OilCardListBean>(refrensh) {
                    @Override
                    public void handleSuccess(OilCardListBean bean) {
                        adapter.addData(bean.getList());
                        // page advances only after a successful response, so a failed load asks
                        // for the same page on the next load-more.
                        page++;
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this block performs the initial load as well as later
        // reloads.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadData();
    }
}
