/*
 * Shows a paged list of account log entries for the deal type given to newInstance. On start it
 * binds views, reads the argument, installs the adapter and refresh listener, then loads the first
 * page. Load-more appends the next page; pull-to-refresh empties the adapter and starts again from
 * page 1. The page counter is the only paging state and advances only on a successful response.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseFragment;
import com.callalia.smart.core.adapter.shopcenter.MyAssetAdapter;
import com.callalia.smart.core.bean.shopcenter.ZiChanBean;
import com.callalia.smart.http.server.UserOutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopTxMxFragment extends BaseFragment {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    Unbinder unbinder;
    MyAssetAdapter assetAdapter = null;
    private String lastId = "";
    /**
     * Next page to request: it starts at 1 and is incremented after each successful load. After
     * the first load it is 2, so load-more asks for page 2.
     */
    private int page = 1;
    private int deal_type;

    /**
     * The deal type travels in the arguments Bundle, which Android restores when the fragment is
     * recreated.
     */
    public static ShopTxMxFragment newInstance(int dealType) {
        Bundle args = new Bundle();
        args.putInt("deal_type", dealType);
        ShopTxMxFragment fragment = new ShopTxMxFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int setContent() {
        return R.layout.fragment_my_asset;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can release the views.
        unbinder = ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView reads deal_type and initData creates the adapter, and
        // loadAssetList needs both.
        initView();
        initData();
        loadAssetList();
    }
    private void initView() {
        deal_type = getArguments().getInt("deal_type");

        listContent.setLayoutManager(new LinearLayoutManager(getContext()));


    }
    private void initData() {

        assetAdapter = new MyAssetAdapter();

        listContent.setAdapter(assetAdapter);


        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadAssetList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and the page reset before fetching, so the refreshed result
                // replaces the old data instead of being appended.
                assetAdapter.getData().clear();
                assetAdapter.notifyDataSetChanged();
                page = 1;

                loadAssetList();
            }
        });
    }

    /**
     * Fetches the current page of the deal type given in the arguments.
     */
    private void loadAssetList() {
        // Only deal_type and page vary between calls; the other arguments are fixed.
        addSubscription(UserOutServer.Builder.getServer().shopaccountLog("2", deal_type, 2, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ZiChanBean>(refrensh) {
                    @Override
                    public void handleSuccess(ZiChanBean assets) {


                        assetAdapter.addData(assets.getList());
                        // Because the increment happens only on success, a failed request leaves
                        // page unchanged and the next load-more retries the same page.
                        page++;
                    }
                }));
    }


    @Override
    public void onResume() {
        super.onResume();
        // The adapter is created in onActivityCreated, which runs before onResume, so it is
        // non-null here.
        assetAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

}
