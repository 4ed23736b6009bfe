/*
 * Lists records page by page from thank_log and opens DaXieJinDetail2Activity for a tapped row,
 * passing that row's id. onCreate creates the adapter in initview before initListener attaches the
 * item listener to it, then requests page 1. Paging works as in the detail screen: page rises
 * after each successful response, and a refresh clears the rows and resets page to 1 before
 * reloading.
 */
package com.callalia.smart.core.ui.shopcenter.daxiemoney;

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
import com.callalia.smart.core.adapter.shopcenter.daxiejin.DaXieJinDetailListAdapter;
import com.callalia.smart.core.bean.shopcenter.ThankLogBean;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DaXieJinDetailActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    private int page = 1;
    private DaXieJinDetailListAdapter adapters;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_da_xie_jin_detail);
        ButterKnife.bind(this);
        // initview must run before initListener, since adapters is null until initview creates it.
        initview();
        initEvent();
        initListener();
        loadData();
    }

    private void initListener() {
        // The tapped row is looked up by position, and its id becomes the id extra that the detail
        // screen later sends as thank_id.
        adapters.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ThankLogBean.ListBean item = adapters.getItem(position);
                DaXieJinDetail2Activity.start(DaXieJinDetailActivity.this,item.getId());
            }
        });
    }

    private void initview() {
        setTitle("扫码记录");
        adapters = new DaXieJinDetailListAdapter();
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
                // Emptying and notifying first clears the visible list, since handleSuccess
                // appends rather than replaces.
                adapters.getData().clear();
                adapters.notifyDataSetChanged();
                page = 1;
                loadData();
            }
        });
    }
    /*
     * 扫码记录
     * */
    private void loadData(){
        Map<String,String> map = new HashMap<>(10);
        // Only the page number is sent; unlike the detail screen, no record id is part of this
        // request.
        map.put("page",String.valueOf(page));
        addSubscription(ShopoutServer.Builder.getServer()
                .thank_log(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ThankLogBean>(refrensh) {
                    @Override
                    public void handleSuccess(ThankLogBean data) {
                        adapters.addData(data.getList());
                        // Incremented after the rows are appended, e.g. from 1 to 2 after the
                        // first page, so load-more asks for the following page.
                        page++;
                    }
                }));

    }
}
