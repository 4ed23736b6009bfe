/*
 * Shows the screen for module id "4": a header with image, shop name and end date from
 * module_center, a promo image, and a four-entry menu. onCreate creates the adapter, adds the
 * fixed entries, wires the clicks, then loads; onResume loads again, so the first show sends two
 * requests and each later resume sends one. The bean field holds the latest response and stays
 * null until the first success. While it is null, the QR code, short link and buy actions do
 * nothing.
 */
package com.callalia.smart.core.ui.shopcenter.daxiemoney;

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
import com.callalia.smart.core.ui.shopcenter.ShopCollectionActivity;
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

/*
* 答谢金
* */
public class DaXieMoneyCenterActivity extends BaseActivity {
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
     * Latest module_center response; it is replaced on each successful reload and read by the
     * click handlers.
     */
    private ModuleCenterBean bean = null;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_da_xie_money_center);
        ButterKnife.bind(this);
        initview();
        initmeData();
        initEven();
        loadData();
    }
    private  void initview() {
        setTitle("答谢金");
        //设置title
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        meBtnItemAdapter = new MeBtnItemAdapter();
        listContent.setAdapter(meBtnItemAdapter);
    }

    /**
     * Entries appear in this order, and their titles are also the case labels in initEven's
     * switch, so a title changed here must be changed there too.
     */
    private void initmeData() {
        meBtnItemAdapter.addData(new MeBtnItemBean("二维码", R.drawable.shop_dxj_erweima));
        meBtnItemAdapter.addData(new MeBtnItemBean("答谢金明细", R.drawable.shop_mingxi));
        meBtnItemAdapter.addData(new MeBtnItemBean("设置答谢金", R.drawable.shop_add_redbag));
        meBtnItemAdapter.addData(new MeBtnItemBean("短链接", R.drawable.shop_daunlianjie));
    }

    private void initEven() {
        meBtnItemAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MeBtnItemBean item = meBtnItemAdapter.getItem(position);
                // Dispatch is by title string; a title without a matching case leaves the tap with
                // no effect.
                switch (item.getTitle()){
                    case "答谢金明细":
                        toActivity(DaXieJinDetailActivity.class);
                        break;
                    case "设置答谢金":
                        toActivity(DaXieMoneySetActivity.class);
                        break;
                    case "短链接":
                        // Without loaded data there is no href yet, so the tap is ignored until
                        // the first response arrives.
                        if (bean == null){
                            return;
                        }
                        ShortUrlActivity.start(DaXieMoneyCenterActivity.this,"答谢金",bean.getHref());
                        break;
                    case "二维码":
                        if (bean == null){
                            return;
                        }
                        // The shop name from the latest response is what the collection screen
                        // receives.
                        ShopCollectionActivity.start(DaXieMoneyCenterActivity.this, bean.getShop_name());
                        break;
                }
            }
        });
        tvBuy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (bean == null){
                    return;
                }
                // Only an is_have of "0" opens the detail screen for module "4"; any other value
                // leaves the tap with no effect.
                if (bean.getIs_have().equals("0")){//未购买
                    ModuleCategoryDetailActivity.start(DaXieMoneyCenterActivity.this,"4","答谢金");
                }
            }
        });
        ivImage.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This URL is fixed with id=4 and does not depend on bean, so it works before any
                // data loads.
                WebToolsActivity.startWebActivity(mContext,"答谢金","https://shop.example/Api/Shopout/content_detail?id=4");
            }
        });
    }
    private void loadData(){
        Map<String,String> map = new HashMap<>(10);
        // The same module id "4" is used by the buy action and the promo URL in this class.
        map.put("id","4");
        addSubscription(ShopoutServer.Builder.getServer()
                .module_center(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ModuleCenterBean>() {
                    @Override
                    public void handleSuccess(ModuleCenterBean data) {
                        // Stored before the views are updated, so later taps use the newest
                        // response.
                        bean = data;
                        ImageLoadUitls.loadImage(ivUserPhoto,data.getThumb());
                        tvNickname.setText(data.getShop_name());
                        tvTime.setText(data.getEnd_date());
                        ImageLoadUitls.loadImage(ivImage,data.getImage());
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on every resume refreshes the header and bean after returning from a
        // screen opened here, such as the settings screen.
        loadData();
    }
}
