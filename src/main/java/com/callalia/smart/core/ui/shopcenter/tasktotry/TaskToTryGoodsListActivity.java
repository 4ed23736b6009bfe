/*
 * Shows a paged goods list from pingougoods, always asking with type "0", and appends each page to
 * the adapter. page holds the number of the next page to ask for and goes up only after a
 * successful response, so a failed load asks for the same page again on the next load-more.
 * Pull-to-refresh empties the list, resets page to 1 and loads again. The subscriber is given the
 * refresh layout.
 */
package com.callalia.smart.core.ui.shopcenter.tasktotry;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.tasktotry.TaskToTryGoodsListAdapter;
import com.callalia.smart.core.bean.shopcenter.ShopGoodsListBean;
import com.callalia.smart.http.server.ShopoutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TaskToTryGoodsListActivity extends BaseActivity {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    /**
     * Next page to request; starts at 1 and is reset to 1 by refresh.
     */
    private int page = 1;
    private TaskToTryGoodsListAdapter adapters=null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_to_try_goods_list);
        // Must run before initview, which uses listContent.
        ButterKnife.bind(this);
        initview();
        loadData();
        initEvent();
    }

    private void initview() {
        setTitle("商品列表");
        adapters=new TaskToTryGoodsListAdapter();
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
                // The list is cleared and redrawn before the reload, so old rows do not stay on
                // screen while page 1 is fetched.
                adapters.getData().clear();
                adapters.notifyDataSetChanged();
                page = 1;
                loadData();
            }
        });

    }

    /**
     * Example: with page 1 the query is type "0", page "1"; on success the rows are appended and
     * page becomes 2, so the next load-more asks for page "2".
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>(10);
        map.put("type", "0");
        map.put("page", String.valueOf(page));
        addSubscription(ShopoutServer.Builder.getServer().pingougoods(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ShopGoodsListBean>(refrensh) {
                    @Override
                    public void handleSuccess(ShopGoodsListBean bean) {
                        adapters.addData(bean.getList());
                        page++;
                    }
                }));
    }
}
