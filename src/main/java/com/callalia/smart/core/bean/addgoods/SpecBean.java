/*
 * Describes one spec entry: an image, a name1 label, and the price, purchase price, stock count
 * and weight, all as strings.
 */
package com.callalia.smart.core.bean.addgoods;

public class SpecBean {

    private String img;
    /**
     * name1 has a getter but no setter, so unlike the other five fields it cannot be changed
     * through this class.
     */
    private String name1;
    /**
     * Numbers stay as text, so "9.90" remains a string until a caller parses it.
     */
    private String price;
    private String purchase_price;
    private String store_count;
    private String weight;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName1() {
        return name1;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPurchase_price() {
        return purchase_price;
    }

    public void setPurchase_price(String purchase_price) {
        this.purchase_price = purchase_price;
    }

    public String getStore_count() {
        return store_count;
    }

    public void setStore_count(String store_count) {
        this.store_count = store_count;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
