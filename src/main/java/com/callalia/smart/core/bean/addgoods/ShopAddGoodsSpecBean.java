/*
 * Holds a spec's id and name as read-only strings.
 */
package com.callalia.smart.core.bean.addgoods;

public class ShopAddGoodsSpecBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
