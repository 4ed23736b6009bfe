/*
 * Shows a paged list of group-buy goods, requested with type "1" and a page number and appended to
 * the adapter. page starts at 1 and advances only after a successful response, so each load-more
 * asks for the next page. Refresh empties the adapter and resets page to 1 before loading again.
 * The refresh layout is handed to the subscriber for each request.
 */
package com.callalia.smart.core.ui.shopcenter.pingou;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.pingou.PinGouGoodsListAdapter;
import com.callalia.smart.core.bean.shopcenter.ShopGoodsListBean;
import com.callalia.smart.http.server.ShopoutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinGouGoodsListActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    /**
     * The next page to request. For example, after pages 1 and 2 have loaded successfully, page is
     * 3 and load-more requests page 3.
     */
    private int page = 1;
    private PinGouGoodsListAdapter adapters = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_gou_goods_list);
        ButterKnife.bind(this);
        initview();
        // The first page is requested before the listeners are attached. It does not depend on
        // them because it uses the initial page of 1.
        loadData();
        initEvent();
    }

    private void initview() {
        setTitle("商品列表");
        adapters = new PinGouGoodsListAdapter();
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listContent.setAdapter(adapters);
    }
   private void initEvent(){
       refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
           @Override
           public void onLoadMore(RefreshLayout refreshLayout) {
               loadData();
           }

           @Override
           public void onRefresh(RefreshLayout refreshLayout) {
               // The old rows are cleared and the list notified before page is reset. Otherwise
               // page 1 would be appended after the stale rows.
               adapters.getData().clear();
               adapters.notifyDataSetChanged();
               page = 1;
               loadData();
           }
       });
   }


    private void loadData() {
        Map<String, String> map = new HashMap<>(10);
        map.put("type", "1");
        map.put("page", String.valueOf(page));

        addSubscription(ShopoutServer.Builder.getServer().pingougoods(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ShopGoodsListBean>(refrensh) {
                    @Override
                    public void handleSuccess(ShopGoodsListBean bean) {
                        adapters.addData(bean.getList());
                        // Incremented only on success. If a request fails, the same page number is
                        // requested again on the next load-more.
                        page++;
                    }
                }));
    }
}
