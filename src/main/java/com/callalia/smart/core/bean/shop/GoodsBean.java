/*
 * Read-only display data for one shop goods item: name, subhead, thumbnail, price, market price
 * and fan, all as strings. GoodsListBean uses it as the element type of its goods list.
 */
package com.callalia.smart.core.bean.shop;

public class GoodsBean {

    private String name;
    private String subhead;
    private String thumb;
    private String price;
    private String market_price;
    private String fan;

    public String getName() {
        return name;
    }

    public String getSubhead() {
        return subhead;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPrice() {
        return price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getFan() {
        return fan;
    }
}
