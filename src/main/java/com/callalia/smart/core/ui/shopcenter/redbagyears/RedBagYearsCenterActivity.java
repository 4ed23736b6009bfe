/*
 * Shows the year-round red packet center: a header filled from the module_center request for id
 * "9", and a three-item menu that leads to code generation, the issue records and a short link.
 * onCreate binds the views, builds the adapter, adds the fixed menu items, attaches the listeners
 * and then starts the request. The adapter must exist before items are added and before listeners
 * are set. The response is kept in the bean field, which the short-link item and the buy button
 * read, so both taps do nothing until the request succeeds. The banner image opens a fixed web
 * page and does not use the response.
 */
package com.callalia.smart.core.ui.shopcenter.redbagyears;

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

/**
 * @Describe 全年红包中心
 */
public class RedBagYearsCenterActivity extends BaseActivity {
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
    /**
     * Holds the fixed menu items; it is created in initview and must exist before initmeData and
     * initEven run.
     */
    private MeBtnItemAdapter meBtnItemAdapter;
    /**
     * Last module_center response; it stays null until handleSuccess runs, and the click handlers
     * return early while it is null.
     */
    private ModuleCenterBean bean=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bag_years_center);
        ButterKnife.bind(this);
        initview();
        initmeData();
        initEven();
        loadData();
    }

    private void initview() {
        setTitle("全年红包");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        meBtnItemAdapter = new MeBtnItemAdapter();
        listContent.setAdapter(meBtnItemAdapter);
    }

    /**
     * Items are added in this order, so positions 0, 1 and 2 are the QR code, the issue records
     * and the short link. The click handler switches on the title and not on the position, so
     * reordering the items here does not change where a tap goes.
     */
    private void initmeData() {
        meBtnItemAdapter.addData(new MeBtnItemBean("二维码", R.drawable.shop_dxj_erweima));
        meBtnItemAdapter.addData(new MeBtnItemBean("发放记录", R.drawable.shop_redbag_jilu));
        meBtnItemAdapter.addData(new MeBtnItemBean("短链接", R.drawable.shop_daunlianjie));
    }

    private void initEven() {
        meBtnItemAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Routing keys on the title text, so a title changed in initmeData must also be
                // changed in the matching case, or the tap falls through and does nothing.
                String title = meBtnItemAdapter.getItem(position).getTitle();
                switch (title) {
                    case "短链接":
                        if(bean==null)
                            return;
                        // Needs the href from the loaded response, hence the null check above.
                        ShortUrlActivity.start(RedBagYearsCenterActivity.this,"全年红包",bean.getHref());
                        break;
                    case "二维码":
                        toActivity(RedBagYearsCodeActivity.class);
                        break;
                    case "发放记录":
                        toActivity(RedBagYearsJiLuActivity.class);
                        break;
                }
            }
        });
        tvBuy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(bean==null)
                    return;
                // Only an is_have value of "0" opens the category detail for module "9"; with any
                // other value the tap has no effect.
                if(bean.getIs_have().equals("0"))
                    ModuleCategoryDetailActivity.start(RedBagYearsCenterActivity.this,"9","全年红包");
            }
        });
        ivImage.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens a fixed detail page for the same module id in the in-app web view; no
                // response data is needed.
                WebToolsActivity.startWebActivity(mContext,"全年红包", "https://shop.example/Api/Shopout/content_detail?id=9");
            }
        });
    }


    /**
     * Asks module_center for id "9". The call runs on the io scheduler and handleSuccess runs on
     * the main thread, so it may update views. The subscription is handed to addSubscription.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>(10);
        map.put("id","9");
        addSubscription(ShopoutServer.Builder.getServer()
                .module_center(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ModuleCenterBean>() {
                    @Override
                    public void handleSuccess(ModuleCenterBean bean) {
                        // Stores the response before touching the views, so that later taps on the
                        // short-link item and the buy button can use it.
                        RedBagYearsCenterActivity.this.bean=bean;
                        ImageLoadUitls.loadImage(ivUserPhoto,bean.getThumb());
                        tvNickname.setText(bean.getShop_name());
                        tvTime.setText(bean.getEnd_date());
                        ImageLoadUitls.loadImage(ivImage,bean.getImage());
                    }
                }));
    }
}
