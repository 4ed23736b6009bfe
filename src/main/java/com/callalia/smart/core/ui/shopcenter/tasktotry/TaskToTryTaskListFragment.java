/*
 * Shows a paged list of free-trial tasks for one order and status in a RecyclerView inside a
 * pull-to-refresh layout. newInstance stores the order id and status as arguments, and
 * onActivityCreated reads them, builds the adapter, wires the refresh listener and fetches the
 * first page. Each fetch sends order_id, status and page to the task-list endpoint, appends the
 * returned list to the adapter and then advances page. Refresh clears the adapter and resets page
 * to 1 before fetching, while load-more just fetches the next page.
 */
package com.callalia.smart.core.ui.shopcenter.tasktotry;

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
import com.callalia.smart.core.adapter.tasktotry.TaskToTryTaskListAdapter;
import com.callalia.smart.core.bean.FansBean;
import com.callalia.smart.core.bean.shopcenter.FreeTaskListBean;
import com.callalia.smart.http.server.OrderOutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TaskToTryTaskListFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;

    private TaskToTryTaskListAdapter adapter = null;
    /**
     * Sent to the server as the status parameter, and stays 0 when no arguments were given.
     */
    private int type = 0;
    private int order_id = 0;
    /**
     * Next page to request. It starts at 1 and rises by one only after a successful response, so a
     * failed request is retried with the same page on the next load-more.
     */
    private int page = 1;
    private int max_page;


    private List<FansBean> datas;


    public static TaskToTryTaskListFragment newInstance(int type, int order_id) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("order_id", order_id);
        TaskToTryTaskListFragment fragment = new TaskToTryTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_task_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run before loadTaskList so the first request carries the arguments, and
        // initViews before initEvent because the refresh listener uses the adapter.
        initData();
        initViews();
        initEvent();
        loadTaskList();
    }

    private void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            order_id = getArguments().getInt("order_id", 0);

        }
    }

    private void initViews() {
        adapter = new TaskToTryTaskListAdapter();
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listContent.setAdapter(adapter);

    }

    private void initEvent() {


        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadTaskList();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Old rows must go first because handleSuccess only appends, so without this the
                // fresh first page would be added after the existing items.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadTaskList();

            }
        });

    }


    private void loadTaskList() {

        Map<String, String> params = new HashMap<>(10);
        params.put("order_id", String.valueOf(order_id));
        params.put("status", String.valueOf(type));
        params.put("page", String.valueOf(page));

        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // the adapter can be changed.
        addSubscription(OrderOutServer.Builder.getServer().free_task_list(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<FreeTaskListBean>(refrensh) {
                    @Override
                    public void handleSuccess(FreeTaskListBean freeTaskListBean) {
                        adapter.addData(freeTaskListBean.getList());
                        // page moves on only after the rows are added, so a successful load of
                        // page 2 makes the next request ask for page 3.
                        page++;
                    }
                }));


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone, so the fragment stops holding the old
        // list and refresh layout.
        unbinder.unbind();
    }


}
