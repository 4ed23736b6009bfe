/*
 * Shows the group-buy module center: a header with a photo, shop name and end date, a large image,
 * a buy button and a menu list of three fixed entries. onCreate binds the views, builds the list
 * adapter, adds the menu entries, wires the listeners and then requests module_center for id "12".
 * The response is kept in the bean field. The buy button and the short-link entry both read that
 * field, so they do nothing until the request has succeeded. Menu taps are routed by each item's
 * title text, so the titles added in initmeData must match the switch cases character for
 * character.
 */
package com.callalia.smart.core.ui.shopcenter.pingou;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.MeBtnItemAdapter;
import com.callalia.smart.core.bean.shopcenter.MeBtnItemBean;
import com.callalia.smart.core.bean.shopcenter.ModuleCenterBean;
import com.callalia.smart.core.ui.WebToolsActivity;
import com.callalia.smart.core.ui.shopcenter.ModuleCategoryDetailActivity;
import com.callalia.smart.core.ui.shopcenter.ShortUrlActivity;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.ImageLoadUitls;
import com.callalia.smart.utils.RoundCornerImageView;
import com.callalia.smart.utils.click.PerfectItemClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinGouCenterActivity extends BaseActivity {

    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.iv_image)
    RoundCornerImageView ivImage;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    private MeBtnItemAdapter meBtnItemAdapter;
    /**
     * Holds the module_center response and stays null until handleSuccess runs. Every handler that
     * needs server data checks it first.
     */
    private ModuleCenterBean bean = null;

    /**
     * The order of steps matters. The views must be bound before initview touches listContent.
     * initview must create the adapter before initmeData and initEven use it. The listeners exist
     * before the request starts, but they still guard against bean being null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_gou_center);
        ButterKnife.bind(this);
        initview();
        initmeData();
        initEven();
        loadData();
    }

    private void initview() {
        setTitle("特惠拼团");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        meBtnItemAdapter = new MeBtnItemAdapter();
        listContent.setAdapter(meBtnItemAdapter);
    }

    /**
     * Entries appear in the order they are added. Each title string is also the key that
     * initEven's switch matches on.
     */
    private void initmeData() {
        meBtnItemAdapter.addData(new MeBtnItemBean("拼团订单", R.drawable.shop_pintuan_order));
        meBtnItemAdapter.addData(new MeBtnItemBean("商品列表", R.drawable.shop_pintuan_goods));
        meBtnItemAdapter.addData(new MeBtnItemBean("短链接", R.drawable.shop_daunlianjie));
    }

    private void initEven() {
        meBtnItemAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MeBtnItemBean itemBean = meBtnItemAdapter.getItem(position);
                // The switch compares string values, so any title with no matching case is
                // ignored.
                switch (itemBean.getTitle()) {
                    case "拼团订单":
                        toActivity(PinGouOrderListActivity.class);
                        break;
                    case "商品列表":
                        toActivity(PinGouGoodsListActivity.class);
                        break;
                    case "短链接":
                        // The short link comes from the server response. A tap that arrives before
                        // the response is dropped, not queued.
                        if (bean == null) {
                            return;
                        }
                        ShortUrlActivity.start(PinGouCenterActivity.this, "特惠拼团", bean.getHref());
                        break;
                }

            }
        });
        tvBuy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (bean == null) {
                    return;
                }
                // The category screen opens only when is_have is "0". Any other value makes the
                // tap do nothing. The id "12" is the same one loadData requests.
                if(bean.getIs_have().equals("0")){
                    ModuleCategoryDetailActivity.start(PinGouCenterActivity.this, "12","特惠拼团");
                }
            }
        });
        ivImage.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens a fixed web page for the same module id 12. It does not depend on bean, so
                // it works before the response arrives.
                WebToolsActivity.startWebActivity(mContext,"特惠拼团","https://shop.example/Api/Shopout/content_detail?id=12");
            }
        });
    }

    private void loadData() {
        // The only parameter is the module id "12", which ties this screen to the same module used
        // by the buy button and the web page.
        Map<String, String> map = new HashMap<>(10);
        map.put("id", "12");
        // The request runs on the io scheduler and is delivered on the main thread, so
        // handleSuccess can update views directly. The subscription is registered through the base
        // class's addSubscription.
        addSubscription(ShopoutServer.Builder.getServer().module_center(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ModuleCenterBean>() {
                    @Override
                    public void handleSuccess(ModuleCenterBean bean) {
                        // The parameter shadows the field, so the qualified name is needed. A
                        // plain assignment would leave the field null and the guarded handlers
                        // would never act.
                        PinGouCenterActivity.this.bean = bean;
                        ImageLoadUitls.loadImage(ivUserPhoto,bean.getThumb());
                        tvNickname.setText(bean.getShop_name());
                        tvTime.setText(bean.getEnd_date());
                        ImageLoadUitls.loadImage(ivImage,bean.getImage());
                    }
                }));

    }
}
