/*
 * Shows a red-bag amount and a paged list of records in one of two modes chosen by the "info"
 * extra: "0" loads the user's records through UserOutServer.redList, and "1" loads the shop's log
 * through ShopoutServer.redbagLog for the current shop id. onCreate binds the views, builds the
 * one adapter that fits the mode, wires back, pull-to-refresh and load-more, then asks for page 1.
 * Both requests share the page counter and end in setViewData, which replaces the amount text and
 * appends the returned rows. initview must therefore run before any request, or setViewData would
 * find no adapter.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.shopcenter.RedBagListAdapter;
import com.callalia.smart.core.adapter.shopcenter.RedBagLogListAdapter;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.shop.RedBagLogBean;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.http.server.UserOutServer;
import com.callalia.smart.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HongBaoYuEActivity extends BaseActivity {

    @BindView(R.id.red_bag_num)
    TextView red_bag_num;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    /**
     * One-based number of the page to request next: load-more raises it before asking, refresh
     * sets it back to 1, and a failed request lowers it again.
     */
    private int page = 1;
    private int max_page;
    /**
     * Only the adapter that matches info is created; the other one stays null for the life of the
     * screen.
     */
    private RedBagListAdapter redBagListAdapter;
    private RedBagLogListAdapter redBagLogListAdapter;
    /**
     * Mode string read from the intent. Every branch compares it with "0" and "1", so any other
     * value leaves both adapters unset and sends no request.
     */
    private String info;

    /**
     * The extra key "info" must match the key onCreate reads back.
     */
    public static void start(Context context, String info) {
        Intent starter = new Intent(context, HongBaoYuEActivity.class);
        starter.putExtra("info", info);
        context.startActivity(starter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hong_bao_yu_e);
        ButterKnife.bind(this);
        // info has to be read before initview and iniEvent, because both of them branch on it.
        info = getIntent().getStringExtra("info");
        initview();
        iniEvent();

        //0是用户的红包记录，1是商家的红包
        if(info.equals("0")){
            // The first load uses page 1 from the field initializer.
            initUesrInfodata();
        }else if(info.equals("1")){
            initdata();
        }
    }

    private void initview() {
        StatusBarUtils.setStatusHeight(title);
        listContent.setLayoutManager(new LinearLayoutManager(this));
        //0是用户的红包记录，1是商家的红包
        if(info.equals("0")){
            redBagListAdapter = new RedBagListAdapter();
            listContent.setAdapter(redBagListAdapter);
        }else if(info.equals("1")){
            redBagLogListAdapter = new RedBagLogListAdapter();
            listContent.setAdapter(redBagLogListAdapter);

        }
    }

    private void iniEvent() {
        ll_back.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
              finish();
            }
        });
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: once page 1 is shown, a swipe up sets page to 2 and asks for page 2. If
                // that fails, the error handler sets it back to 1.
                page++;
                //0是用户的红包记录，1是商家的红包
                if(info.equals("0")){
                    initUesrInfodata();
                }else if(info.equals("1")){
                    initdata();
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                //0是用户的红包记录，1是商家的红包
                if(info.equals("0")){
                    // The list is cleared before the request because setViewData only appends, so
                    // without this step the new page 1 would follow the old rows.
                    redBagListAdapter.getData().clear();
                    redBagListAdapter.notifyDataSetChanged();
                    initUesrInfodata();
                }else if(info.equals("1")){
                    redBagLogListAdapter.getData().clear();
                    redBagLogListAdapter.notifyDataSetChanged();
                    initdata();
                }
            }
        });
    }
    private void initUesrInfodata() {
        // The user list is keyed only by page.
        final Map<String, String> map = new HashMap<>(10);
        map.put("page", String.valueOf(page));
        // The request runs on an IO thread, and its callbacks come back on the main thread so they
        // can touch views.
        addSubscription(UserOutServer.Builder
                .getServer()
                .redList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<RedBagLogBean>(refrensh) {
                    @Override
                    public void onError(Throwable e) {
                        // The page asked for did not arrive, so the next load asks for it again.
                        page--;
                        super.onError(e);
                    }

                    @Override
                    public void handleSuccess(RedBagLogBean bean) {
                        setViewData(bean);
                    }
                }));
    }
    private void initdata() {
        Map<String, String> map = new HashMap<>(10);
        // The shop log is keyed by the shop id from UserInfo as well as by page.
        map.put("shop_id", String.valueOf(UserInfo.getInstance().getShop_id()));
        map.put("page", String.valueOf(page));
        addSubscription(ShopoutServer.Builder
                .getServer()
                .redbagLog(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<RedBagLogBean>(refrensh) {
                    @Override
                    public void onError(Throwable e) {
                        // The page asked for did not arrive, so the next load asks for it again.
                        page--;
                        super.onError(e);
                    }

                    @Override
                    public void handleSuccess(RedBagLogBean bean) {
                        setViewData(bean);
                    }
                }));
    }
    /**
     * Called for each successful page. The amount text is replaced every time, while the rows pile
     * up: after two load-mores the list holds pages 1, 2 and 3 in order.
     */
    private void setViewData(RedBagLogBean bean) {
        //引入数字字体
        Typeface mTypeFace = Typeface.createFromAsset(getAssets(), "Oswald_Bold.ttf");
        red_bag_num.setTypeface(mTypeFace);
        //0是用户的红包记录，1是商家的红包
        if(info.equals("0")){
            // User mode reads getMoney, while shop mode below reads getRedbag_money from the same
            // bean type.
            red_bag_num.setText(bean.getMoney());
            redBagListAdapter.addData(bean.getList());
        }else if(info.equals("1")){
            red_bag_num.setText(bean.getRedbag_money());
            redBagLogListAdapter.addData(bean.getList());
        }
    }
}
