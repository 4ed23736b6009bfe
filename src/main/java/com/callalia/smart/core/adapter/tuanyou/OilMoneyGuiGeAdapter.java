/*
 * Shows a selectable list of OilCardListBean.ListBean prices, one per item_list_oil_card_guige
 * row. A tap on a row goes to an optional OnItemListener together with the row's layout position.
 * setDefSelect records the highlighted position and redraws every row. After the base adapter
 * binds the price text, onBindViewHolder styles each row as selected or unselected.
 */
package com.callalia.smart.core.adapter.tuanyou;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.smart.R;
import com.callalia.smart.core.bean.tuanyou.OilCardListBean;

public class OilMoneyGuiGeAdapter extends BaseQuickAdapter<OilCardListBean.ListBean, OilMoneyGuiGeAdapter.ViewHolder> {

    private OnItemListener onItemListener;
    /**
     * Highlighted position; -1 means nothing is chosen, and row styling is then left as the layout
     * provides it.
     */
    private int defItem = -1;

    public OilMoneyGuiGeAdapter() {
        super(R.layout.item_list_oil_card_guige);

    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * A full notifyDataSetChanged is needed because both the previous and the new highlighted rows
     * must be rebound.
     */
    public void setDefSelect(int pos) {
        this.defItem = pos;
        notifyDataSetChanged();
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_item)
        TextView tv_item;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills tv_item before convert first runs on this holder.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional, so taps do nothing until setOnItemListener has
                    // been called.
                    if (onItemListener != null) {
                        onItemListener.onClick(v, getLayoutPosition());
                    }
                }
            });
        }
    }


    public interface OnItemListener {
        void onClick(View v, int pos);
    }


    @Override
    protected void convert(ViewHolder holder, OilCardListBean.ListBean listBean) {
        holder.tv_item.setText(listBean.getPrice());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // This runs after super, so convert has already set the text. For example, with defItem 2,
        // row 2 gets card4 with white text and every other row gets carde_f7f8fa with dark text.
        if (defItem != -1) {
            if (defItem == position) {
                holder.tv_item.setBackgroundResource(R.drawable.card4);
                holder.tv_item.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.tv_item.setBackgroundResource(R.drawable.carde_f7f8fa);
                holder.tv_item.setTextColor(Color.parseColor("#333333"));
            }
        }
    }
}
