/*
 * Spec-selection step of adding or editing goods. Spec groups reach the adapter only through
 * specItem. It is called either from goodsDetail with the comma-joined spec ids of existing goods,
 * or from onActivityResult with the spec_id returned under request code 6, after the list is
 * cleared. New items go to the server and are appended to their group in place, while group
 * deletions stay local. Submit reads the groups as they are at that moment and stores the selected
 * item ids per group in addGoodsBean's format.
 */
package com.callalia.smart.core.ui.shopcenter.addgoods;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseListSubscriber;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.addgoods.ShopAddGuigeAdapter;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.addgoods.AddGoodsBean;
import com.callalia.smart.core.bean.addgoods.AddGoodsDetailResultBean;
import com.callalia.smart.core.bean.addgoods.ShopAddGoodsSpecItemBean;
import com.callalia.smart.core.bean.addgoods.ShopAddSpecListBean;
import com.callalia.smart.http.server.ShopappServer;
import com.callalia.smart.http.utils.LogUtils;
import com.callalia.smart.utils.ActivityControl;
import com.callalia.smart.utils.AddFormatDialog;
import com.callalia.smart.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Spec step. It lists spec groups with their items, lets items be added, deleted and selected, and
 * builds the format JSON passed on to the spec price list, AddGoodsFormatListActivity.
 */
public class AddGoodsFormatActivity extends BaseActivity {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_format_type)
    TextView tvFormatType;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    /**
     * Holds the spec groups shown; each group's item list is changed in place by addFormat and
     * read on submit.
     */
    ShopAddGuigeAdapter guigeAdapter = null;
    private String goodsId = "";
    private AddGoodsBean addGoodsBean = null;

    public static void start(Context mContext, AddGoodsBean bean, String goods_id) {
        Intent starter = new Intent(mContext, AddGoodsFormatActivity.class);
        starter.putExtra("addGoodsBean", bean);
        starter.putExtra("goods_id", goods_id);
        mContext.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_format);
        ButterKnife.bind(this);
        ActivityControl.getInstance().add(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6 returns a spec_id, and the groups shown are replaced by those loaded for
        // that id.
        switch (requestCode) {
            case 6:
                if (data != null) {
                    String spec_id = data.getStringExtra("spec_id");
                    // The clear is notified at once, so the old groups are gone before the reload's
                    // addData runs.
                    guigeAdapter.getData().clear();
                    guigeAdapter.notifyDataSetChanged();
                    specItem(spec_id);
                }
                break;
        }
    }

    private void initView() {
        goodsId = getIntent().getStringExtra("goods_id");
        addGoodsBean = (AddGoodsBean) getSerializableExtra("addGoodsBean");
        setTitle("编辑规格");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        // goodsDetail runs before initData creates the adapter, but its response is delivered
        // later through the main-thread scheduler, after onCreate has returned, so the adapter
        // exists by then.
        if (!TextUtils.isEmpty(goodsId)) {
            goodsDetail();
        }
    }

    private void initData() {
        guigeAdapter = new ShopAddGuigeAdapter();
        listContent.setAdapter(guigeAdapter);


    }

    private void initEvent() {
        tvFormatType.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The ids of the groups currently listed, in display order, are stored on the bean
                // so that AddFormatActivity receives the current set.
                List<String> guigeList = new ArrayList<>();
                for (int i = 0; i < guigeAdapter.getData().size(); i++) {
                    ShopAddSpecListBean bean = guigeAdapter.getItem(i);
                    guigeList.add(bean.getId());
                }
                addGoodsBean.setIs_spec(guigeList);
                AddFormatActivity.start(AddGoodsFormatActivity.this, goodsId, addGoodsBean);
            }
        });

        guigeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_add_guige:
                        // The dialog returns the typed item text, which addFormat sends to the
                        // server for the group at this position.
                        new AddFormatDialog(mContext, new AddFormatDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, String item) {
                                addFormat(item, position);
                            }
                        }).show();
                        break;
                    case R.id.iv_delete_guige:
                        new ZQAlertView(mContext).setText("您确定删除当前规格项吗？").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                // Removes the whole group at this position from the local list
                                // only; no server call is made, so the group simply drops out of
                                // the submit JSON.
                                guigeAdapter.getData().remove(position);
                                guigeAdapter.notifyItemRemoved(position);
                            }
                        }).show();
                        break;
                }
            }
        });
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Builds an object keyed by group id whose value is the array of that group's
                // selected item ids: group 5 with item 11 selected and item 12 not, plus group 6
                // with nothing selected, gives key 5 mapped to an array holding 11, with no key
                // for group 6; if no group has a selection the toast is shown instead.
                boolean is_select = false;
                JSONObject object = new JSONObject();

                try {
                    for (int i = 0; i < guigeAdapter.getData().size(); i++) {

                        JSONArray array = new JSONArray();
                        boolean isSelectItem = false;
                        for (int k = 0; k < guigeAdapter.getData().get(i).getItem().size(); k++) {
                            // An item counts as selected only when its is_select value is exactly
                            // the string 1; items added through addFormat start at 0.
                            if (guigeAdapter.getData().get(i).getItem().get(k).getIs_select().equals("1")) {
                                array.put(guigeAdapter.getData().get(i).getItem().get(k).getId());
                                isSelectItem = true;
                            }
                        }
                        if (isSelectItem) {
                            is_select = true;
                            // JSONObject.put replaces an existing key, so two groups with the same
                            // id would keep only the later group's array.
                            object.put(guigeAdapter.getData().get(i).getId(), array);
                        }

                    }

                } catch (JSONException e) {
                    // A failure is only printed; the object keeps whatever was put before it and
                    // is still used if is_select was already set.
                    e.printStackTrace();
                }
                if (is_select) {
                    LogUtils.e(object.toString());
                    addGoodsBean.setFormat(object.toString());
                    AddGoodsFormatListActivity.start(mContext, addGoodsBean, goodsId);
                } else {
                    ToastUtils.showLongSafe("请选择商品规格");
                }
            }
        });


    }

    private void addFormat(String item, int position) {
        // The group is captured now, so the new item is appended to this same group object even if
        // the list is changed before the response arrives.
        final ShopAddSpecListBean spec = guigeAdapter.getItem(position);
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("spec_id", spec.getId());
        map.put("item", item);
        addSubscription(ShopappServer.Builder.getServer().addGoodsSpecItem(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<ShopAddGoodsSpecItemBean>(mContext) {
                    @Override
                    public void handleSuccess(ShopAddGoodsSpecItemBean result) {
                        // A newly added item starts unselected and is appended to the group it was
                        // added to.
                        result.setIs_select("0");
                        spec.getItem().add(result);
                        // Only a group's nested item list changed, not the adapter's own list, so
                        // the whole list is refreshed.
                        guigeAdapter.notifyDataSetChanged();

                    }
                }));


    }

    /**
     * spec_id is either a single id from the result of request 6 or a comma-separated list built
     * by goodsDetail; it is sent as type_id.
     */
    private void specItem(String spec_id) {
        LogUtils.e(spec_id);
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("type_id", spec_id);
        map.put("goods_id",goodsId);
        addSubscription(ShopappServer.Builder.getServer().getGoodsSpecItem(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseListSubscriber<ShopAddSpecListBean>(mContext) {
                    @Override
                    public void handleSuccess(List<ShopAddSpecListBean> result) {
                        // addData appends to the current groups, which is why the request-6 path
                        // clears the list first.
                        guigeAdapter.addData(result);
                    }
                }));

    }

    private void goodsDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        addSubscription(ShopappServer.Builder.getServer().goodsDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<AddGoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(AddGoodsDetailResultBean result) {
                        // Joins the spec ids, each followed by a comma: ids 3 and 7 give "3,7,",
                        // which becomes "3,7" below.
                        String guigeId="";
                        for(int i=0;i<result.getSpec_list().size();i++){
                            guigeId= guigeId+result.getSpec_list().get(i).getId()+",";
                        }
                        // 去掉末尾逗号；没有规格时不请求
                        if (guigeId.length() > 0) {
                            specItem(guigeId.substring(0,guigeId.length()-1));
                        }
                    }
                }));
    }


}
