/*
 * Groups a spec's id and name with a list of its values, each value carrying its own is_select
 * flag.
 */
package com.callalia.smart.core.bean.addgoods;

import java.util.List;

public class ShopAddSpecListBean {

    private String id;
    private String name;
    private List<ShopAddGoodsSpecItemBean> item;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ShopAddGoodsSpecItemBean> getItem() {
        return item;
    }
}
