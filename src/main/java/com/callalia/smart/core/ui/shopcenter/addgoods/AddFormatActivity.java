/*
 * Lets the user pick at most three goods specification names from the shop's list and returns
 * their ids to the calling screen. start launches the screen for a result and passes a goods id
 * and an AddGoodsBean. onCreate binds the views, sets up the adapter and click handlers, then
 * loads the shop's specifications with formatData, pre-selecting those the bean already lists.
 * Tapping a row's selector toggles its is_select flag between "0" and "1". The title-bar button
 * adds a new specification through a dialog and addFormat, and the edit button reloads the list
 * with czformatData. Submit returns the selected ids, joined by commas, under "spec_id".
 */
package com.callalia.smart.core.ui.shopcenter.addgoods;

import android.app.Activity;
import android.app.Dialog;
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
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.addgoods.AddFormatAdapter;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.addgoods.AddFormatBean;
import com.callalia.smart.core.bean.addgoods.AddFormatListBean;
import com.callalia.smart.core.bean.addgoods.AddGoodsBean;
import com.callalia.smart.http.server.ShopappServer;
import com.callalia.smart.http.utils.LogUtils;
import com.callalia.smart.utils.ActivityControl;
import com.callalia.smart.utils.AddFormatDialog;
import com.callalia.smart.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddFormatActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.btn_edit)
    TextView btnEdit;
    /**
     * Both values come from the launching intent in initView; goods_id is sent by addFormat and
     * czformatData but not by the first load in formatData.
     */
    private AddGoodsBean addGoodsBean = null;
    AddFormatAdapter formatAdapter = null;
    private String goods_id = null;

    public static void start(Activity activity, String goods_id, AddGoodsBean addGoodsBean) {
        Intent intent = new Intent(activity, AddFormatActivity.class);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("addGoodsBean", addGoodsBean);
        // The caller must match request code 0x06 in its onActivityResult to read the "spec_id"
        // result.
        activity.startActivityForResult(intent, 0x06);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_format);
        ButterKnife.bind(this);
        ActivityControl.getInstance().add(this);
        // Order matters: initData creates formatAdapter, which initEvent needs for the item
        // listener and the requests need when their responses arrive, so formatData is started
        // last.
        initView();
        initData();
        initEvent();
        formatData();
    }


    private void initView() {
        addGoodsBean = (AddGoodsBean) getSerializableExtra("addGoodsBean");
        goods_id = getIntent().getStringExtra("goods_id");
        setTitle("请选择规格名称");
        tvRight.setText("添加");
        tvRight.setVisibility(View.VISIBLE);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initData() {
        formatAdapter = new AddFormatAdapter();
        listContent.setAdapter(formatAdapter);
    }

    private void initEvent() {
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                LogUtils.e("规格长度"+formatAdapter.getData().size());
                int k=0;
                String id = "";
                // Counts the selected rows and builds a comma-terminated id string, e.g. rows with
                // ids 5 (selected), 7 (not selected) and 9 (selected) give k = 2 and id "5,9,".
                for (int i = 0; i < formatAdapter.getData().size(); i++) {
                    if (formatAdapter.getItem(i).getIs_select().equals("1")){
                        k++;
                        id+= formatAdapter.getItem(i).getId() + ",";
                    }
                }
                // This empty check must come before the substring below, which would otherwise be
                // called with an end index of -1.
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showLongSafe("请选择规格名称");
                    return;
                }
                // The row toggle already refuses a fourth selection, so this second check repeats
                // the three-item limit at submit time.
                if (k>3){
                    ToastUtils.showLongSafe("最多选择三个规格名称");
                    return;
                }
                Intent intent = new Intent();
                // Drops the trailing comma, turning "5,9," into "5,9".
                intent.putExtra("spec_id", id.substring(0, id.length() - 1));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog's callback passes the entered name to addFormat, and a successful add
                // reloads the list.
                AddFormatDialog addFormatDialog = new AddFormatDialog(mContext, new AddFormatDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String value) {
                        addFormat(value);
                    }
                });
                addFormatDialog.show();
            }
        });
        formatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.iv_selector){
                    // Selecting is allowed only while fewer than three rows are selected;
                    // deselecting is always allowed.
                    if (formatAdapter.getItem(position).getIs_select().equals("0")){
                        int k=0;
                        for (int i = 0; i < formatAdapter.getData().size(); i++) {
                            if (formatAdapter.getItem(i).getIs_select().equals("1")){
                                k++;
                            }
                        }
                        if (k>=3){
                            ToastUtils.showLongSafe("最多选择三个规格名称");
                            return;
                        }
                        formatAdapter.getData().get(position).setIs_select("1");
                    }else {
                        formatAdapter.getData().get(position).setIs_select("0");
                    }
                    // Redraws every row, because only the data flag was changed.
                    formatAdapter.notifyDataSetChanged();
                }

            }
        });

        btnEdit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //刷新列表
                czformatData();
            }
        });
    }

    /**
     * Posts the new specification name for this shop and goods with a fixed sorting value of "50";
     * on success the whole list is fetched again with czformatData.
     */
    private void addFormat(String value) {
        Map<String, String> options = new HashMap<>();
        options.put("shop_id", UserInfo.getInstance().getShop_id());
        options.put("name", value);
        options.put("sorting", "50");
        options.put("goods_id", goods_id);
        Subscription subscription = ShopappServer.Builder.getServer()
                .addGoodsSpec(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AddFormatBean>(mContext) {
                    @Override
                    public void handleSuccess(AddFormatBean bean) {
                        czformatData();
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Initial load, filtered only by shop_id.
     */
    private void formatData() {
        Map<String, String> options = new HashMap<>();
        options.put("shop_id", UserInfo.getInstance().getShop_id());
        Subscription subscription = ShopappServer.Builder.getServer()
                .getGoodsSpec(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AddFormatListBean>(mContext) {
                    @Override
                    public void handleSuccess(AddFormatListBean bean) {
                        // Marks each returned specification whose id appears in addGoodsBean's
                        // is_spec list, e.g. is_spec ["3"] selects the returned item with id "3"
                        // and leaves the others as the server sent them.
                        if (bean.getList().size()>0&&(addGoodsBean.getIs_spec().size()>0)){
                            for (int j=0;j<bean.getList().size();j++){
                                for (int i=0;i<addGoodsBean.getIs_spec().size();i++){
                                    if (bean.getList().get(j).getId().equals(addGoodsBean.getIs_spec().get(i))){
                                        bean.getList().get(j).setIs_select("1");
                                    }
                                }
                            }
                        }
                        // addData appends to the adapter, so this load is meant to run once, from
                        // onCreate.
                        formatAdapter.addData(bean.getList());
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Reload that also sends goods_id; unlike formatData it does not re-apply the is_spec
     * pre-selection, so each row's is_select comes from the response.
     */
    private void czformatData() {
        Map<String, String> options = new HashMap<>();
        options.put("shop_id", UserInfo.getInstance().getShop_id());
        options.put("goods_id", goods_id);
        Subscription subscription = ShopappServer.Builder.getServer()
                .getGoodsSpec(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AddFormatListBean>() {
                    @Override
                    public void handleSuccess(AddFormatListBean bean) {
                        // Clearing first makes the response replace the list instead of adding to
                        // it.
                        formatAdapter.getData().clear();
                        formatAdapter.addData(bean.getList());
                    }
                });
        addSubscription(subscription);
    }
}
