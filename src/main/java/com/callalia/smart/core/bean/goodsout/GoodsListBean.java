/*
 * One page of shop goods. page and max_page are ints that default to 0, and goods is a list of
 * shop GoodsBean items.
 */
package com.callalia.smart.core.bean.goodsout;

import com.callalia.smart.core.bean.shop.GoodsBean;
import java.util.List;

public class GoodsListBean {

    private int page;
    private int max_page;
    private List<GoodsBean> goods;

    public int getPage() {
        return page;
    }

    public int getMax_page() {
        return max_page;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }
}
