/*
 * Shows one module's details and lets the user buy the selected spec or open a WeChat mini
 * program. The details are banner images, a name, a subtitle, a description loaded into a WebView
 * and a row of selectable price specs. start passes the module id and title as extras, and
 * onCreate reads them, sets up the banner and WebView, requests the detail and installs the click
 * handlers. The detail reply fills the shared fields bean, price and goods_spec_id, which the
 * buttons and loadPayInfo read later. Both buttons do nothing until that reply arrives.
 * loadPayInfo, paySuccess and payEnd override BasePayActivity hooks for the purchase.
 */
package com.callalia.smart.core.ui.shopcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BasePayActivity;
import com.callalia.smart.core.adapter.shopcenter.ShopGuiGeListAdapter;
import com.callalia.smart.core.bean.AdBean;
import com.callalia.smart.core.bean.shop.DefSpecPriceBean;
import com.callalia.smart.core.bean.shopcenter.ModuleDetailBean;
import com.callalia.smart.core.bean.zz.AliPayResult;
import com.callalia.smart.http.server.ShopinServer;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.PayDialogView;
import com.callalia.smart.utils.ToastUtils;
import com.callalia.smart.utils.banner.adapter.GoodsInfoBannerAdapter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModuleCategoryDetailActivity extends BasePayActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_subhead)
    TextView tvSubhead;
    @BindView(R.id.list_fl)
    TagFlowLayout listFl;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.sv_goods_info)
    ScrollView svGoodsInfo;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_wx_video)
    TextView tvWxVideo;
    private ShopGuiGeListAdapter goodsGuiGeListAdapter;
    private String id;
    private String title;
    private int industryPosition;
    /**
     * Id and price of the selected spec, sent to module_pay. They are set from the first spec when
     * the detail loads and replaced on each spec tap.
     */
    private String goods_spec_id;
    private String price;
    private IWXAPI api=null;
    /**
     * The detail reply. It stays null until module_detail succeeds, and both buttons check for
     * that.
     */
    private ModuleDetailBean bean=null;


    /**
     * onCreate reads back the "id" and "title" extras set here.
     */
    public static void start(Context context,String id,String title){
        Intent intent = new Intent(context,ModuleCategoryDetailActivity .class);
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_category_detail);
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        initView();
        initWebView();
        initdata();
        initlistener();
    }

    private void initlistener() {
        tvWxVideo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // No mini-program path is known until the detail has loaded.
                if(bean==null)return;

                // Creates a WeChat API object on each tap. It then sends a launch request for the
                // release build of the mini program, opened at the page given by the detail's
                // href.
                api = WXAPIFactory.createWXAPI(ModuleCategoryDetailActivity.this, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req miniProgram = new WXLaunchMiniProgram.Req();
                miniProgram.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID"; //原始id
                miniProgram.path = bean.getHref();
                miniProgram.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
                api.sendReq(miniProgram);
            }
        });
        tvBuy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(bean==null)return;
                // The pay code is fixed to wxpay, the same pay_type that loadPayInfo sends.
                setPayCode("wxpay");
                payPre();
            }
        });

    }

    /**
     * Banner items. This list is null until initView creates it, so initView must run before
     * initdata, whose reply adds to it.
     */
    List<AdBean> adBeans =null;
    private void initdata() {
        Map<String, String> map = new HashMap<>(10);
        map.put("id", id);
        addSubscription(ShopoutServer.Builder.getServer().module_detail(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObjSubscriber<ModuleDetailBean>(mContext) {
                @Override
                public void handleSuccess(ModuleDetailBean result) {
                    bean=result;
                    List<String> bannerList=result.getBanner();
                    // Each banner URL becomes an AdBean with only its photo set.
                    for (int i = 0; i < bannerList.size(); i++) {
                        AdBean adBean = new AdBean();
                        adBean.setPhoto(bannerList.get(i));
                        adBeans.add(adBean);
                    }
                    banner.setDatas(adBeans);

                    // On API levels above LOLLIPOP, the WebView is set to block insecure resources
                    // inside secure pages.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
                        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                    }
                    // The detail's content field is loaded as a URL, not as HTML text.
                    webView.loadUrl(result.getContent());

                    tvName.setText(result.getName());
                    tvSubhead.setText(result.getSubhead());

                    // A spec marked "2" is the selected one and specs marked "1" are not. With
                    // three specs the marks become 2,1,1, and tvBuy shows the first spec's price.
                    // At least one spec is needed, because index 0 is read without a check.
                    for (int i = 0; i < result.getSpec().size(); i++) {
                        result.getSpec().get(i).setIs("1");
                    }
                    result.getSpec().get(0).setIs("2");
                    price=result.getSpec().get(0).getPrice();
                    goods_spec_id=result.getSpec().get(0).getId();
                    tvBuy.setText("¥ "+result.getSpec().get(0).getPrice()+"元  立即购买");
                    //添加规格数据
                    goodsGuiGeListAdapter = new ShopGuiGeListAdapter(result.getSpec());
                    listFl.setAdapter(goodsGuiGeListAdapter);
                    listFl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // Every spec is reset to "1" first. After a tap, exactly one spec (the
                            // tapped one) holds "2", and price, goods_spec_id and the button text
                            // follow it.
                            for (int i = 0; i < result.getSpec().size(); i++) {
                                result.getSpec().get(i).setIs("1");
                            }
                            if(result.getSpec().get(position).getIs().equals("2")){
                                result.getSpec().get(position).setIs("1");
                            }else{
                                result.getSpec().get(position).setIs("2");
                                goods_spec_id=result.getSpec().get(position).getId();
                                price=result.getSpec().get(position).getPrice();
                                tvBuy.setText("¥ "+result.getSpec().get(position).getPrice()+"元  立即购买");
                            }
                            industryPosition = position;
                            goodsGuiGeListAdapter.notifyDataChanged();
                            return false;
                        }
                    });
                }

                @Override
                public void handleFail(String msg) {
                    ToastUtils.showShortSafe(msg);
                    super.handleFail(msg);
                }
            }));
    }

    @Override
    protected void loadPayInfo(CharSequence password) {
        Map<String, String> map = new HashMap<>(20);
        map.put("id", goods_spec_id);
        map.put("price", price);
        map.put("pay_type", "wxpay");
        addSubscription(ShopinServer.Builder.getServer()
                .module_pay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AliPayResult>(mContext) {
                    @Override
                    public void handleSuccess(AliPayResult result) {
                        hideVetifyPayPwd();
                        toPay(result);
                    }

                    @Override
                    public void handleFail(String msg) {
                        payError(msg);
                    }
                }));
    }

    @Override
    protected void payEnd(String code) {
    }

    @Override
    protected void paySuccess(String remark, String payCode, int redPosition) {
        PayDialogView payDialogView = new PayDialogView(mContext);
        payDialogView.setText("购买成功！");
        payDialogView.setOkListener(new OnOkListener() {
            @Override
            public void onOk() {
                payEnd("支付成功");
            }
        });
        payDialogView.show();
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 支持内容重新布局
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);//支持js
        settings.setAllowFileAccess(false);//不可访问文件
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setSupportZoom(true);//设置可以支持缩放
        settings.setLoadWithOverviewMode(true);//自适应屏幕
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setLoadWithOverviewMode(true);

        // Each link is loaded in this same WebView. Returning true marks the navigation as handled
        // here, so no other app is asked to open it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//在当前的webview中跳转到新的url
                return true;
            }
        });
    }

    private void initView() {
        setTitle(title);
        // The list is created before setAdapter, so the banner adapter and initdata use the same
        // instance.
        adBeans = new ArrayList<AdBean>();
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)//指示器显示在右侧
                .setAdapter(new GoodsInfoBannerAdapter(this,adBeans));

    }
}
