/*
 * Lists the staff of the current user's shop. Tapping a row and confirming the dialog deletes that
 * staff member. Both requests send the shop id from UserInfo, run on the io scheduler and deliver
 * on the main thread. BaseObjSubscriber's handleSuccess then updates the adapter. Each
 * subscription is registered through addSubscription with the base activity.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.shopcenter.StaffListAdapter;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.shopcenter.StaffListBean;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.click.PerfectItemClickListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 店员管理：列出店员，点一行确认后删除。
 */
public class ShopHeXiaoListActivity extends BaseActivity {

    /**
     * Holds the rows shown; deleteStaff reads a row's id from it and removes that row when the
     * server confirms.
     */
    private StaffListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_he_xiao_list);
        setTitle("店员管理");
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new StaffListAdapter();
        listContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                // position is final so the dialog callback can still use it; only the OK listener
                // is set, so dismissing the dialog deletes nothing.
                new ZQAlertView(mContext).setText("是否删除该店员").setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        deleteStaff(position);
                    }
                }).show();
            }
        });
        // Loads once on creation; after a delete the list is not fetched again but edited locally.
        loadStaff();
    }

    private void loadStaff() {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        addSubscription(ShopoutServer.Builder.getServer().staff_list(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<StaffListBean>(mContext) {
                    @Override
                    public void handleSuccess(StaffListBean data) {
                        // setList replaces the whole list, so calling loadStaff again refreshes
                        // the rows rather than appending.
                        adapter.setList(data.getList());
                    }
                }));
    }

    private void deleteStaff(final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        // The row is read when the request is built; its id names the staff record the server
        // should remove.
        map.put("id", adapter.getItem(position).getId());
        addSubscription(ShopoutServer.Builder.getServer().staff_delete(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String data) {
                        // Removes the row at the position captured at tap time, keeping the list
                        // in step with the server without a reload.
                        adapter.removeAt(position);
                    }
                }));
    }
}
