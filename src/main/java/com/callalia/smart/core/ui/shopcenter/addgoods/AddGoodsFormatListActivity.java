/*
 * Fetches one row per spec combination for the bean's format and lets the user fill each row and
 * upload a picture per row. Submitting serialises all rows with Gson into the bean's item field
 * and opens the content screen. The goods bean and the optional goods id arrive as extras and are
 * passed on. Only item is changed here. Row pictures go through AddGoodsImgActivity.upload. The
 * row index travels through selImg and back into selOk, so each returned URL lands in its own row.
 */
package com.callalia.smart.core.ui.shopcenter.addgoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseListSubscriber;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseImgActivity;
import com.callalia.smart.core.adapter.addgoods.FormatListAdapter;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.addgoods.AddGoodsBean;
import com.callalia.smart.core.bean.addgoods.SpecBean;
import com.callalia.smart.http.server.ShopappServer;
import com.callalia.smart.utils.ActivityControl;
import com.callalia.smart.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 规格价格：Shopapp/getSpec 按所选规格（bean 的 format）列出每个组合，填价格、进货价、库存、重量和图片，
 * 写入 bean 的 item（JSON 数组）后去写详情（AddGoodsContentActivity）。
 */
public class AddGoodsFormatListActivity extends BaseImgActivity {

    private FormatListAdapter formatAdapter;
    private AddGoodsBean addGoodsBean;
    /**
     * Null when no goods id was passed; it is sent to getSpec as an empty string and passed on to
     * the next screen as is.
     */
    private String goodsId;

    public static void start(Context context, AddGoodsBean bean, String goodsId) {
        Intent intent = new Intent(context, AddGoodsFormatListActivity.class);
        intent.putExtra("addGoodsBean", bean);
        intent.putExtra("goods_id", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_format_list);
        // Registered with ActivityControl in the same way AddGoodsImgActivity registers itself.
        ActivityControl.getInstance().add(this);
        setTitle("规格价格");
        // The bean arrives deserialised from the intent, so setItem here changes only this
        // screen's copy; the next screen gets it through its own extra.
        addGoodsBean = (AddGoodsBean) getSerializableExtra("addGoodsBean");
        goodsId = getIntent().getStringExtra("goods_id");
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        formatAdapter = new FormatListAdapter();
        listContent.setAdapter(formatAdapter);
        formatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // upload_goods_img: the row position comes back as selOk's btn.
                selImg(position);
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only price and store_count are checked, and the first row missing either stops
                // the submit with a toast naming its name1. An empty list passes, and the stored
                // item is then "[]".
                for (SpecBean spec : formatAdapter.getData()) {
                    if (TextUtils.isEmpty(spec.getPrice()) || TextUtils.isEmpty(spec.getStore_count())) {
                        ToastUtils.showShortSafe("请填写" + spec.getName1() + "的价格和库存");
                        return;
                    }
                }
                // The adapter's own SpecBean objects are serialised, so any values typed into the
                // rows must already be written into them; two rows become a JSON array of two
                // objects.
                addGoodsBean.setItem(new Gson().toJson(formatAdapter.getData()));
                AddGoodsContentActivity.start(mContext, addGoodsBean, goodsId);
            }
        });
        loadSpec();
    }

    private void loadSpec() {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        // A missing goods id is sent as an empty string rather than left out of the map.
        map.put("goods_id", goodsId == null ? "" : goodsId);
        map.put("format", addGoodsBean.getFormat());
        addSubscription(ShopappServer.Builder.getServer().getSpec(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<SpecBean>(mContext) {
                    @Override
                    public void handleSuccess(List<SpecBean> data) {
                        // Replaces every row, so a second load would discard values already typed.
                        formatAdapter.setList(data);
                    }
                }));
    }

    @Override
    protected void selOk(final int btn, File file) {
        addSubscription(AddGoodsImgActivity.upload(file).subscribe(new BaseObjSubscriber<String>(mContext) {
            @Override
            public void handleSuccess(String url) {
                formatAdapter.getItem(btn).setImg(url);
                formatAdapter.notifyItemChanged(btn);
            }
        }));
    }
}
