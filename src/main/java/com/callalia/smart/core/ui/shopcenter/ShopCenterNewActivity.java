/*
 * Merchant dashboard screen. On creation it binds the views, builds two four-column button grids,
 * wires their item clicks, and fetches the shop's goods info once. Each onResume re-requests the
 * shop details; the response fills the header texts, stores links and ids, and refills the second
 * grid with tool entries. Taps on bound views and grid items mostly open other screens, and some
 * of them wait until the relevant response has arrived. The scan-to-verify path asks for camera
 * and then storage permission one at a time, launches a scanner, and opens a web page only when
 * the scanned URL's host matches the API host.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.activity.CaptureActivity;
import com.callalia.smart.R;
import com.callalia.smart.amap.LocalUtils;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.adapter.shopcenter.ShopBtnItem3Adapter;
import com.callalia.smart.core.adapter.shopcenter.ShopBtnItemAdapter;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.shopcenter.HuoDongCenterBean;
import com.callalia.smart.core.bean.shopcenter.MeBtnItemBean;
import com.callalia.smart.core.bean.shopcenter.SgopInfoBean;
import com.callalia.smart.core.ui.SettingActivity;
import com.callalia.smart.core.ui.WebToolsActivity;
import com.callalia.smart.core.ui.shopcenter.addgoods.AddGoodsActivity;
import com.callalia.smart.core.ui.shopcenter.daxiemoney.DaXieMoneyCenterActivity;
import com.callalia.smart.core.ui.shopcenter.oil.OilCenterActivity;
import com.callalia.smart.core.ui.shopcenter.order.OrderShopActivity;
import com.callalia.smart.core.ui.shopcenter.pingou.PinGouCenterActivity;
import com.callalia.smart.core.ui.shopcenter.redbag.MapRedBagCenterActivity;
import com.callalia.smart.core.ui.shopcenter.redbagyears.RedBagYearsCenterActivity;
import com.callalia.smart.core.ui.shopcenter.shopup.ShopUpActivity;
import com.callalia.smart.core.ui.shopcenter.tasktotry.TaskToTryCenterActivity;
import com.callalia.smart.http.HttpUtils;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.ImageLoadUitls;
import com.callalia.smart.utils.TextViewUtils;
import com.callalia.smart.utils.click.PerfectItemClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopCenterNewActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView list_content;
    /**
     * Fixed menu grid shown in list_content; its item titles are also the keys that the click
     * switch in initEven matches on.
     */
    private ShopBtnItemAdapter shopBtnItemAdapter;
    private String payUrl = null;
    /**
     * Shop-goods response; it stays null until initshopGoods succeeds, and the add-activity button
     * does nothing while it is null.
     */
    private HuoDongCenterBean beans = null;
    /**
     * Read once when the activity object is constructed, so a later change in UserInfo is not seen
     * through this field; shopCenterInfo reads the shop id afresh instead.
     */
    private String shop_id = UserInfo.getInstance().getShop_id();
    /**
     * Appended to the verification URL in onActivityResult.
     */
    private String user_id = UserInfo.getInstance().getUserId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_center_new);
        // Binding has to come before initViews, which uses list_content and list_content2.
        ButterKnife.bind(this);
        // The adapters are created here, so this call must precede initmeData and initEven, which
        // use them.
        initViews();
        initmeData();
        initEven();
        // Shop details are not requested here; onResume, which runs after onCreate, does that.
        initshopGoods();
    }


    private void initshopGoods() {
        // The request runs on the io scheduler and its result is delivered on the main thread; the
        // subscription is registered with the base activity through addSubscription.
        addSubscription(ShopoutServer.Builder.getServer().shopGoods("1", String.valueOf(shop_id)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<HuoDongCenterBean>() {
                    @Override
                    public void handleSuccess(HuoDongCenterBean bean) {
                        // Only stored here; it is read when the add-activity button is tapped.
                        beans = bean;
                    }
                }));
    }

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.ll_shop_up)
    LinearLayout ll_shop_up;
    @BindView(R.id.ll_yingxiaogongju)
    LinearLayout ll_yingxiaogongju;
    @BindView(R.id.civ_photo)
    CircleImageView civPhoto;
    @BindView(R.id.tv_dpmc)
    TextView tvDpmc;
    @BindView(R.id.shop_tx)
    TextView shopTx;
    @BindView(R.id.ll_dpsy)
    LinearLayout llDpsy;
    @BindView(R.id.tv_add_hexiao)
    LinearLayout tvAddHexiao;
    @BindView(R.id.tv_saomahexiao)
    LinearLayout tvSaomahexiao;
    @BindView(R.id.tv_shumahexiao)
    LinearLayout tvShumahexiao;
    @BindView(R.id.tv_yuji_money)
    TextView tvYujiMoney;
    @BindView(R.id.tv_des)
    TextView tvDes;

    @BindView(R.id.tv_month_order_num)
    TextView tvMonthOrderNum;
    @BindView(R.id.tv_month_liulan)
    TextView tvMonthLiulan;
    @BindView(R.id.tv_month_money)
    TextView tvMonthMoney;
    @BindView(R.id.tv_dpsy)
    TextView tvDpsy;
    @BindView(R.id.ll_guige)
    LinearLayout llGuige;
    @BindView(R.id.tv_shop_goods)
    LinearLayout tvShopGoods;
    @BindView(R.id.tv_order)
    LinearLayout tvOrder;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.ly_month_order_num)
    LinearLayout lyMonthOrderNum;
    @BindView(R.id.ly_month_liulan)
    LinearLayout lyMonthLiulan;
    @BindView(R.id.ly_month_money)
    LinearLayout lyMonthMoney;
    @BindView(R.id.rl_money_info)
    LinearLayout rlMoneyInfo;
    @BindView(R.id.tv_red_bg_add)
    LinearLayout tvRedBgAdd;
    /**
     * These three are copied from the shop-details response and handed to AddShopHeXiaoActivity;
     * they are null until the first response arrives.
     */
    private String img_url;
    private String name;
    private String code_url;
    @BindView(R.id.tv_huodong_center)
    LinearLayout tvHuodongCenter;
    /**
     * Latest shop details; null until the first response, which is why the goods and shop-link
     * actions check it before use.
     */
    private SgopInfoBean bean;
    @BindView(R.id.ll_daxiejin)
    LinearLayout llDaxiejin;
    @BindView(R.id.tv_identity)
    TextView tv_identity;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_shop_up_time)
    TextView tv_shop_up_time;
    @BindView(R.id.list_content2)
    RecyclerView list_content2;

    private void initViews() {
        shopBtnItemAdapter = new ShopBtnItemAdapter();
        // Both grids use four columns, so the six menu items fill one row of four and a second row
        // of two.
        list_content.setLayoutManager(new GridLayoutManager(mContext, 4));
        list_content.setAdapter(shopBtnItemAdapter);
        shopBtnItem3Adapter = new ShopBtnItem3Adapter();
        list_content2.setLayoutManager(new GridLayoutManager(mContext, 4));
        list_content2.setAdapter(shopBtnItem3Adapter);

    }

    //开启扫一扫
    private void startQrCode() {
        // 申请相机权限
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // A hint is shown only when the system reports that a rationale is due, and the
            // permission is requested in either case; the answer arrives in
            // onRequestPermissionsResult under code 11003.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) {
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_SHORT).show();
            }

            // Returning after the request keeps the scanner closed without camera access; a grant
            // re-enters this method and reaches the storage check.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 11003);
            return;
        }
        // Storage is checked only once camera is granted, so each call asks for at most one
        // permission. For example, with both missing: request 11003, grant, re-entry, request
        // 11004, grant, re-entry, then the scanner opens.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
            return;
        }
        // 二维码扫码
        Intent intent = new Intent(this, CaptureActivity.class);
        // Code 11002 is the one onActivityResult looks for; results under any other code, or
        // without RESULT_OK, are ignored there.
        startActivityForResult(intent, 11002);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11002 && resultCode == RESULT_OK) {
            // The scanner returns its decoded text under the qr_scan_result extra.
            String result = data.getExtras().getString("qr_scan_result");
            LogUtil.e(result);
            // 只有本应用服务器的页面才带上用户 id
            if (!Uri.parse(HttpUtils.apiUrl()).getHost().equals(Uri.parse(result).getHost())) {
                // Hosts are compared exactly, so a link to another host or subdomain is rejected
                // with an unrecognised-code toast and the user id is not sent; text with no host
                // at all is rejected the same way.
                Toast.makeText(this, "无法识别的二维码", Toast.LENGTH_SHORT).show();
                return;
            }
            String writeOffUrl = result + "&status=1&is_in_app=1&user_id=" + user_id;
            LogUtil.e(writeOffUrl);
            // Opens the resulting page in the in-app web screen, titled with the verification
            // label.
            WebToolsActivity.startWebActivity(this, "核销", writeOffUrl);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant each code re-runs startQrCode, so the flow moves on to the next permission or
        // to the scanner; on a denial it shows the matching settings hint as a long toast.
        switch (requestCode) {
            case 11003:
                // An empty result array is treated the same as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startQrCode();
                    return;
                } else {
                    Toast.makeText(this, "请至权限中心打开本应用的相机访问权限",
                            Toast.LENGTH_LONG).show();

                }
                break;
            case 11004:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startQrCode();
                    return;
                } else {
                    Toast.makeText(this, "请至权限中心打开本应用的文件读写权限",
                            Toast.LENGTH_LONG).show();

                }
                break;


        }
    }

    //获取商家信息

    private void shopCenterInfo() {
        // Coordinates are taken from the shared LocalUtils.latLng array at call time, with index 0
        // sent as latitude and index 1 as longitude.
        Map<String, String> map = new HashMap<>(10);
        map.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        map.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        // Unlike the shop_id field, the id is read from UserInfo on every call.
        map.put("shop_id", String.valueOf(UserInfo.getInstance().getShop_id()));
        // Called from onResume, so the details are fetched again each time the screen comes back
        // to the foreground.
        addSubscription(ShopoutServer.Builder.getServer().shopDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<SgopInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(SgopInfoBean bean) {
                        setViewData(bean);
                    }
                }));
    }

    private void setViewData(SgopInfoBean bean) {
        // The font is loaded from assets on every response and applied to the five numeric text
        // views.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "Oswald_Bold.ttf");
        tvDpsy.setTypeface(typeFace);
        tvYujiMoney.setTypeface(typeFace);
        tvMonthOrderNum.setTypeface(typeFace);
        tvMonthLiulan.setTypeface(typeFace);
        tvMonthMoney.setTypeface(typeFace);
        // Once this has run, the goods and shop-link actions can proceed; before the first
        // response they do nothing.
        this.bean = bean;
        tvDpmc.setText(bean.getShop().getShop_name());
        ImageLoadUitls.loadImage(civPhoto, bean.getShop().getThumb());
        tvDpsy.setText(bean.getShop().getShop_money());//商家余额
        tvDes.setText(bean.getShop().getDescription());
        // The views are filled by the code, not by their ids: the browsing view gets the red-bag
        // money, the monthly-money view gets today's money, and the monthly-order view gets the
        // monthly money.
        tvMonthLiulan.setText(bean.getShop().getRedbag_money());
        tvMonthMoney.setText(bean.getShop().getToday_shop_money());
        tvMonthOrderNum.setText(bean.getShop().getMonth_shop_money());//本月收入
        //名单和链接
        payUrl = bean.getShop().getPay_url();
        name = bean.getShop().getShop_name();
        img_url = bean.getShop().getThumb();
        code_url = bean.getShop().getStaff_code();
        tvYujiMoney.setText(bean.getShop().getAdvance_amount());
        tv_identity.setText(bean.getShop().getIdentity_name());
        // Both time views show the same identity time.
        tv_time.setText(bean.getShop().getIdentity_time());
        tv_shop_up_time.setText(bean.getShop().getIdentity_time());
        // Clearing before adding replaces the tool grid with this response's tools, so repeated
        // resumes do not stack duplicates.
        shopBtnItem3Adapter.getData().clear();
        shopBtnItem3Adapter.addData(bean.getTools());
    }

    /**
     * One handler serves all the listed ids; an id with no case below, such as tv_dpsy, ll_guige
     * or tv_dpmc, is bound but does nothing when tapped.
     */
    @OnClick({R.id.shop_tx, R.id.tv_add_hexiao, R.id.tv_saomahexiao, R.id.tv_shumahexiao,R.id.tv_shop_add_activity,

            R.id.ll_back, R.id.tv_order, R.id.civ_photo, R.id.tv_dpsy, R.id.tv_shop_goods, R.id.ly_month_order_num,
            R.id.ly_month_liulan, R.id.ly_month_money, R.id.rl_money_info, R.id.tv_red_bg_add, R.id.tv_huodong_center,
            R.id.ll_daxiejin, R.id.ll_shop_up,R.id.ll_yingxiaogongju, R.id.ll_dpsy, R.id.tv_month_money,
            R.id.tv_month_order_num, R.id.ll_guige, R.id.tv_dpmc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_yingxiaogongju:
                toActivity(ModuleCategoryActivity.class);
                break;
            case R.id.shop_tx:
                // Passes whatever tvDpsy currently shows, which is the shop_money from the last
                // details response.
                ApplyMoneyActivity.start(this, 2, TextViewUtils.getText(tvDpsy));
                break;
            case R.id.ll_shop_up:
                toActivity(ShopUpActivity.class);
                break;
            case R.id.ll_daxiejin:
                toActivity(DaXieMoneyCenterActivity.class);

                break;
            case R.id.tv_add_hexiao:
                // All three values are null if this is tapped before the first details response.
                AddShopHeXiaoActivity.start(this, img_url, name, code_url);
                break;
            case R.id.tv_saomahexiao:
                // Starts the permission-then-scan sequence in startQrCode.
                startQrCode();
                break;
            case R.id.tv_shumahexiao:
                toActivity(InputCodeactivity.class);
                break;

            case R.id.civ_photo://跳转到商家信息管理页面
                toActivity(ShopInfoActivity.class);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_order://跳转到订单列表
                toActivity(OrderShopActivity.class);
                break;
            case R.id.tv_shop_goods://跳转到商品列表
                // Ignores a tap made before the first details response.
                if (bean == null) {
                    break;
                }
                ShopGoodsActivity.start(this, bean.getShop().getShop_id());
                break;
            case R.id.ly_month_liulan://跳转到红包详情
                HongBaoYuEActivity.start(this, "1");
                break;
            // These six ids all open the same money-detail screen with the same argument.
            case R.id.ll_dpsy:
                MoneyDetailActivity.start(this, 0);
                break;
            case R.id.tv_month_money:
                MoneyDetailActivity.start(this, 0);
                break;
            case R.id.tv_month_order_num:
                MoneyDetailActivity.start(this, 0);
                break;
            case R.id.ly_month_order_num: //本月新增订单跳转到资金明细
                MoneyDetailActivity.start(this, 0);
                break;
            case R.id.ly_month_money://本月新增收益跳转到资金明细
                MoneyDetailActivity.start(this, 0);
                break;
            case R.id.rl_money_info://余额和现金收益跳转到资金明细
                MoneyDetailActivity.start(this, 0);
                break;
            case R.id.tv_red_bg_add:
                toActivity(RedBagAddActivity.class);

                break;
            case R.id.tv_huodong_center:
                toActivity(HuoDongCenterActivity.class);
                break;
            case R.id.tv_shop_add_activity:
                // Nothing happens until the shop-goods response has arrived; after that the
                // category value picks the add screen, with "2" choosing ShopAddGoodsActivity and
                // anything else AddGoodsActivity.
                if (beans != null) {
                    if (beans.getShop_type_category().equals("2")) {
                        toActivity(ShopAddGoodsActivity.class);

                    } else {
                        AddGoodsActivity.start(mContext, "");
                    }
                }
                break;

        }
    }

    private ShopBtnItem3Adapter shopBtnItem3Adapter;

    /**
     * The order of these calls sets the grid positions, and each title must equal a case string in
     * initEven for its button to respond.
     */
    private void initmeData() {
        shopBtnItemAdapter.addData(new MeBtnItemBean("订单信息", R.drawable.shop_center_order_info));
        shopBtnItemAdapter.addData(new MeBtnItemBean("活动中心", R.drawable.shop_huodong_new));
        shopBtnItemAdapter.addData(new MeBtnItemBean("店铺链接", R.drawable.shop_daunlianjie));
        shopBtnItemAdapter.addData(new MeBtnItemBean("店员管理", R.drawable.shop_daunlianjie));
        shopBtnItemAdapter.addData(new MeBtnItemBean("客服", R.drawable.shop_kefu));
        shopBtnItemAdapter.addData(new MeBtnItemBean("设置", R.drawable.shop_set));

    }

    private void initEven() {
        shopBtnItemAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Items are dispatched by their title text, not by position, so reordering
                // initmeData does not change which screen a button opens.
                MeBtnItemBean item = shopBtnItemAdapter.getItem(position);
                switch (item.getTitle()) {
                    case "订单信息":
                        toActivity(OrderShopActivity.class);
                        break;
                    case "店铺商品":
                        ShopGoodsActivity.start(ShopCenterNewActivity.this, bean.getShop().getShop_id());
                        break;
                    case "活动中心":
                        toActivity(HuoDongCenterActivity.class);
                        break;
                    case "店铺链接":
                        // Returns without action while the shop details have not loaded.
                        if (bean == null) {
                            return;
                        }
                        ShortUrlActivity.start(ShopCenterNewActivity.this, "店铺链接", bean.getShop_home_url());
                        break;
                    case "客服":
                        // Dials only when UserInfo holds a customer-service number; ACTION_DIAL
                        // just fills the number into the dialer and needs no call permission.
                        if (!TextUtils.isEmpty(UserInfo.getInstance().getKefu_mobile())) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + UserInfo.getInstance().getKefu_mobile()));
                            startActivity(intent);
                        }
                        break;
                    case "设置":
                        toActivity(SettingActivity.class);
                        break;

                    case "店员管理":

                        toActivity(ShopHeXiaoListActivity.class);
                        break;
                }
            }
        });
        shopBtnItem3Adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tools come from the details response and are dispatched by their id string; a
                // tapped tool whose id has no case does nothing.
                SgopInfoBean.ToolsBean tool = shopBtnItem3Adapter.getItem(position);
                switch (tool.getId()) {
                    case "4":
                        toActivity(DaXieMoneyCenterActivity.class);
                        break;
                    case "12":
                        toActivity(PinGouCenterActivity.class);
                        break;
                    case "5":
                        toActivity(MapRedBagCenterActivity.class);
                        break;
                    case "13":
                        toActivity(TaskToTryCenterActivity.class);
                        break;
                    case "9":
                        toActivity(RedBagYearsCenterActivity.class);
                        break;
                    case "14":
                        toActivity(OilCenterActivity.class);

                        break;
                }


            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the header, balances and tool grid on each return to the screen, including the
        // first time right after onCreate.
        shopCenterInfo();
    }
}
