/*
 * Shows saved payout accounts, one row each. Each row is labelled by account type, and the card
 * number is printed in the Oswald_Bold asset font. The activity passed to the constructor supplies
 * the assets, so it must be non-null before the first row is bound.
 */
package com.callalia.smart.core.adapter.shopcenter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.shopcenter.BankCardBean;

public class BankCardsAdapter extends BaseQuickAdapter<BankCardBean, BankCardsAdapter.ViewHolder> {



    public BankCardsAdapter(FragmentActivity activity) {
        super(R.layout.item_list_bank_card);
        this.activity = activity;
    }

    /**
     * Read by convert on every bind to reach the asset manager for the font.
     */
    FragmentActivity activity;
    @Override
    protected void convert(ViewHolder helper, BankCardBean item) {
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "Oswald_Bold.ttf");
        helper.tv_bank_code_pre.setTypeface(tf);
        //  0银行，1支付宝  2微信
        if(item.getType().equals("0")){
            helper.setText(R.id.tv_bank_name, item.getBank_name()+"（银行卡）");
        }else if(item.getType().equals("1")){
            helper.setText(R.id.tv_bank_name, item.getName()+"（支付宝）");
        }else if(item.getType().equals("2")){
            helper.setText(R.id.tv_bank_name, item.getName()+"（微信）");
        }

        helper.setText(R.id.tv_bank_code_pre, item.getCart_no());

    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_bank_code_pre)
        TextView tv_bank_code_pre;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
