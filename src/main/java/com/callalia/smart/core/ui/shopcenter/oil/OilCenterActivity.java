/*
 * Shows a module's shop header (thumbnail, shop name, end date and banner image) above a fixed
 * three-entry menu. The menu entries are built locally in initmeData and dispatched by their title
 * text. Header data comes from module_center, requested with id "14" on every onResume and kept in
 * bean. The buy button and the short-link entry both read bean and do nothing until the first load
 * succeeds. The banner opens a web page regardless of bean.
 */
package com.callalia.smart.core.ui.shopcenter.oil;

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

public class OilCenterActivity extends BaseActivity {
    @BindView(R.id.iv_image)
    RoundCornerImageView ivImage;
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
    @BindView(R.id.list_content)
    RecyclerView listContent;

    private MeBtnItemAdapter meBtnItemAdapter;
    /**
     * Latest module_center result: null until the first successful load, then replaced on each
     * later one.
     */
    private ModuleCenterBean bean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_center);
        ButterKnife.bind(this);

        // Order matters here: initview creates the adapter that initmeData fills and initEven
        // registers on.
        initview();
        initmeData();
        initEven();
    }

    private void initview() {
        setTitle("加油卡中心");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        meBtnItemAdapter = new MeBtnItemAdapter();
        listContent.setAdapter(meBtnItemAdapter);
    }

    private void initmeData() {
        meBtnItemAdapter.addData(new MeBtnItemBean("加油卡", R.drawable.shop_jiayouka));
        meBtnItemAdapter.addData(new MeBtnItemBean("已购买的会员", R.drawable.shop_yigouhuiyuan));
        meBtnItemAdapter.addData(new MeBtnItemBean("短链接", R.drawable.shop_daunlianjie));
    }

    private void initEven() {
        meBtnItemAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Dispatch is by the item's title, so each case string must exactly match a title
                // added in initmeData; a title with no matching case does nothing.
                String title = meBtnItemAdapter.getItem(position).getTitle();
                switch (title) {
                    case "加油卡":
                        toActivity(OilCardListActivity.class);
                        break;

                    case "已购买的会员":
                        toActivity(OilUserVipRecordActivity.class);
                        break;

                    case "短链接":
                        // Returning early while bean is null turns a tap before the first load
                        // into a no-op.
                        if(bean==null)return;
                        ShortUrlActivity.start(OilCenterActivity.this,"加油卡中心",bean.getHref());
                        break;
                }
            }
        });

        tvBuy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(bean==null)return;
                // Opens the detail page only when is_have is "0"; any other value leaves the tap
                // without effect. The id passed is the same one loadData requests.
                if(bean.getIs_have().equals("0")){
                    ModuleCategoryDetailActivity.start(OilCenterActivity.this,"14","加油卡中心");
                }
            }
        });
        ivImage.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This handler does not read bean, so it works before any data arrives.
                WebToolsActivity.startWebActivity(mContext,"加油卡中心","https://app.example/Api/Shopout/content_detail?id=14");
            }
        });

    }

    private void loadData(){
        Map<String, String> map = new HashMap<>(10);
        map.put("id", "14");

        addSubscription(ShopoutServer.Builder.getServer()
                .module_center(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ModuleCenterBean>() {
                    @Override
                    public void handleSuccess(ModuleCenterBean data) {
                        bean = data;
                        ImageLoadUitls.loadImage(ivUserPhoto, data.getThumb());
                        tvNickname.setText(data.getShop_name());
                        tvTime.setText(data.getEnd_date());
                        ImageLoadUitls.loadImage(ivImage, data.getImage());
                    }
                })
        );
    }

    @Override
    protected void onResume() {
        // Loading here refreshes the header and bean each time the screen becomes visible again,
        // not only on first creation.
        super.onResume();
        loadData();
    }
}
