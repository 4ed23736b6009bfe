/*
 * Supplies spec options to a FlowLayout as text chips whose style shows each spec's flag. The list
 * goes to TagAdapter at construction, and the layout calls getView once per position to build that
 * chip.
 */
package com.callalia.smart.core.adapter.shopcenter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callalia.smart.R;
import com.callalia.smart.core.bean.shop.DefSpecPriceBean;
import com.callalia.smart.http.utils.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ShopGuiGeListAdapter extends TagAdapter<DefSpecPriceBean> {
    public ShopGuiGeListAdapter(List<DefSpecPriceBean> list) {
        super(list);
    }

    @Override
    public View getView(FlowLayout parent, int position, DefSpecPriceBean spec) {
        // A fresh chip is inflated on each call. Passing false for attachToRoot lets FlowLayout
        // add the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guige_new, parent, false);
        TextView tv = view.findViewById(R.id.tv_item);
        tv.setText(spec.getName());
        // "1" gives the light card with black text, and any other value gives the dark card with
        // white text. A null flag throws NullPointerException.
        if (spec.getIs().equals("1")) {
            tv.setBackgroundResource(R.drawable.card_f5);
            tv.setTextColor(Color.parseColor("#000000"));
        } else {
            tv.setBackgroundResource(R.drawable.card_8028);
            tv.setTextColor(Color.parseColor("#ffffff"));

        }
        // Logs each chip's flag at error level every time a chip is built.
        LogUtils.e("qqqqqqq", spec.getIs());
        return view;
    }
}
