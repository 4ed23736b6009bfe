/*
 * Shows one historical red packet: a header of summary figures and a paged list of records, loaded
 * from the redbag_detail request. start passes the packet id as the "id" extra, and onCreate reads
 * it. initdata then fetches page 1 before initevent attaches refresh and load-more, which reuse
 * initdata with the shared page counter. Each successful response rewrites the header and appends
 * its records.
 */
package com.callalia.smart.core.ui.shopcenter.redbag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.shopcenter.GetRecordAdapter;
import com.callalia.smart.core.bean.shopcenter.GetRecordListBean;
import com.callalia.smart.http.server.ShopoutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedBagHistoryDetailActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.hold_money)
    TextView holdMoney;
    @BindView(R.id.tv_surplus_money)
    TextView tvSurplusMoney;
    @BindView(R.id.tv_hold_num)
    TextView tvHoldNum;
    @BindView(R.id.tv_s_num)
    TextView tvSNum;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    private String id;
    /**
     * Next record page to fetch, starting at 1 and advanced only after a successful response.
     */
    private int page = 1;
    private GetRecordAdapter getRecordAdapter;

    /**
     * Entry point used by the history list. The id given here is the only source of the id field,
     * so opening this screen without the "id" extra leaves that field null.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, RedBagHistoryDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bag_history_detail);
        ButterKnife.bind(this);
        // Read before initdata runs, because every request sends this id.
        id = getIntent().getStringExtra("id");
        initview();
        initdata();
        initevent();
    }

    private void initview() {
        setTitle("详情");
        listContent.setLayoutManager(new LinearLayoutManager(this));
        getRecordAdapter = new GetRecordAdapter();
        listContent.setAdapter(getRecordAdapter);
    }

    private void initevent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh empties the record list and resets page to 1, so the next response
                // refills from the first page and rewrites the header.
                getRecordAdapter.getData().clear();
                getRecordAdapter.notifyDataSetChanged();
                page = 1;
                initdata();
            }
        });
    }

    private void initdata() {
        Map<String, String> map = new HashMap<>(10);
        // Both parameters are sent on every call: the same packet id with the current page, for
        // example page "2" on the first load-more after a successful first load.
        map.put("id", id);
        map.put("page", String.valueOf(page));
        addSubscription(ShopoutServer.Builder.getServer()
                .redbag_detail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GetRecordListBean>(refrensh) {
                    @Override
                    public void handleSuccess(GetRecordListBean bean) {
                        // The header fields are set from each page's response, not only the first.
                        // That page's records are then appended after the rows already shown.
                        tvName.setText(bean.getName());
                        tvMoney.setText(bean.getMoney());
                        tvNum.setText(bean.getNum());
                        holdMoney.setText(bean.getHold_money());
                        tvSurplusMoney.setText(bean.getSurplus_money());
                        tvHoldNum.setText(bean.getHold_num());
                        tvSNum.setText(bean.getS_num());
                        getRecordAdapter.addData(bean.getList());
                        page++;
                    }

                    @Override
                    public void handleFail(String msg) {
                        getRecordAdapter.notifyDataSetChanged();
                    }
                }));
    }
}
