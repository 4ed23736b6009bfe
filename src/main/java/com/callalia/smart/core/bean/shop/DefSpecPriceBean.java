/*
 * A spec price option with a read-only id, name and price, plus an is string that setIs changes in
 * place.
 */
package com.callalia.smart.core.bean.shop;

public class DefSpecPriceBean {

    private String id;
    private String name;
    private String price;
    private String is;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getIs() {
        return is;
    }

    public void setIs(String is) {
        this.is = is;
    }
}
