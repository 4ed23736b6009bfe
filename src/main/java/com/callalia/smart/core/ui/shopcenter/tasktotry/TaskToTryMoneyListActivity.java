/*
 * Shows a paged list of rebate details for one order, fetched from task_rebate_detail with the
 * order_id from the launching intent and a page number. Each successful page is appended and page
 * goes up by one; a failed load leaves page as it was, so the next load-more repeats it.
 * Pull-to-refresh clears the rows, resets page to 1 and reloads. start puts order_id into the
 * intent that onCreate reads.
 */
package com.callalia.smart.core.ui.shopcenter.tasktotry;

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
import com.callalia.smart.core.adapter.tasktotry.TaskMoneyListAdapter;
import com.callalia.smart.core.bean.shopcenter.TaskRebateDetailBean;
import com.callalia.smart.http.server.OrderOutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TaskToTryMoneyListActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    private int page = 1;
    private TaskMoneyListAdapter adapters;
    /**
     * Read once from the intent in onCreate and sent with every page request.
     */
    private String order_id;


    /**
     * Launch through here so the "order_id" extra that onCreate reads is set.
     */
    public static void start(Context context, String order_id) {
        Intent intent = new Intent(context, TaskToTryMoneyListActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_to_try_money_list);
        ButterKnife.bind(this);
        // Read before loadData runs; if the activity was started without this extra,
        // getStringExtra returns null and that null goes into the query map.
        order_id = getIntent().getStringExtra("order_id");
        initview();
        initEvent();
        loadData();
    }

    private void initview() {
        setTitle("返现金额");
        adapters = new TaskMoneyListAdapter();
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
                // Clearing and redrawing before the reload removes old rows while page 1 is
                // fetched.
                adapters.getData().clear();
                adapters.notifyDataSetChanged();
                page = 1;
                loadData();
            }
        });
    }

    /**
     * Example: order_id "A" with page 3 sends order_id "A", page "3"; on success those rows are
     * appended and page becomes 4.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>(10);
        map.put("order_id", order_id);
        map.put("page", String.valueOf(page));
        addSubscription(OrderOutServer.Builder.getServer().task_rebate_detail(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<TaskRebateDetailBean>(refrensh) {
                    @Override
                    public void handleSuccess(TaskRebateDetailBean bean) {
                        adapters.addData(bean.getList());
                        page++;
                    }
                }));
    }
}
