/*
 * Lists items from ShopoutServer.shopGoods for the current shop page by page, with pull-to-refresh
 * and load-more. Tapping a row opens GetRecordActivity with that item's id, and the "添加" title
 * button opens an add-goods screen chosen by the shop type in the last response. initview must run
 * before initevent, because the listeners are set on the adapter created there. Each response
 * overwrites the page counters and stops load-more on the last page.
 */
package com.callalia.smart.core.ui.shopcenter;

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
import com.callalia.smart.core.adapter.shopcenter.HuoDongListAdapter;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.shopcenter.HuoDongCenterBean;
import com.callalia.smart.core.ui.shopcenter.addgoods.AddGoodsActivity;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 活动中心首页
 */
public class HuoDongCenterActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    /**
     * Page to request next; a successful response overwrites it with the page the server reports.
     */
    private int page=1;
    private int max_page;
    private HuoDongListAdapter huoDongAdapter;
    /**
     * Last successful response. It stays null until the first load succeeds, and until then the
     * add button does nothing.
     */
    private HuoDongCenterBean bean=null;
    /**
     * The shop id is read once, when the instance is built, so a later change in UserInfo is not
     * seen by this screen.
     */
    private String shop_id=UserInfo.getInstance().getShop_id();
    private String user_id=UserInfo.getInstance().getUserId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong_center);
        ButterKnife.bind(this);
        initview();
        initdata();
        initevent();
    }

    private void initevent() {

        huoDongAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item id is turned into a String by concatenation before it is passed on.
                GetRecordActivity.start(mContext,huoDongAdapter.getItem(position).getId()+"");
            }
        });
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                initdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Old rows are cleared first, because handleSuccess only appends.
                huoDongAdapter.getData().clear();
                huoDongAdapter.notifyDataSetChanged();
                page=1;
                initdata();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(bean !=null){
                    //判断店铺类型跳转相应的添加商品页面
                    if(bean.getShop_type_category().equals("2")){
                        toActivity(ShopAddGoodsActivity.class);
                    }else{//普通店铺
                        AddGoodsActivity.start(mContext,"");
                    }
                }
            }
        });
    }

    private void initdata() {
        addSubscription(ShopoutServer
                .Builder
                .getServer()
                .shopGoods(String.valueOf(page),String.valueOf(shop_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<HuoDongCenterBean>(refrensh){
                    @Override
                    public void onError(Throwable e) {
                        // The page asked for did not arrive, so the next load asks for it again.
                        page--;
                        super.onError(e);
                    }


                    @Override
                    public void handleSuccess(HuoDongCenterBean result) {
                        bean=result;

                        huoDongAdapter.addData(bean.getList());
                        // The counters come from the server. Example: a reply with page 3 and
                        // max_page 3 calls finishLoadMoreWithNoMoreData, so no page 4 is
                        // requested. A reply with page 2 of 5 lets the next load-more ask for 3.
                        page = bean.getPage();
                        max_page = bean.getMax_page();
                        if(page==max_page){
                            refrensh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void handleFail(String msg) {
                        // A failed result only redraws the list, using the rows it already holds.
                        huoDongAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * This sets the title and the right button's text, which the click handler in initevent relies
     * on.
     */
    private void initview() {
        setTitle("活动中心");
        tvRight.setText("添加");
        listContent.setLayoutManager(new LinearLayoutManager(this));
        huoDongAdapter = new HuoDongListAdapter();
        listContent.setAdapter(huoDongAdapter);
    }
}
