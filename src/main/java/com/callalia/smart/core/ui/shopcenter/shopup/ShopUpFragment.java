/*
 * Shows a grid of items for type "0" from identity_right and lets the user buy it through the
 * BasePayFragment payment methods. onActivityCreated builds the grid and the click listener before
 * it starts the request. A successful response is stored in bean, its list goes into the adapter
 * and its price goes onto the buy button. A click does nothing until bean exists; otherwise it
 * sets the pay code to wxpay and calls payPre. loadPayInfo posts bean's id and price and hands the
 * result to toPay or the error to payError. paySuccess opens a dialog whose OK button calls the
 * empty payEnd.
 */
package com.callalia.smart.core.ui.shopcenter.shopup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.smart.R;
import com.callalia.smart.base.http.BaseObjSubscriber;
import com.callalia.smart.base.ui.BasePayFragment;
import com.callalia.smart.core.adapter.shopcenter.ShopUpItemAdapter;
import com.callalia.smart.core.bean.shopcenter.IdentityRightBean;
import com.callalia.smart.core.bean.zz.AliPayResult;
import com.callalia.smart.http.server.ShopinServer;
import com.callalia.smart.http.server.ShopoutServer;
import com.callalia.smart.utils.PayDialogView;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopUpFragment extends BasePayFragment {

   /**
    * Returned by ButterKnife in onCreateView and used in onDestroyView to drop the bindings.
    */
   Unbinder unbinder;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_buy)
    TextView tvBuy;


    private ShopUpItemAdapter shopUpItemAdapter;
    /**
     * Null until identity_right succeeds; the click guard and loadPayInfo both rely on it.
     */
    private IdentityRightBean bean;

    /**
     * Puts type and order_id into the argument bundle under those key names.
     */
    public static ShopUpFragment newInstance(int type, int order_id) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("order_id", order_id);
        ShopUpFragment fragment = new ShopUpFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by the base class, so the bound ids must be in the layout named
        // by setContent.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }



    @Override
    public int setContent() {
        return R.layout.fragment_shop_up1;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter and listener exist before the request starts, so handleSuccess always finds
        // shopUpItemAdapter set.
        initViews();
        initEvent();
        initData();
    }

    private void  initData(){
        Map<String,String> map   = new HashMap<>(10);
        map.put("type","0");
        addSubscription(ShopoutServer.Builder.getServer()
                .identity_right(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<IdentityRightBean>(){
                    @Override
                    public void handleSuccess(IdentityRightBean bean) {
                        ShopUpFragment.this.bean = bean;
                        shopUpItemAdapter.addData(bean.getList());
                        // For a price of "30", the button text becomes "¥ 30元  立即购买".
                        tvBuy.setText("¥ "+bean.getPrice() + "元  立即购买");
                    }
                }));
    }
    private void  initViews(){
        shopUpItemAdapter = new ShopUpItemAdapter();
        listContent.setLayoutManager(new GridLayoutManager(mContext,4));
        listContent.setAdapter(shopUpItemAdapter);
    }
    private void  initEvent(){
        tvBuy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Without a response there is no id or price to send, so the click is ignored.
                if (bean ==null){
                    return;
                }
                // The pay code is fixed to wxpay, the same value that loadPayInfo sends as
                // pay_type.
                setPayCode("wxpay");
                payPre();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super runs first, and then the bound view fields are set to null.
        unbinder.unbind();

    }

    @Override
    protected void loadPayInfo(CharSequence payCode) {
        Map<String, String> mapInfo = new HashMap<>(20);
        // Sends the id and price of the stored item, with pay_type always wxpay.
        mapInfo.put("id",bean.getId());
        mapInfo.put("price",bean.getPrice());
        mapInfo.put("pay_type", "wxpay");

        addSubscription(ShopinServer.Builder.getServer()
                .module_pay(mapInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AliPayResult>(mContext) {
                    @Override
                    public void handleSuccess(AliPayResult result) {
                        // The password view is hidden before the returned payment data is passed
                        // to toPay.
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
    protected void paySuccess(String payCode, String msg, int orderid) {
        // The dialog's OK callback passes a fixed message to payEnd.
        new PayDialogView(mContext).setText("购买成功！")
                .setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        payEnd("支付成功");
                    }
                }).show();
    }

    @Override
    protected void payEnd(String msg) {

    }


}
