/*
 * Collects a goods listing's fields from a form, validates them on submit, and passes a filled
 * AddGoodsBean plus the goods id to AddGoodsImgActivity. When started with a non-empty goods_id,
 * the goodsDetail request prefills the form. onCreate also loads the shop's shipping templates for
 * the freight picker. The fields onUnder, fareId, categoryId, isShipping and isPick hold what was
 * chosen through the pickers, the checkboxes and the category screen's result, and the submit
 * handler reads them together with the text views. Network results are observed on the main
 * thread, so their callbacks write views and these fields directly.
 */
package com.callalia.smart.core.ui.shopcenter.addgoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.bigkoo.pickerview.TimePickerView;
import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.customeview.zqdialog.bottomview.ZQAlertBottomView;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseListSubscriber;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BaseActivity;
import com.callalia.smart.core.bean.UserInfo;
import com.callalia.smart.core.bean.addgoods.AddGoodsBean;
import com.callalia.smart.core.bean.addgoods.AddGoodsDetailResultBean;
import com.callalia.smart.core.bean.near.IndustryBean;
import com.callalia.smart.http.server.ShopappServer;
import com.callalia.smart.utils.ActivityControl;
import com.callalia.smart.utils.AddressSelUtils;
import com.callalia.smart.utils.DateUtils;
import com.callalia.smart.utils.TextViewUtils;
import com.callalia.smart.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加商品
 */
public class AddGoodsActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_subhead)
    EditText tvSubhead;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_market_price)
    EditText etMarketPrice;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.et_sell_count)
    EditText etSellCount;
    @BindView(R.id.tv_sort)
    EditText tvSort;
    @BindView(R.id.tv_on_under_stand)
    TextView tvOnUnderStand;
    @BindView(R.id.tv_fare)
    TextView tvFare;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.cb_check_sh)
    CheckBox cbCheckSh;
    @BindView(R.id.tv_sh_text)
    TextView tvShText;
    @BindView(R.id.cb_check_zt)
    CheckBox cbCheckZt;
    @BindView(R.id.tv_zt_text)
    TextView tvZtText;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;

    /**
     * Created on first use in onUnderStand and reused afterwards, so its items and listener are
     * set once.
     */
    private ZQAlertBottomView<String> payWayView;
    /**
     * Sale state sent as is_on_sale, "1" for listed and "0" for not listed; only selEnd or a
     * loaded detail changes it.
     */
    private String onUnder = "1";
    private String fareId = "";//运费模版id

    /**
     * Third-level category id, taken from onActivityResult or the loaded detail; submit refuses to
     * continue while it is empty.
     */
    private String categoryId = "";

    /**
     * Created in initData and reused, so each submit overwrites its fields before passing it on.
     */
    private AddGoodsBean addGoodsBean = null;

    /**
     * Replaced in initView by the intent extra, which may be null; TextUtils.isEmpty treats null
     * and empty alike.
     */
    private String goodsId = "";

    /**
     * Delivery flags are held as "1"/"0" strings and change only when a checkbox's checked state
     * actually changes, so these defaults hold until the first toggle or a loaded detail; submit
     * rejects both being "0".
     */
    private String isShipping = "1"; //是否配送
    private String isPick = "0";

    /**
     * Pass an empty or null id to add new goods, or an existing id to load and edit it.
     */
    public static void start(Context context,String id){
        Intent intent = new Intent(context,AddGoodsActivity.class);
        intent.putExtra("goods_id",id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        ButterKnife.bind(this);
        ActivityControl.getInstance().add(this);

        // initView may start the detail request, but its callback runs later on the main thread,
        // after initData has created addGoodsBean and fareBeanList.
        initView();
        initData();
        initEvent();
        // Templates are fetched once, and the freight picker shows whatever has arrived by the
        // time it is opened.
        express();

    }

    /**
     * Shipping templates filled by express() and offered by popExpress().
     */
    private List<IndustryBean> fareBeanList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a result intent is handled: its name extra becomes the label
        // and its id becomes categoryId.
        if(requestCode == 1 && data !=null){
            tvSpec.setText(data.getStringExtra("name"));
            categoryId = data.getStringExtra("id");
        }
    }

    private void initView() {
        setTitle("添加商品");
        goodsId = getIntent().getStringExtra("goods_id");
        if(!TextUtils.isEmpty(goodsId)){
            goodsDetail();
        }
    }

    private void initData() {
        addGoodsBean = new AddGoodsBean();
        fareBeanList = new ArrayList<>();
    }

    private void initEvent() {
        // Checking paints the label in the highlight colour and sets the flag to "1"; unchecking
        // reverts both.
        cbCheckSh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                {
                    isShipping = "1";
                    tvShText.setTextColor(getResources().getColor(R.color.colorFe4543));
                } else {
                    isShipping = "0";
                    tvShText.setTextColor(getResources().getColor(R.color.color333333));
                }
            }
        });


        cbCheckZt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                {
                    isPick = "1";
                    tvZtText.setTextColor(getResources().getColor(R.color.colorFe4543));
                } else {
                    isPick = "0";
                    tvZtText.setTextColor(getResources().getColor(R.color.color333333));
                }
            }
        });


        // Runs through onNoDoubleClick, so taps that PerfectClickListener treats as double clicks
        // do not open the next screen again.
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The && chain stops at the first field the helper reports empty, and all nine
                // texts, including both dates and the freight label, must be present before the
                // numeric checks run.
                if (!TextViewUtils.isEmptyWithToash(etName) && !TextViewUtils.isEmptyWithToash(tvSubhead)
                                && !TextViewUtils.isEmptyWithToash(etPrice) && !TextViewUtils.isEmptyWithToash(etMarketPrice)
                                && !TextViewUtils.isEmptyWithToash(etSellCount) && !TextViewUtils.isEmptyWithToash(tvSort)
                                &&!TextViewUtils.isEmptyWithToash(startTime)&&!TextViewUtils.isEmptyWithToash(endTime)
                                && !TextViewUtils.isEmptyWithToash(tvFare))
                        {
                    double etprice;
                    double etmarketprice;
                    // Both prices must parse as doubles; input like "12..5" makes parseDouble
                    // throw, and the submit ends with a toast.
                    try {
                        etprice = Double.parseDouble(TextViewUtils.getText(etPrice));
                        etmarketprice = Double.parseDouble(TextViewUtils.getText(etMarketPrice));
                    } catch (NumberFormatException e) {
                        ToastUtils.showLongSafe("请输入正确的价格");
                        return;
                    }

                    // Market price must be at least the shop price, so 12.5 against a market price
                    // of 10 is refused while equal values pass.
                    if (etmarketprice < etprice) {
                        ToastUtils.showLongSafe("本店价格不能大于市场价格");
                        return;
                    }
                    // At least one of delivery and self-pickup must be chosen.
                    if( isShipping.equals("0") && isPick.equals("0")){
                        ToastUtils.showLongSafe("请选择配送方式");
                        return;
                    }
                    if (TextUtils.isEmpty(categoryId)) {
                        ToastUtils.showLongSafe("请选择商品分类");
                        return;
                    }

                    // Everything is copied as text, and the parsed doubles serve only the checks
                    // above, so the strings the user typed are what gets sent on.
                    addGoodsBean.setName(TextViewUtils.getText(etName));
                    addGoodsBean.setSubhead(TextViewUtils.getText(tvSubhead));
                    addGoodsBean.setPrice(TextViewUtils.getText(etPrice));
                    addGoodsBean.setMarket_price(TextViewUtils.getText(etMarketPrice));
                    addGoodsBean.setSell_count(TextViewUtils.getText(etSellCount));
                    addGoodsBean.setSort(TextViewUtils.getText(tvSort));
                    addGoodsBean.setIs_on_sale(onUnder);
                    addGoodsBean.setShipping_rule_id(fareId);
                    addGoodsBean.setCat_id_3(categoryId);
                    addGoodsBean.setIs_shipping(isShipping);
                    addGoodsBean.setIs_pick(isPick);
                    addGoodsBean.setStart_data(TextViewUtils.getText(startTime));
                    addGoodsBean.setEnd_data(TextViewUtils.getText(endTime));
                    // goodsId is passed on unchanged, and it is empty or null for a new listing.
                    AddGoodsImgActivity.start(mContext,addGoodsBean,goodsId);
                }
            }
        });

    }

    /**
     * The binding class routes these ids to this method; the submit button is handled in initEvent
     * instead.
     */
    @OnClick({R.id.tv_spec, R.id.tv_on_under_stand, R.id.tv_fare,R.id.start_time,R.id.end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_spec:
                GoodsSpecAvtivity.start(AddGoodsActivity.this);
                break;
            case R.id.tv_on_under_stand:
                onUnderStand();
                break;
            case R.id.tv_fare:
                popExpress();
                break;
            case R.id.start_time:
                // Only year, month and day are shown, because the six flags run from year to
                // second; the chosen date is formatted into the text view that submit later reads.
                TimePickerView startTimePicker =new TimePickerView.Builder(AddGoodsActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        startTime.setText(DateUtils.getFormatDate(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消")
                        .setSubmitText("确定")
                        .isCenterLabel(false).build();
                startTimePicker.show();
                break;
            case R.id.end_time:
                // Same picker as for the start date, and the two dates are picked independently.
                TimePickerView endTimePicker =new TimePickerView.Builder(AddGoodsActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime.setText(DateUtils.getFormatDate(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消")
                        .setSubmitText("确定")
                        .isCenterLabel(false).build();
                endTimePicker.show();
                break;
            default:
                break;
        }
    }

    /**
     * Requests the stored goods by goods_id and the current user's shop_id; the subscription is
     * registered through addSubscription.
     */
    private void goodsDetail(){
        Map<String,String> map = new HashMap<>();
        map.put("goods_id",goodsId);
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        addSubscription(ShopappServer.Builder.getServer().goodsDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AddGoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(AddGoodsDetailResultBean result) {
                        // The edit fields are filled straight from the response. onUnder,
                        // fareId and categoryId are set here too, so a later submit sends the
                        // loaded values unless the user changes them.
                        etName.setText(result.getGoods().getName());
                        tvSubhead.setText(result.getGoods().getSubhead());
                        etPrice.setText(result.getGoods().getPrice());
                        etMarketPrice.setText(result.getGoods().getMarket_price());
                        etSellCount.setText(result.getGoods().getSell_count());
                        tvSort.setText(result.getGoods().getSort());
                        onUnder = result.getGoods().getIs_on_sale();
                        fareId = result.getGoods().getShipping_rule().getId();
                        categoryId = result.getGoods().getCat_id_3();
                        tvFare.setText(result.getGoods().getShipping_rule().getName());
                        // setChecked fires the initEvent listeners when the state changes, which
                        // updates isPick and isShipping along with the label colours.
                        cbCheckZt.setChecked(result.getGoods().getIs_pick().equals("1"));//是否自提
                        cbCheckSh.setChecked(result.getGoods().getIs_shipping().equals("1"));//是否配送
                        // Anything other than "1" is labelled as not listed, which matches the
                        // onUnder value set above.
                        if(result.getGoods().getIs_on_sale().equals("1")){
                            tvOnUnderStand.setText("上架");
                        }else {
                            tvOnUnderStand.setText("下架");
                        }
                    }
                }));
    }

    private void popExpress() {
        // The picker always gets a list, which may be empty if express() has not returned yet.
        if (fareBeanList == null) {
            fareBeanList = new ArrayList<>();
        }
        // The picked template's toString becomes the label and its id becomes fareId.
        AddressSelUtils.singlePicker(AddGoodsActivity.this, fareBeanList, new OnItemPickListener<IndustryBean>() {
            @Override
            public void onItemPicked(int index, IndustryBean industryBean) {
                tvFare.setText(industryBean.toString());
                fareId = industryBean.getId();
            }

        });
    }


    /**
     * Positions follow the order of the list built in onUnderStand: 0 lists the goods and 1
     * unlists them, while any other position changes nothing.
     */
    protected OnItemClickListener<String> selEnd = new OnItemClickListener<String>() {

        @Override
        public void onItemClick(String item, int position) {
            if (position == 0) {
                tvOnUnderStand.setText("上架");
                onUnder = "1";
            } else if (position == 1) {
                tvOnUnderStand.setText("下架");
                onUnder = "0";
            }
        }
    };

    //是否上架
    protected void onUnderStand() {
        // The list is built on every call but used only the first time, when the bottom view is
        // created.
        List<String> list = new ArrayList<>();
        list.add("上架");
        list.add("下架");
        if (payWayView == null) {
            payWayView = new ZQAlertBottomView<>(this);
            payWayView.setItemsText(list);
            payWayView.setItemClickListener(selEnd);
        }
        payWayView.show();
    }

    /**
     * Loads the shop's shipping templates for the freight picker.
     */
    private void express(){
        Map<String,String> map = new HashMap<>();
        map.put("shop_id",UserInfo.getInstance().getShop_id());
        addSubscription(ShopappServer.Builder.getServer().express(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<IndustryBean>() {
                    @Override
                    public void handleSuccess(List<IndustryBean> result) {
                        // Appends rather than replaces; express() runs once per onCreate, so the
                        // list holds a single batch.
                        fareBeanList.addAll(result);
                    }
                })
        );
    }
}
