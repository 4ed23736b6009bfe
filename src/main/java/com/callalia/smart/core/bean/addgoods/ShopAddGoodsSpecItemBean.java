/*
 * One value of a spec. id and item are read-only, and is_select is a string flag that its setter
 * changes in place.
 */
package com.callalia.smart.core.bean.addgoods;

public class ShopAddGoodsSpecItemBean {

    private String id;
    private String item;
    private String is_select;

    public String getId() {
        return id;
    }

    public String getItem() {
        return item;
    }

    public String getIs_select() {
        return is_select;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }
}
