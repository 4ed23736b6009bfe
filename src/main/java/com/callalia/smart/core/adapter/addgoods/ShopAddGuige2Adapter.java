/*
 * Draws each ShopAddGoodsSpecItemBean as a tag in a FlowLayout, styled from its is_select flag,
 * and flips that flag on tap. The flag is changed on the bean object itself, so whoever holds the
 * same beans sees the new choice; notifyDataChanged then redraws all tags so the styling follows.
 */
package com.callalia.smart.core.adapter.addgoods;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callalia.customeview.widgets.PerfectClickListener;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.addgoods.ShopAddGoodsSpecItemBean;
import com.callalia.smart.utils.ToastEmail;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ShopAddGuige2Adapter extends TagAdapter<ShopAddGoodsSpecItemBean> {

    public ShopAddGuige2Adapter(List<ShopAddGoodsSpecItemBean> datas) {
        super(datas);
    }

    @Override
    public View getView(final FlowLayout parent, int position, final ShopAddGoodsSpecItemBean goodsSpecItemBean) {
        // A fresh view is inflated for every tag each time getView runs, so no styling carries
        // over from an earlier draw.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_add_guige_text, parent, false);
        TextView tv = view.findViewById(R.id.tv_item);
        tv.setText(goodsSpecItemBean.getItem());
        // Pink text on the selected background when the flag is "1", grey text on the plain
        // background otherwise.
        if (goodsSpecItemBean.getIs_select().equals("1")) { // 选中
            tv.setBackgroundResource(R.drawable.bg_add_guige_x);
            tv.setTextColor(Color.parseColor("#FF2857"));
        } else {// 不选中
            tv.setBackgroundResource(R.drawable.bg_add_guige_w);
            tv.setTextColor(Color.parseColor("#999999"));
        }

        tv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only "1" and "0" toggle; any other value is left as it is, though the tags are
                // still redrawn.
                if (goodsSpecItemBean.getIs_select().equals("1")) {
                    goodsSpecItemBean.setIs_select("0");
                } else if(goodsSpecItemBean.getIs_select().equals("0")) {
                    goodsSpecItemBean.setIs_select("1");
                }

                notifyDataChanged();

            }
        });
        tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Shows the full item text. Returning true consumes the long press, so the click
                // does not also fire and toggle the chip.
                ToastEmail.getToastEmail().ToastShow(parent.getContext(), null, goodsSpecItemBean.getItem());
                return true;
            }
        });
        return view;
    }
}
