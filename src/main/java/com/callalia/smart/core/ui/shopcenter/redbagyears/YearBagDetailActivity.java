/*
 * Shows a paged list of records for the bag whose id arrives in the launching intent, and lets the
 * user open that bag's code screen. onCreate binds the views, builds the list, installs the
 * listeners and then loads the first page. Every load sends bag_id and the current page, appends
 * the returned rows and advances page. Pull-to-refresh empties the list and starts again at page
 * 1, while load-more asks for the next page. The buy button uses the code from the last successful
 * response and does nothing before one arrives.
 */
package com.callalia.smart.core.ui.shopcenter.redbagyears;

import android.content.Context;
import android.content.Intent;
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
import com.callalia.smart.core.adapter.redbagyear.YearBagDetailAdapter;
import com.callalia.smart.core.bean.shopcenter.YearBagDetailBean;
import com.callalia.smart.http.server.ShopoutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YearBagDetailActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    private YearBagDetailAdapter yearBagDetailAdapter;
    /**
     * Next page to request; it is advanced only after a successful response, so a failed load asks
     * for the same page again.
     */
    private int page = 1;
    /**
     * Last successful response, null until the first load succeeds; the buy click depends on it.
     */
    private YearBagDetailBean bagDetailBean;
    private String id;
    /**
     * The "id" extra key must match the one read in onCreate.
     */
    public static void start(Context context ,String id){
        Intent intent = new Intent(context,YearBagDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_bag_detail);
        // Binding must follow setContentView, because the views are looked up in the content view,
        // and must precede initview, which uses listContent.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initview();
        initevent();
        initdata();

    }

    private void initview() {
        setTitle("红包记录");
        listContent.setLayoutManager(new LinearLayoutManager(this));
        yearBagDetailAdapter = new YearBagDetailAdapter();
        listContent.setAdapter(yearBagDetailAdapter);
    }

    private void initevent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The old rows are cleared before page is reset, so the fresh page 1 is not
                // appended after stale data.
                yearBagDetailAdapter.getData().clear();
                yearBagDetailAdapter.notifyDataSetChanged();
                page = 1;

                initdata();
            }
        });
        tvBuy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (bagDetailBean == null) {
                    return;
                }
                YearBagCodeActivity.start(YearBagDetailActivity.this,bagDetailBean.getCode());
            }
        });
    }

    private void initdata() {
        Map<String,String> map = new HashMap<>(10);
        map.put("bag_id",id);
        map.put("page",String.valueOf(page));
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because handleSuccess touches the adapter. The subscriber is also handed the refresh
        // layout.
        addSubscription(ShopoutServer.Builder.getServer().yearBag_detail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<YearBagDetailBean>(refrensh){
            @Override
            public void handleSuccess(YearBagDetailBean bean) {
                bagDetailBean = bean;
                yearBagDetailAdapter.addData(bean.getList());
                // After page 1 succeeds, page becomes 2, so the next load-more requests page 2.
                page++;
            }
        }));
    }
}
