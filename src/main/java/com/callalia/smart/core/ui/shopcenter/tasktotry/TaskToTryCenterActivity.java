/*
 * Builds a shop-center screen with a header and a three-row menu, and fills the header from one
 * module_center request sent with id "13". The response is kept in the bean field, which the
 * short-link row and the buy text both read; until it arrives, those two actions do nothing.
 * onCreate binds the views first, then creates the adapter, adds the menu rows, attaches the
 * listeners and only then starts the load. Tapping the header image or the task and goods rows
 * opens another screen whether or not data has loaded.
 */
package com.callalia.smart.core.ui.shopcenter.tasktotry;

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

public class TaskToTryCenterActivity extends BaseActivity {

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
     * Stays null until the first successful load, so each handler that needs it checks for null
     * first.
     */
    private ModuleCenterBean bean=null;

    /**
     * The order is required: listContent is null until ButterKnife.bind runs, and initmeData and
     * initEven use the adapter that initview creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_to_try_center);
        ButterKnife.bind(this);
        initview();
        initmeData();
        initEven();
        loadData();
    }
    private void initview(){
        setTitle("任务试用");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        meBtnItemAdapter=new MeBtnItemAdapter();
        listContent.setAdapter(meBtnItemAdapter);
    }
    /**
     * Rows appear in the order they are added, and the click handler matches on these titles, so
     * each title here must equal a case label exactly.
     */
    private void initmeData(){
        meBtnItemAdapter.addData(new MeBtnItemBean("任务试用", R.drawable.shop_tesk_order));
        meBtnItemAdapter.addData(new MeBtnItemBean("商品列表", R.drawable.shop_tesk_goods));
        meBtnItemAdapter.addData(new MeBtnItemBean("短链接", R.drawable.shop_daunlianjie));
    }
    private void initEven(){
        this.meBtnItemAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MeBtnItemBean item = meBtnItemAdapter.getItem(position);
                String title = item.getTitle();
                // Dispatch is by title text, not by position, so reordering the rows in initmeData
                // needs no change here; a title with no case is ignored.
                switch (title) {
                    case "任务试用":
                        toActivity(TaskToTryOrderListActivity.class);
                        break;
                    case "短链接":
                        // Before module_center has answered there is no link to share, so the tap
                        // is dropped rather than opening an empty screen.
                        if (bean==null){
                            return;
                        }
                        ShortUrlActivity.start(TaskToTryCenterActivity.this, "任务试用", bean.getHref());
                        break;
                    case "商品列表":
                        toActivity(TaskToTryGoodsListActivity.class);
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
                // Only an is_have value of "0" opens the category detail screen; any other value
                // does nothing. The "13" passed matches the id used in loadData.
                if (bean.getIs_have().equals("0")) {
                    ModuleCategoryDetailActivity.start(TaskToTryCenterActivity.this,"13", "任务试用");
                }
            }
        });
        ivImage.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The page address carries the same id "13" that loadData sends.
                WebToolsActivity.startWebActivity(mContext,"任务试用","https://shop.example/Api/Shopout/content_detail?id=13");
            }
        });


    }
    /**
     * The request runs on the IO scheduler and its result is handled on the main thread, so
     * handleSuccess can touch views. The subscription is handed to addSubscription in
     * BaseActivity.
     */
    private void loadData(){
        Map<String, String> map = new HashMap<>(10);
        map.put("id","13");
        addSubscription(ShopoutServer.Builder.getServer().module_center(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ModuleCenterBean>() {
                    @Override
                    public void handleSuccess(ModuleCenterBean bean) {
                        // The response is stored before the views are filled, so the buy and
                        // short-link handlers can use it from here on.
                        TaskToTryCenterActivity.this.bean=bean;
                        ImageLoadUitls.loadImage(ivUserPhoto,bean.getThumb());
                        tvNickname.setText(bean.getShop_name());
                        tvTime.setText(bean.getEnd_date());
                        ImageLoadUitls.loadImage(ivImage,bean.getImage());


                    }
                }));

    }
}
