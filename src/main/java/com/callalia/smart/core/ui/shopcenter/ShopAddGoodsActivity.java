/*
 * Lets a shop pick goods from a template catalogue and add them at its own price. onCreate builds
 * the two lists, attaches listeners, then loads the category tabs; the first category becomes the
 * filter and triggers the first template request. A keyboard search or a tab tap resets the paging
 * and filters, clears the list and requests again, and each reply replaces the list contents.
 * Tapping a template opens a full-screen popup that dims the window. Its add button posts the
 * price, template id and sale state, and dismissing the popup restores the window alpha.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.widgets.SwitchView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.shopcenter.AddGoodsTopAdapter;
import com.callalia.smart.core.adapter.shopcenter.TplListAdapter;
import com.callalia.smart.core.bean.shopcenter.TplCateListBean;
import com.callalia.smart.core.bean.shopcenter.TplListBean;
import com.callalia.smart.http.server.GoodsinServer;
import com.callalia.smart.http.server.GoodsoutServer;
import com.callalia.smart.utils.TextViewUtils;
import com.callalia.smart.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopAddGoodsActivity extends BaseActivity {


    @BindView(R.id.et_huodong)
    EditText etHuodong;
    @BindView(R.id.rl_search)
    LinearLayout rlSearch;
    @BindView(R.id.list_top)
    RecyclerView listTop;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Page number sent with each list request. It is reset to 1 on every new search or tab change.
     */
    private int page = 1;
    /**
     * Category filter. It is emptied by a keyword search, set from the first category on load and
     * set again on each tab tap.
     */
    private String cate_id = "";
    /**
     * Holds the last search text. initlist reads the EditText directly, so the request uses
     * whatever the field shows.
     */
    private String content = "";
    private AddGoodsTopAdapter TopAdapter;
    private TplListAdapter tplListAdapter;
    /**
     * Page count from the last reply. Once page reaches it, load-more is closed with no more data.
     */
    private int maxpage;
    /**
     * Popup for the template being added. A new one is built on each template tap, and it is
     * dismissed by a touch or by the success dialog.
     */
    private PopupWindow popupWindow;
    /**
     * Ordinal of a Location value that decides where the popup appears. loadpop sets it to RIGHT
     * before each popup.
     */
    private int from = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_add_goods);
        ButterKnife.bind(this);

        // initview must run first, because it creates both adapters that initlistener attaches
        // listeners to.
        initview();

        initlistener();

        // Categories load last, and their reply issues the first list request.
        inittop();

    }

    private void initlistener() {
        etHuodong.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the IME search action, or to an unspecified action that carries a key
                // event, such as a hardware Enter. Other actions return false, so the editor
                // handles them.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        //关闭软键盘
                        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        page = 1;
                        // A keyword search drops the category filter, so the request goes out with
                        // an empty cate_id.
                        cate_id = "";
                        content = etHuodong.getText().toString();
                        //清空，然后请求列表
                        tplListAdapter.getData().clear();
                        tplListAdapter.notifyDataSetChanged();
                        initlist();
                        return true;
                    }
                }
                return false;
            }
        });
        TopAdapter.setOnItemListener(new AddGoodsTopAdapter.OnItemListener() {
            @Override
            public void onClick(View view, int position) {
                // Picking a tab clears the keyword, because initlist sends the EditText text with
                // every request.
                etHuodong.setText("");
                content = "";
                TopAdapter.setDefSelect(position);
                cate_id = TopAdapter.getItem(position).getId();
                //清空，然后请求列表
                tplListAdapter.getData().clear();
                tplListAdapter.notifyDataSetChanged();
                page = 1;
                initlist();
            }
        });

        tplListAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped template's id, name, image and spec text are passed on to fill the
                // popup.
                String id = tplListAdapter.getData().get(position).getId();
                String goods_name = tplListAdapter.getData().get(position).getGoods_name();
                String thumb = tplListAdapter.getData().get(position).getThumb();
                String spec_item_name = tplListAdapter.getData().get(position).getSpec_item_name();
                loadpop(id,goods_name,thumb,spec_item_name);
            }
        });
    }

    //请求列表数据
    private void initlist() {
        Map<String, String> map = new HashMap<>(10);
        map.put("page", String.valueOf(page));   //页数
        map.put("cate_id", cate_id);   //分类id
        // The search text comes from the EditText, not from the content field. Both agree after
        // the search and tab handlers run.
        map.put("content", etHuodong.getText().toString()); //搜索关键词
        addSubscription(
                GoodsoutServer.Builder.getServer().xiaodian_tpl_list(map)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BaseObjSubscriber<TplListBean>(refresh) {
                            @Override
                            public void handleSuccess(TplListBean tplListBean) {
                                // Each reply replaces the list instead of appending to it.
                                tplListAdapter.getData().clear();
                                tplListAdapter.addData(tplListBean.getList());
                                maxpage = tplListBean.getMax_page();
                                // For example, page 1 with max_page 1 closes load-more at once,
                                // while page 1 with max_page 3 leaves it open.
                                if (page >= maxpage) {
                                    refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        })
        );
    }

    private void initview() {
        setTitle("添加商品");

        // A one-row grid laid out horizontally gives a sideways-scrolling tab strip.
        listTop.setLayoutManager(new GridLayoutManager(mContext, 1, RecyclerView.HORIZONTAL, false));
        listContent.setLayoutManager(new LinearLayoutManager(this));

        TopAdapter = new AddGoodsTopAdapter();
        listTop.setAdapter(TopAdapter);
        // Tab 0 is marked selected before any category has loaded, matching the first category
        // that inittop uses as the filter.
        TopAdapter.setDefSelect(0);
        tplListAdapter = new TplListAdapter();
        listContent.setAdapter(tplListAdapter);

    }

    //请求top列表数据
    private void inittop() {
        addSubscription(
                GoodsoutServer.Builder.getServer().xiaodian_tpl_cate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BaseObjSubscriber<TplCateListBean>(refresh) {
                            @Override
                            public void handleSuccess(TplCateListBean tplCateListBean) {
                                TopAdapter.addData(tplCateListBean.getCategory());
                                // Expects a non-empty category list. Item 0's id becomes the
                                // initial filter, in line with tab 0 being selected in initview.
                                cate_id = tplCateListBean.getCategory().get(0).getId();
                                //第一次初始化，请求第一个部分的数据
                                initlist();
                            }
                        }));
    }

    private void loadpop(String id, String goods_name, String thumb, String spec_item_name) {
        // Always RIGHT here, so initpop takes the branch that shows the popup.
        from = ShopAddGoodsActivity.Location.RIGHT.ordinal();
        initpop(id,goods_name,thumb,spec_item_name);
    }


    //添加商品的弹窗
    private void initpop(String id, String goods_name, String thumb, String spec_item_name) {
        View contentView = getLayoutInflater().inflate(R.layout.pop_shop_add_goods, null);

        TextView tv_add = contentView.findViewById(R.id.tv_add);
        ImageView iv_image = contentView.findViewById(R.id.iv_image);
        TextView tv_goods_name = contentView.findViewById(R.id.tv_goods_name);
        TextView tv_goods_guige = contentView.findViewById(R.id.tv_goods_guige);
        SwitchView sv_default = contentView.findViewById(R.id.sv_default);
        EditText et_shop_price = contentView.findViewById(R.id.et_shop_price);

        Glide.with(this).load(thumb).into(iv_image);
        tv_goods_name.setText(goods_name);
        tv_goods_guige.setText(spec_item_name);

        // Both branches build the same full-screen, focusable popup. The Location value only
        // decides whether it is shown.
        if (ShopAddGoodsActivity.Location.BOTTOM.ordinal() == from) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        } else {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (ShopAddGoodsActivity.Location.RIGHT.ordinal() == from) {
            View rootView = getLayoutInflater().inflate(R.layout.activity_shop_add_goods, null);
            // Shown at the right edge with a vertical offset of 500 pixels. A newly inflated copy
            // of the activity layout serves as the anchor view.
            popupWindow.showAtLocation(rootView, Gravity.RIGHT, 0, 500);
        }
        //弹窗显示时调暗背景
        backgroundAlpha(0.5f); //0.0-1.0
        //增加popWindow的关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());
        // Any touch that reaches the content view's listener closes the popup. Returning false
        // leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                popupWindow.dismiss();
                return false;
            }
        });

        //添加按钮
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty price stops here with a toast, and nothing is sent.
                if (TextUtils.isEmpty(et_shop_price.getText())) {
                    RxToast.showToastShort("请输入价格");
                    return;
                }
                Map<String, String> map = new HashMap<>(10);
                map.put("price", TextViewUtils.getText(et_shop_price));
                map.put("tpl_id", id);
                // The switch state maps to is_on_sale: open sends "1" and closed sends "0".
                if (sv_default.isOpened()) {
                    map.put("is_on_sale", "1");
                } else {
                    map.put("is_on_sale", "0");
                }
                Subscription subscription = GoodsinServer.Builder.getServer().xiaodian_add_goods(map)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BaseObjSubscriber<Object>(refresh) {

                            @Override
                            public void handleSuccess(Object o) {
                                ZQShowView view = new ZQShowView(mContext);
                                view.setText("添加成功");
                                view.setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        // Dismissing from the success dialog also fires
                                        // popupDismissListener, which restores the window opacity.
                                        popupWindow.dismiss();
                                    }
                                });
                                view.show();
                            }
                        });
                addSubscription(subscription);


            }
        });

    }

    // 弹窗方向
    public enum Location {
        /**
         * Popup positions, compared by ordinal through from: RIGHT is 1 and BOTTOM is 3. Only
         * those two are compared in this class.
         */
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }

    /**
     * 设置屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha in the activity window's attributes, from 0.0 (transparent) to 1.0
        // (opaque). Writing them back with setAttributes applies the change.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * 弹出的popWin关闭的事件，主要是为了将背景透明度改回来
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {

            // Restores full opacity after the 0.5 dimming set in initpop.
            backgroundAlpha(1f);
        }

    }

}
