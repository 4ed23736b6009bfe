/*
 * Shows a sideways strip of categories above a vertical list of modules in the selected category,
 * and loads both from ShopoutServer. onCreate must call initview before inittop, initlistener and
 * initlist, because those three use the two adapters that initview creates. Tapping a category
 * updates the shared fields cat_id and page, empties the list and reloads it. Tapping a module
 * opens ModuleCategoryDetailActivity, but only when that module's is_have value is "0" or "2".
 */
package com.callalia.smart.core.ui.shopcenter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.shopcenter.GongJuTopAdapter;
import com.callalia.smart.core.adapter.shopcenter.ModuleListAdapter;
import com.callalia.smart.core.bean.shopcenter.ModuleCategoryBean;
import com.callalia.smart.core.bean.shopcenter.ModuleListBean;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.click.PerfectItemClickListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModuleCategoryActivity extends BaseActivity {
    @BindView(R.id.list_top)
    RecyclerView listTop;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    private GongJuTopAdapter gongJuTopAdapter;
    private ModuleListAdapter moduleListAdapter;
    private String defItem="-1";
    /**
     * Page number sent with each list request. A category tap resets it to 1.
     */
    private int page=1;
    /**
     * Category id sent with the list request. "0" is what the first load in onCreate sends, before
     * any category is tapped. A reply is checked against this field when it arrives.
     */
    private String cat_id="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_category);
        ButterKnife.bind(this);
        initview();
        inittop();
        initlistener();
        initlist();
    }

    private void initlistener() {
        gongJuTopAdapter.setOnItemListener(new GongJuTopAdapter.OnItemListener() {
            @Override
            public void onClick(View view, int position) {
                // Both fields take the tapped category's id. The next request in initlist and its
                // reply check both read cat_id.
                defItem=gongJuTopAdapter.getItem(position).getId();
                gongJuTopAdapter.setDefSelect(position);
                cat_id=gongJuTopAdapter.getItem(position).getId();
                // The adapter's backing list is cleared directly, not through the adapter's
                // removal methods, so notifyDataSetChanged is needed to redraw. Without the clear,
                // the old category's modules would stay above the new ones.
                moduleListAdapter.getData().clear();
                moduleListAdapter.notifyDataSetChanged();
                page=1;
                initlist();
            }
        });
        moduleListAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Any is_have value other than "0" or "2" makes the tap do nothing.
                if(moduleListAdapter.getItem(position).getIs_have().equals("0")
                        || moduleListAdapter.getItem(position).getIs_have().equals("2")){
                    ModuleCategoryDetailActivity.start(ModuleCategoryActivity.this,moduleListAdapter.getItem(position).getId(),moduleListAdapter.getItem(position).getName());
                }
            }
        });
    }

    private void initlist() {
        // Holds the category that was current when the request was sent. Example: the user taps
        // category A, then B, before A's reply arrives. A's reply then sees cat_id equal to B and
        // is discarded, so only B's rows are shown.
        final String listCatId = cat_id;
        Map<String, String> map = new HashMap<>(6);
        map.put("cat_id", cat_id);
        // Map values are strings, so page 1 is sent as "1".
        map.put("page", ""+page);
        // The request runs on the io scheduler and the result is handled on the main thread, so
        // addData changes the adapter on the UI thread. The subscription is passed to
        // addSubscription from BaseActivity.
        addSubscription(ShopoutServer.Builder.getServer().module_list(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ModuleListBean>() {
                    @Override
                    public void handleSuccess(ModuleListBean result) {
                        // A reply for a category that is no longer selected is dropped.
                        if (listCatId.equals(cat_id)) {
                            moduleListAdapter.addData(result.getList());
                        }
                    }
                }));
    }

    private void initview() {
        setTitle("营销工具");
        // A one-row grid laid out horizontally makes the category strip scroll sideways.
        listTop.setLayoutManager(new GridLayoutManager(mContext,1,LinearLayoutManager.HORIZONTAL,false));
        listContent.setLayoutManager(new LinearLayoutManager(this));
        gongJuTopAdapter = new GongJuTopAdapter();
        listTop.setAdapter(gongJuTopAdapter);
        // Marks position 0 as selected before any categories have been loaded.
        gongJuTopAdapter.setDefSelect(0);

        moduleListAdapter = new ModuleListAdapter();
        listContent.setAdapter(moduleListAdapter);
    }

    private void inittop() {
        addSubscription(ShopoutServer.Builder.getServer().module_category()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ModuleCategoryBean>() {
                    @Override
                    public void handleSuccess(ModuleCategoryBean result) {
                        // Categories are appended to the strip. inittop is only called from
                        // onCreate, so the strip is filled once per activity instance.
                        gongJuTopAdapter.addData(result.getList());
                    }
                }));
    }
}
