/*
 * Shows a paged list of member purchase records for the current shop, appending each page from the
 * server to a RecyclerView adapter. onCreate binds the views, builds the adapter, requests page 1
 * and then wires pull-to-refresh and load-more. The page counter is shared by these paths: a
 * successful load appends its list and advances the counter, while refresh empties the adapter and
 * resets the counter to 1 before loading again.
 */
package com.callalia.smart.core.ui.shopcenter.oil;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.tuanyou.UserVipRecordListAdapter;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.tuanyou.UserVipRecordBean;
import com.callalia.smart.http.server.DoughoiloutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OilUserVipRecordActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    private int page = 1;
    private UserVipRecordListAdapter adapter = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_user_vip_record);
        ButterKnife.bind(this);
        // initview must run before loadData, because the success callback adds rows to the adapter
        // that initview creates.
        initview();
        loadData();
        initEvent();
    }

    private void loadData() {
        Map<String, String> data = new HashMap<>(10);
        data.put("shop_id", String.valueOf(UserInfo.getInstance().getShop_id()));
        data.put("page", String.valueOf(page));
        // The request runs on an IO thread and the result arrives on the main thread, where the
        // adapter is touched. The subscriber is handed the refresh layout, and the subscription is
        // registered through addSubscription.
        addSubscription(DoughoiloutServer.Builder.getServer().get_user_vip_record(data).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<UserVipRecordBean>(refrensh) {
                    @Override
                    public void handleSuccess(UserVipRecordBean userVipRecordBean) {
                        adapter.addData(userVipRecordBean.getList());
                        // The counter advances only after a success, so a failed load-more asks
                        // for the same page again; after page 1 loads, the next request sends
                        // page=2.
                        page++;
                    }
                }));
    }

    private void initview() {
        setTitle("已购买的会员");
        adapter = new UserVipRecordListAdapter();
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
                // The rows are emptied and the counter is reset, so the reloaded first page
                // replaces the list instead of being appended to it.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadData();
            }
        });
    }


}
