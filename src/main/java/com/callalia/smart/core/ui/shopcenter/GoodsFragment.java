/*
 * Shows one shop's goods of a given type as a single-column list, loaded page by page from
 * shop_goods, with pull-to-refresh and load-more. newInstance puts the type and id into the
 * fragment's arguments. onCreateView binds the views, and onActivityCreated then reads the
 * arguments, builds the list, loads the first page and wires the listeners. The page field holds
 * the page being asked for. Load-more raises it first, refresh resets it to 1 after emptying the
 * list, a failure lowers it again, and a success takes the server's page number and stops
 * load-more once it reaches max_page.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseFragment;
import com.callalia.smart.core.adapter.shopcenter.HuoDongListNewAdapter;
import com.callalia.smart.core.bean.goodsout.GoodsListBean;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsFragment extends BaseFragment {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private int type;
    /**
     * Sent to the server as shop_id.
     */
    private int id;
    private int page = 1;

    private int max_page;
    private HuoDongListNewAdapter goodsAdapter;
    /**
     * Passing the values as arguments keeps them with the fragment when the framework recreates
     * it.
     */
    public  static GoodsFragment newInstance(int type,int id){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id",id);
        GoodsFragment fragment = new GoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires arguments; a fragment made without newInstance has none, and this call would
        // throw a NullPointerException.
        type = getArguments().getInt("type");
        id = getArguments().getInt("id");
        initview();
        initdata();
        initlistener();
    }

    private void initview() {
        listContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsAdapter = new HuoDongListNewAdapter(getActivity());
        // A new view starts with an empty list, so paging starts again from page 1.
        page = 1;
        listContent.setAdapter(goodsAdapter);
    }
    private void initlistener() {
        goodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; onError lowers it again if the request fails.
                page++;
                initdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reply is appended, so the list is emptied first to keep page 1 from landing
                // under the old rows.
                page = 1;
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                initdata();
            }
        });
    }
    private void initdata(){
        // The first request, made from onActivityCreated, uses page 1 as set in initview.
        Map<String,String> map = new HashMap<>(10);
        map.put("page", String.valueOf(page));
        map.put("shop_id", id+"");
        map.put("type",type+"");
        addSubscription(ShopoutServer.Builder.getServer().shop_goods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>(refresh) {
                    @Override
                    public void onError(Throwable e) {
                        // The page asked for did not arrive, so the next load asks for it again.
                        page--;
                        super.onError(e);
                    }

                    @Override
                    public void handleSuccess(GoodsListBean mData) {
                        goodsAdapter.addData(mData.getGoods());
                        // Example: with max_page 4, a load-more after page 3 asks for 4, the reply
                        // sets page to 4, and the layout shows that there is no more data.
                        page = mData.getPage();
                        max_page = mData.getMax_page();
                        if (page==max_page){
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                }));
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fields are bound to the view the base class returns, so listContent and refresh are
        // set before onActivityCreated uses them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; the binding throws if it is unbound a
        // second time.
        unbinder.unbind();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_goods;
    }
}
