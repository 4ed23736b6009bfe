/*
 * Shows the records for one goods id, one page at a time from the server's receive call, with
 * pull-to-refresh and load-more. start passes the id as "goods_id", and onCreate reads it, binds
 * views, builds the list, loads the first page and then wires the refresh layout. The page field
 * holds the page being asked for. Load-more raises it before a request, refresh resets it to 1
 * after emptying the list, a failure lowers it again, and a success replaces it with the page the
 * server reports. When that page equals max_page, the layout stops offering more loads.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.shopcenter.GetRecordAdapter;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.shopcenter.GetRecordListBean;
import com.callalia.smart.http.server.ShopoutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetRecordActivity extends BaseActivity {


    /**
     * Null when the activity is started without the extra, and then sent in the request as null.
     */
    private String goods_id;

    private int page =1;

    private GetRecordAdapter getRecordAdapter;

    @BindView(R.id.list_content)
    RecyclerView listContent;

    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;

    /**
     * The last page number the server reported; it is only compared with page after a successful
     * load.
     */
    private int max_page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_record);

        // Read before initdata runs, because the first request needs it.
        goods_id = getIntent().getStringExtra("goods_id");
        ButterKnife.bind(this);
        initview();

        initdata();

        initevent();
    }

    private void initevent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so initdata asks for the next page; onError lowers it
                // again if the request fails.
                page++;
                initdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied before page is reset, because the reply to page 1 is
                // appended rather than replacing the list.
                getRecordAdapter.getData().clear();
                getRecordAdapter.notifyDataSetChanged();
                page=1;
                initdata();
            }
        });
    }

    private void initdata(){

        // The shop id comes from the shared UserInfo instance, not from the intent.
        Map<String, String> params = new HashMap<>(10);
        params.put("shop_id", String.valueOf(UserInfo.getInstance().getShop_id()));
        params.put("goods_id",goods_id);
        params.put("page",String.valueOf(page));

        addSubscription(ShopoutServer.Builder.getServer().receive(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GetRecordListBean>(refrensh) {
                    @Override
                    public void onError(Throwable e) {
                        // The page asked for did not arrive, so the next load asks for it again.
                        page--;
                        super.onError(e);
                    }


                    @Override
                    public void handleSuccess(GetRecordListBean mdata) {
                       getRecordAdapter.addData(mdata.getList());
                       // Example: with max_page 3, a load-more after page 2 asks for 3, the reply
                       // sets page to 3, and the layout is told there is no more data.
                       page = mdata.getPage();
                       max_page = mdata.getMax_page();
                        if (page==max_page){
                            refrensh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void handleFail(String msg) {
                        // Redraws the list from its data, which is empty after a failed
                        // refresh.
                        getRecordAdapter.notifyDataSetChanged();
                    }
                }));
    }

    private void initview() {

        setTitle("领取记录");
        listContent.setLayoutManager(new LinearLayoutManager(this));
        getRecordAdapter = new GetRecordAdapter();
        listContent.setAdapter(getRecordAdapter);
    }

    /**
     * The id becomes the "goods_id" extra that onCreate reads.
     */
    public static void start(Context context,String id){
        Intent intent = new Intent(context,GetRecordActivity.class);
        intent.putExtra("goods_id",id);
        context.startActivity(intent);
    }
}
