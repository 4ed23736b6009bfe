/*
 * A two-column category picker; both columns are fetched from the same endpoint by parent id. The
 * left column holds the top-level categories, and the right holds the children of the selected
 * left entry. On start the top level loads first, and its first entry's children load after it.
 * Tapping a left entry marks it and reloads the right column. Tapping a right entry ends the
 * screen with RESULT_OK and that entry's name and id as extras, for the caller that used request
 * code 1.
 */
package com.callalia.smart.core.ui.shopcenter.addgoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseListSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.addgoods.GoodsSpec2Adapter;
import com.callalia.smart.core.adapter.addgoods.GoodsSpec3Adapter;
import com.callalia.smart.core.bean.addgoods.ShopAddGoodsSpecBean;
import com.callalia.smart.http.server.GoodsoutServer;
import com.callalia.smart.utils.click.PerfectItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品分类：左列上级分类，右列其子分类（都来自 Goodsout/category，按 pid）。
 * 点右列一项后以 RESULT_OK 返回 extras "name" 和 "id"（请求码 1，AddGoodsActivity 读取）。
 */
public class GoodsSpecAvtivity extends BaseActivity {

    private GoodsSpec2Adapter leftAdapter;
    private GoodsSpec3Adapter rightAdapter;

    public static void start(Activity activity) {
        // The caller's onActivityResult must match request code 1 to read the chosen category.
        activity.startActivityForResult(new Intent(activity, GoodsSpecAvtivity.class), 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_spec);
        setTitle("选择分类");
        RecyclerView listLeft = findViewById(R.id.list_left);
        RecyclerView listRight = findViewById(R.id.list_right);
        listLeft.setLayoutManager(new LinearLayoutManager(mContext));
        listRight.setLayoutManager(new LinearLayoutManager(mContext));
        leftAdapter = new GoodsSpec2Adapter();
        rightAdapter = new GoodsSpec3Adapter();
        listLeft.setAdapter(leftAdapter);
        listRight.setAdapter(rightAdapter);
        leftAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The mark moves before the children arrive, so the right column shows the
                // previous children until the response lands.
                leftAdapter.setSelPosition(position);
                loadCategory(leftAdapter.getItem(position).getId(), false);
            }
        });
        rightAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ShopAddGoodsSpecBean bean = rightAdapter.getItem(position);
                Intent data = new Intent();
                data.putExtra("name", bean.getName());
                data.putExtra("id", bean.getId());
                // Leaving by back instead skips setResult, so the caller gets RESULT_CANCELED with
                // no data.
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // pid "0" with top true fills the left column and then chains the load of the first
        // entry's children.
        loadCategory("0", true);
    }

    /**
     * Top level (pid "0") fills the left column and then loads the children of its first entry;
     * any other pid fills the right column.
     */
    private void loadCategory(String pid, final boolean top) {
        Map<String, String> map = new HashMap<>();
        map.put("pid", pid);
        addSubscription(GoodsoutServer.Builder.getServer().GoodsSpecBean(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ShopAddGoodsSpecBean>(mContext) {
                    @Override
                    public void handleSuccess(List<ShopAddGoodsSpecBean> data) {
                        // One callback serves both columns, and top picks the adapter. An empty
                        // top level leaves both columns empty and makes no child request.
                        if (!top) {
                            rightAdapter.setList(data);
                        } else if (!data.isEmpty()) {
                            leftAdapter.setList(data);
                            // The chained call passes top false, so it fills only the right column
                            // and cannot chain again.
                            loadCategory(data.get(0).getId(), false);
                        }
                    }
                }));
    }
}
