/*
 * Shows a paged list for one record, chosen by the "id" intent extra, above four summary text
 * values. start puts the id into the intent. onCreate reads it back, sets up the list, wires
 * pull-to-refresh and load-more, and then requests the first page. loadData sends the id as
 * thank_id with the current page, appends the returned rows, and advances page only on success.
 * Because rows are always appended, a refresh must empty the adapter and reset page to 1 before it
 * reloads.
 */
package com.callalia.smart.core.ui.shopcenter.daxiemoney;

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
import com.callalia.smart.core.adapter.shopcenter.daxiejin.DaXieJinDetailList2Adapter;
import com.callalia.smart.core.bean.shopcenter.ThankLogBean;
import com.callalia.smart.http.server.ShopoutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DaXieJinDetail2Activity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    @BindView(R.id.tv_surplus_money)
    TextView tvSurplusMoney;
    @BindView(R.id.tv_already_moeny)
    TextView tvAlreadyMoeny;
    @BindView(R.id.tv_surplus_day)
    TextView tvSurplusDay;
    @BindView(R.id.tv_already_day)
    TextView tvAlreadyDay;
    /**
     * Next page number to request; it starts at 1 and rises only after a successful response, so
     * after a failed request the next load-more asks for the same page again.
     */
    private int page = 1;
    private DaXieJinDetailList2Adapter adapter;
    private String id;

    /**
     * The id passed here is the value loadData later sends as thank_id; it is put into the extra
     * and the request map as given.
     */
    public static void start(Context mContext, String id){
        Intent intent = new Intent(mContext,DaXieJinDetail2Activity.class);
        intent.putExtra("id",id);
        mContext.startActivity(intent);
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_da_xie_jin_detail2);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initview();
        initEvent();
        loadData();
    }

    private void initview() {
        setTitle("详情");
        adapter = new DaXieJinDetailList2Adapter();
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listContent.setAdapter(adapter);
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // handleSuccess only appends, so without this clear the refreshed first page would
                // be added below the old rows.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadData();
            }
        });
    }
    /**
     * 扫码记录详情
     */
    private void loadData(){
        Map<String,String> map = new HashMap<>(10);
        map.put("thank_id", id);
        map.put("page",String.valueOf(page));
        // The request runs on the IO scheduler and results are observed on the main thread,
        // because handleSuccess writes to views.
        addSubscription(ShopoutServer.Builder.getServer()
                .thank_detail(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ThankLogBean>(refrensh) {
                    @Override
                    public void handleSuccess(ThankLogBean data) {
                        adapter.addData(data.getList());
                        // After page 1 loads, page becomes 2, so the next load-more requests page
                        // 2.
                        page++;
                        // These four texts are overwritten by every page's response, so they show
                        // the values from the most recent one.
                        tvSurplusMoney.setText(data.getSurplus_money());
                        tvAlreadyMoeny.setText(data.getAlready_moeny());
                        tvSurplusDay.setText(data.getSurplus_day());
                        tvAlreadyDay.setText(data.getAlready_day());
                    }
                }));
    }
}
