package com.callalia.smart.core.ui.shopcenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

/**
 * 交易账户：店铺账户流水（Userout/accountLog，按 deal_type 分页），与 ShopTxMxFragment 同一布局。
 */
public class ShopAssetFragment extends BaseFragment {

    private SmartRefreshLayout refrensh;
    private MyAssetAdapter assetAdapter;
    private int page = 1;
    private int dealType;

    public static ShopAssetFragment newInstance(int dealType) {
        Bundle args = new Bundle();
        args.putInt("deal_type", dealType);
        ShopAssetFragment fragment = new ShopAssetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_asset;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dealType = getArguments().getInt("deal_type");
        RecyclerView listContent = view.findViewById(R.id.list_content);
        refrensh = view.findViewById(R.id.refrensh);
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
        assetAdapter = new MyAssetAdapter();
        listContent.setAdapter(assetAdapter);
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadAssetList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadAssetList();
            }
        });
        loadAssetList();
    }

    private void loadAssetList() {
        // type "2" / utype 2: the shop's account, as in ShopTxMxFragment.
        addSubscription(UserOutServer.Builder.getServer().shopaccountLog("2", dealType, 2, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ZiChanBean>(refrensh) {
                    @Override
                    public void handleSuccess(ZiChanBean data) {
                        // The first page replaces the rows (refresh), later pages append.
                        if (page == 1) {
                            assetAdapter.setList(data.getList());
                        } else {
                            assetAdapter.addData(data.getList());
                        }
                        page++;
                    }
                }));
    }
}
