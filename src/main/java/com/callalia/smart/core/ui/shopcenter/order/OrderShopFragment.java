/*
 * Shows one tab of the shop's order list as a paged RecyclerView with pull-to-refresh and
 * load-more. ButterKnife binds the views in onCreateView. onActivityCreated then reads the status
 * argument, sets the layout manager and adapter, wires the listeners and loads the first page. The
 * page field is shared by the listeners and the request callbacks: load-more raises it before
 * asking, an error lowers it back, and a success replaces it with the page the server reports.
 */
package com.callalia.smart.core.ui.shopcenter.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.callalia.smart.core.adapter.shopcenter.OrderShopAdapter;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.order.OrderShopBean;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.click.PerfectOnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderShopFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    private int status;//订单类别
    private int page = 1;
    private OrderShopAdapter orderAdapter;
    private int max_page;//最大页

    /**
     * Status is kept in the fragment arguments rather than a field, so it is still there when the
     * system re-creates the fragment; onActivityCreated reads it back.
     */
    public static OrderShopFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        OrderShopFragment fragment = new OrderShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        status = getArguments().getInt("status");
        // initData must run before initEvent and loadOrderList, since both use the adapter it
        // creates.
        initView();
        initData();
        initEvent();
        loadOrderList();//刷新列表
    }

    //事件监听
    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request so that the request asks for the next
                // page. If the request fails, onError lowers it back: 2 becomes 3, then returns to
                // 2.
                page++;
                loadOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows are emptied and the counter is reset, so the reloaded first page
                // replaces the list instead of being appended to it.
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                page = 1;
                loadOrderList();
            }
        });
        orderAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                }
            }

        });
    }

    //初始化数据
    private void initData() {
        orderAdapter = new OrderShopAdapter();
        listContent.setAdapter(orderAdapter);
    }

    //初始化view
    private void initView() {
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public int setContent() {
        return R.layout.fragment_shop_order;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so that onDestroyView can release the bound views when the view
        // hierarchy goes away.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        orderAdapter.notifyDataSetChanged();
    }

    //刷新订单信息
    private void loadOrderList() {
        // The request runs on an IO thread and the result arrives on the main thread, where the
        // adapter and the refresh layout are touched. The subscriber is handed the refresh layout,
        // and the subscription is registered through addSubscription.
        addSubscription(ShopoutServer.Builder.getServer().shopOrder(String.valueOf(page), String.valueOf(UserInfo.getInstance().getShop_id()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderShopBean>(refrensh) {
                    @Override
                    public void onError(Throwable e) {
                        // The page asked for did not arrive, so the next load asks for it again.
                        page--;
                        super.onError(e);
                    }

                    @Override
                    public void handleSuccess(OrderShopBean orderListBean) {
                        orderAdapter.addData(orderListBean.getList() );
                        // The counter takes the page number the server reports, so later load-more
                        // requests continue from it. When it equals max_page, for example 3 of 3,
                        // load-more is closed with no more data.
                        page = orderListBean.getPage();
                        max_page = orderListBean.getMax_page();
                        if (page == max_page) {
                            refrensh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void handleFail(String message) {
                        // On a failure reported through handleFail, the list is only redrawn.
                        orderAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }
}
