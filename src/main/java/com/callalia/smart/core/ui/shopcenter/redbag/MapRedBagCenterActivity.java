/*
 * Shows the map red-packet centre: a header filled from the module-centre request, a fixed menu of
 * five entries, a buy button and a banner image. onCreate binds the views, builds the list, fills
 * the menu, attaches the click handlers and then starts the network request. The request result is
 * stored in bean, which the buy button and the short-link entry read later. Until that request
 * succeeds, bean stays null and those two actions do nothing, while the other menu entries and the
 * banner work at once.
 */
package com.callalia.smart.core.ui.shopcenter.redbag;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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
import com.callalia.smart.core.ui.shopcenter.HongBaoYuEActivity;
import com.callalia.smart.core.ui.shopcenter.ModuleCategoryDetailActivity;
import com.callalia.smart.core.ui.shopcenter.RedBagAddActivity;
import com.callalia.smart.core.ui.shopcenter.ShortUrlActivity;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.ImageLoadUitls;
import com.callalia.smart.utils.RoundCornerImageView;
import com.callalia.smart.utils.click.PerfectItemClickListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//地图红包
public class MapRedBagCenterActivity extends BaseActivity {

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
     * Holds the last module-centre response; it is null until loadData succeeds, so every handler
     * that needs server data checks it first.
     */
    private ModuleCenterBean bean = null;


    private MeBtnItemAdapter meBtnItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_red_bag_center);
        ButterKnife.bind(this);
        // Order matters: initview creates the adapter that initmeData fills and initEven attaches
        // its listener to, so either of those calls run earlier would hit a null adapter.
        initview();
        initmeData();
        initEven();
        loadData();
    }

    private void initview() {
        setTitle("地图红包");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        meBtnItemAdapter = new MeBtnItemAdapter();
        listContent.setAdapter(meBtnItemAdapter);
    }

    /**
     * Adds the five menu entries as title plus icon. The titles are also the keys matched in
     * initEven's switch, so a title changed here without changing the matching case leaves that
     * entry doing nothing.
     */
    private void initmeData() {
        meBtnItemAdapter.addData(new MeBtnItemBean("添加红包", R.drawable.shop_add_redbag));
        meBtnItemAdapter.addData(new MeBtnItemBean("红包充值", R.drawable.shop_redbag_top_up));
        meBtnItemAdapter.addData(new MeBtnItemBean("红包余额", R.drawable.shop_redbag_yu_e));
        meBtnItemAdapter.addData(new MeBtnItemBean("历史红包", R.drawable.shop_redbag_history));
        meBtnItemAdapter.addData(new MeBtnItemBean("短链接", R.drawable.shop_daunlianjie));
    }

    private void initEven() {
        meBtnItemAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                MeBtnItemBean item = meBtnItemAdapter.getItem(position);
                // Dispatch is by title, not by position, so reordering entries in initmeData
                // changes only the display order; an unmatched title falls to the empty default.
                switch (item.getTitle()) {
                    case "红包充值":
                        toActivity(RedBagAddActivity.class);
                        break;
                    case "红包余额":
                        HongBaoYuEActivity.start(MapRedBagCenterActivity.this, "1");
                        break;
                    case "历史红包":
                        toActivity(RedBagHistoryActivity.class);
                        break;
                    // Adding a red packet first goes through the location permission request,
                    // which opens the add screen only when permission is granted.
                    case "添加红包":
                        initPermission();
                        break;
                    case "短链接":
                        // The short-link screen needs the href from the server response, so the
                        // tap is ignored until loadData has delivered bean.
                        if (bean == null) {
                            return;
                        }
                        ShortUrlActivity.start(MapRedBagCenterActivity.this, "地图红包", bean.getHref());
                        break;
                    default:
                }

            }
        });

        tvBuy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the category detail only when the server reports is_have as "0"; any other
                // value, or no response yet, leaves the tap with no effect. The "5" passed here is
                // the same id that loadData sends.
                if (bean == null) {
                    return;
                }
                if (bean.getIs_have().equals("0")) {
                    ModuleCategoryDetailActivity.start(MapRedBagCenterActivity.this, "5", "地图红包");
                }
            }
        });
        ivImage.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the fixed detail page in the in-app web screen; unlike the buy button and
                // the short-link entry it does not need bean, so it works before loading ends.
                WebToolsActivity.startWebActivity(mContext, "地图红包", "https://app.example/Api/Shopout/content_detail?id=5");
            }
        });
    }

    /**
     * Requests fine and coarse location at runtime. When granted, the add-packet screen opens.
     * When denied, a dialog appears only if the denial is permanent, pointing the user to this
     * app's settings page; an ordinary denial shows nothing, and a later tap asks again.
     */
    private void initPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //允许权限
                        toActivity(AddRdBagActivity.class);

                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //拒绝权限方法
                        if (AndPermission.hasAlwaysDeniedPermission(MapRedBagCenterActivity.this, data)) {
                            new AlertDialog.Builder(MapRedBagCenterActivity.this)
                                    .setTitle("权限设置")
                                    .setMessage("获取定位失败，将导致部分功能无法正常使用，需要到设置页面手动授权")
                                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // Builds a package URI with this app's package name so
                                            // the settings screen opens on this app's details
                                            // page.
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        // Closing the dialog by back press or outside touch takes
                                        // no further action.
                                        @Override
                                        public void onCancel(DialogInterface dialog) {

                                        }
                                    })
                                    .show();
                        }
                    }
                })
                .start();
    }

    /**
     * Fetches the module-centre data for id "5" on the io scheduler and handles the result on the
     * main thread, so the view updates in handleSuccess run on the UI thread. The subscription is
     * handed to the base activity's addSubscription.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>(10);
        map.put("id", "5");
        addSubscription(ShopoutServer.Builder.getServer()
                .module_center(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ModuleCenterBean>() {
                    @Override
                    public void handleSuccess(ModuleCenterBean bean) {
                        // Storing the response is what enables the buy button and the short-link
                        // entry; the lines below show its thumbnail, shop name, end date and
                        // banner image.
                        MapRedBagCenterActivity.this.bean = bean;
                        ImageLoadUitls.loadImage(ivUserPhoto, bean.getThumb());
                        tvNickname.setText(bean.getShop_name());
                        tvTime.setText(bean.getEnd_date());
                        ImageLoadUitls.loadImage(ivImage, bean.getImage());

                    }
                }));
    }

}
