/*
 * Binds each SpecBean to a row of editable fields for price, purchase price, stock count and
 * weight, and writes every edit straight back into the matching bean in the adapter's list. The
 * host reads the edited values from getData() and handles taps on the upload image view through
 * the child-click listener.
 */
package com.callalia.smart.core.adapter.addgoods;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.addgoods.SpecBean;
import com.callalia.smart.utils.ImageLoadUitls;
import com.callalia.smart.utils.SimpleTextWatcher;

public class FormatListAdapter extends BaseQuickAdapter<SpecBean, BaseViewHolder> {

    public FormatListAdapter() {
        super(R.layout.item_list_format);
        addChildClickViewIds(R.id.upload_goods_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecBean item) {
        // The image load is skipped when the path is null or empty.
        if (!TextUtils.isEmpty(item.getImg())) {
            ImageLoadUitls.loadImage(helper.getView(R.id.iv_goods_img), item.getImg());
        }
        helper.setText(R.id.tv_format_name, item.getName1());
        helper.setText(R.id.et_price, item.getPrice());
        helper.setText(R.id.et_market_price, item.getPurchase_price());
        helper.setText(R.id.et_store_count, item.getStore_count());
        helper.setText(R.id.et_weight, item.getWeight());

        // The fields are filled above before these watchers are added, so filling them does not
        // trigger the watchers attached in this pass.
        EditText va_price = helper.getView(R.id.et_price);
        EditText va_market_price = helper.getView(R.id.et_market_price);
        EditText va_store_count = helper.getView(R.id.et_store_count);
        EditText va_weight = helper.getView(R.id.et_weight);

        va_price.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // getAdapterPosition is read when the text changes, not at bind time, so the edit
                // lands on the row's current position; the text is stored unparsed, so clearing
                // the field stores an empty string.
                getData().get(helper.getAdapterPosition()).setPrice(String.valueOf(s));
            }
        });

        va_market_price.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getData().get(helper.getAdapterPosition()).setPurchase_price(String.valueOf(s));
            }
        });

        va_store_count.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getData().get(helper.getAdapterPosition()).setStore_count(String.valueOf(s));
            }
        });

        va_weight.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getData().get(helper.getAdapterPosition()).setWeight(String.valueOf(s));
            }
        });
    }

}
