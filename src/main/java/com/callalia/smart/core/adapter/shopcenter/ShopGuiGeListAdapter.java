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

/**
 * Supplies spec tags to a FlowLayout, styled by whether each spec is marked.
 */
public class ShopGuiGeListAdapter extends TagAdapter<DefSpecPriceBean> {
    public ShopGuiGeListAdapter(List<DefSpecPriceBean> list) {
        super(list);
    }

    @Override
    public View getView(FlowLayout parent, int position, DefSpecPriceBean s) {
        // A new view is inflated on every call; tag views are not reused.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guige_new, parent, false);
        TextView view = (TextView) v.findViewById(R.id.tv_item);
        view.setText(s.getName());
        // Only "1" gets the light card with black text; every other value gets the dark card with
        // white text.
        if (s.getIs().equals("1")) {
            view.setBackgroundResource(R.drawable.card_f5);
            view.setTextColor(Color.parseColor("#000000"));
        } else {
            view.setBackgroundResource(R.drawable.card_8028);
            view.setTextColor(Color.parseColor("#ffffff"));

        }
        // Logs the flag for each tag every time the layout asks for views.
        LogUtils.e("qqqqqqq", s.getIs());
        return v;
    }
}
