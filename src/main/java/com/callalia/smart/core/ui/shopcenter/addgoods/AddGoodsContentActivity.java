/*
 * Final step of adding or editing a goods item: a rich-text editor for the goods description,
 * whose HTML is submitted together with every field already collected in the AddGoodsBean. start
 * passes the bean and goods id as extras, and initView reads them before the listeners are
 * attached. When a goods id is present, the existing goods is fetched and its HTML content fills
 * the editor. The font panel's callbacks are forwarded to the editor, and its image button goes
 * through the base image picker to selOk, which uploads the file and inserts the returned string.
 * A successful submit shows a dialog whose OK closes all activities registered with
 * ActivityControl.
 */
package com.callalia.smart.core.ui.shopcenter.addgoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseListSubscriber;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseImgActivity;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.addgoods.AddGoodsBean;
import com.callalia.smart.core.bean.addgoods.AddGoodsDetailResultBean;
import com.callalia.smart.core.ui.shopcenter.addgoods.bean.FontStyle;
import com.callalia.smart.core.ui.shopcenter.addgoods.handle.CustomHtml;
import com.callalia.smart.core.ui.shopcenter.addgoods.handle.RichEditImageGetter;
import com.callalia.smart.core.ui.shopcenter.addgoods.view.FontStylePanel;
import com.callalia.smart.core.ui.shopcenter.addgoods.view.RichEditText;
import com.callalia.smart.http.server.Pubout;
import com.callalia.smart.http.server.ShopappServer;
import com.callalia.smart.http.utils.LogUtils;
import com.callalia.smart.utils.ActivityControl;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddGoodsContentActivity extends BaseImgActivity implements FontStylePanel.OnFontPanelListener, RichEditText.OnSelectChangeListener {

    @BindView(R.id.richEditText)
    RichEditText richEditText;
    @BindView(R.id.fontStylePanel)
    FontStylePanel fontStylePanel;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    /**
     * Carries the fields gathered by earlier steps; initView replaces this null with the intent
     * extra, and both the submit button and submit read it.
     */
    private AddGoodsBean addGoodsBean=null;
    /**
     * Replaced in initView by the goods_id extra; a non-empty value means existing goods are being
     * edited, so their content is loaded and the id is sent with the submit.
     */
    private String goodsId="";

    /**
     * Both extras are read back in initView under these same keys, so the keys here and there must
     * match.
     */
    public static void start(Context mContext, AddGoodsBean bean,String goods_id) {
        Intent starter = new Intent(mContext, AddGoodsContentActivity.class);
        starter.putExtra("addGoodsBean", bean);
        starter.putExtra("goods_id", goods_id);
        mContext.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_content);
        ButterKnife.bind(this);
        // Registering here lets the success dialog in submit close this screen together with the
        // other registered steps.
        ActivityControl.getInstance().add(this);
        initView();
        initData();
        initEvent();
        // initView has just read goodsId, so this check must stay after it; TextUtils.isEmpty also
        // treats a missing extra (null) as empty, in which case the editor starts blank.
        if(!TextUtils.isEmpty(goodsId)){
            goodsDetail();
        }
    }

    private void initView() {
        setTitle("添加商品");
        tvRight.setText("清空");
        goodsId=getIntent().getStringExtra("goods_id");
        addGoodsBean=(AddGoodsBean)getSerializableExtra("addGoodsBean");
        LogUtils.e("guige："+addGoodsBean.getItem());
    }

    private void initData() {
        fontStylePanel.setOnFontPanelListener(this);
        richEditText.setOnSelectChangeListener(this);
    }

    private void initEvent() {
        // Clears only the editor text; the content already stored in addGoodsBean stays until the
        // next submit overwrites it.
        tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                richEditText.setText("");
            }
        });
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The editor's spans are serialized to HTML with option 0 and stored in the bean
                // before submit runs, because submit reads the content back from the bean rather
                // than from the editor.
                String toHtml = CustomHtml.toHtml(richEditText.getEditableText(), 0);
                LogUtils.e(toHtml);
                addGoodsBean.setContent(toHtml);
                submit();
            }
        });
    }

    private void goodsDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        addSubscription(ShopappServer.Builder.getServer().goodsDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<AddGoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(AddGoodsDetailResultBean result) {
                        // The stored HTML is parsed back into spans; the image getter is given the
                        // editor so it can place images for img tags in it, and the result
                        // replaces the whole editor text.
                        Spanned span = CustomHtml.fromHtml(result.getGoods().getContent(), 0, new RichEditImageGetter(AddGoodsContentActivity.this, richEditText), null);
                        richEditText.setText(span);
                    }
                }));
    }

    /**
     * 提交
     */
    private void submit() {
        // Every field comes from addGoodsBean except shop_id, taken from the logged-in user, and
        // goods_id; the same goodsAdd call is made for new and existing goods, differing only in
        // goods_id.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("goods_id", goodsId);
        map.put("name", addGoodsBean.getName());
        map.put("price", addGoodsBean.getPrice());
        map.put("market_price", addGoodsBean.getMarket_price());
        map.put("thumb", addGoodsBean.getThumb());
        map.put("is_on_sale", addGoodsBean.getIs_on_sale());
        map.put("images",addGoodsBean.getImages());
        map.put("shipping_rule_id", addGoodsBean.getShipping_rule_id());
        map.put("cat_id_3", addGoodsBean.getCat_id_3());
        map.put("sort", addGoodsBean.getSort());
        map.put("content", addGoodsBean.getContent());
        map.put("item", addGoodsBean.getItem());
        map.put("subhead", addGoodsBean.getSubhead());
        map.put("sell_count", addGoodsBean.getSell_count());
        map.put("is_pick", addGoodsBean.getIs_pick());
        map.put("is_shipping", addGoodsBean.getIs_shipping());
        map.put("start_data",addGoodsBean.getStart_data());
        map.put("end_data",addGoodsBean.getEnd_data());
        addSubscription(ShopappServer.Builder.getServer().goodsAdd(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseListSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(List<Object> result) {
                        // On OK, closeAll closes every activity added to ActivityControl,
                        // including each step that registered itself in onCreate, which ends the
                        // add-goods flow.
                        new ZQShowView(mContext).setText("添加商品成功").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                ActivityControl.getInstance().closeAll();
                            }
                        }).setVanish().show();
                    }
                }));
    }

    /**
     * 选取图片后上传
     */
    @Override
    protected void selOk(int btn, File file) {
        // Seconds since the epoch as a string: a 13-digit millisecond count such as 1234567890123
        // keeps its first 10 digits, 1234567890.
        final String time = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        RequestBody fileRequestfile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The file goes under the form name return_order_imgs, which is also sent as the
        // handlename value; the MIME type is declared as JPEG whatever file was picked.
        MultipartBody.Part bodyfile = MultipartBody.Part.createFormData("return_order_imgs", file.getName(), fileRequestfile);
        MultipartBody.Part body_handlename = MultipartBody.Part.createFormData("handlename", "return_order_imgs");
        MultipartBody.Part body_user_id = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part body_apitype = MultipartBody.Part.createFormData("apitype", "app");  //app接口默认app
        MultipartBody.Part body_appname = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part body_appos = MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part body_appphone = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part body_appversion = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part body_identify = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part body_apptime = MultipartBody.Part.createFormData("apptime", time);
        // The signature is an MD5 of a fixed prefix plus the first 8 digits of the time string, so
        // with the example above it hashes the prefix followed by 12345678, while apptime carries
        // all 10 digits.
        MultipartBody.Part body_appsign = MultipartBody.Part.createFormData("appsign", RxTool.Md5("YOUR_APP_SIGN_KEY" + time.substring(0, 8)));

        addSubscription(Pubout.Builder.getServer().uploadImage(body_handlename, bodyfile, body_user_id, body_apitype, body_appname, body_appos, body_appphone, body_appversion, body_identify, body_apptime, body_appsign).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String result) {
                        // Only the request code used by insertImg (-10) puts the returned string
                        // into the editor as an image; with any other code the upload happens and
                        // the result is ignored.
                        if (btn == -10) {
                            richEditText.setImg(result);
                        }
                    }
                }));
    }

    @Override
    public void setBold(boolean is) {
        // These panel callbacks forward each style toggle or value unchanged to the editor.
        richEditText.setBold(is);
    }

    @Override
    public void setItalic(boolean is) {
        richEditText.setItalic(is);
    }

    @Override
    public void setUnderline(boolean is) {
        richEditText.setUnderline(is);
    }

    @Override
    public void setStreak(boolean is) {
        richEditText.setStreak(is);
    }

    @Override
    public void insertImg() {
        // -10 is the code selOk checks after the upload, marking this pick as an image to insert
        // into the editor.
        selImg(-10);
    }

    @Override
    public void setFontSize(int size) {
        richEditText.setFontSize(size);
    }

    @Override
    public void setFontColor(int color) {
        richEditText.setFontColor(color);
    }

    @Override
    public void onFontStyleChang(FontStyle fontStyle) {

    }

    @Override
    public void onSelect(int selectionStart, int selectionEnd) {

    }

}
