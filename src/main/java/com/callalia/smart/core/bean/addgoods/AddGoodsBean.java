/*
 * Holds every field of a goods listing, with a getter and a setter for each. All fields except
 * is_spec are strings, so numbers, dates and flags are stored as typed text and any parsing or
 * validation is left to callers. The bean is Serializable, which works only while every field
 * value is serializable too.
 */
package com.callalia.smart.core.bean.addgoods;

import java.io.Serializable;
import java.util.List;

/** 添加商品向导的数据，在页面间通过 Intent 传递 */
public class AddGoodsBean implements Serializable {

    private String name;
    private String subhead;
    /**
     * Price, market price, sell count and sort are strings, so a value such as "12.50" stays text
     * until a caller parses it.
     */
    private String price;
    private String market_price;
    private String sell_count;
    private String sort;
    /**
     * The flags is_on_sale, is_shipping and is_pick are strings too, and this class sets no
     * allowed values for them.
     */
    private String is_on_sale;
    private String shipping_rule_id;
    private String cat_id_3;
    private String is_shipping;
    private String is_pick;
    /**
     * start_data and end_data are free strings; nothing here checks their format or that the start
     * comes before the end.
     */
    private String start_data;
    private String end_data;
    private String content;
    /**
     * thumb and images are each a single string, so several images have to be packed into the one
     * images string by the caller.
     */
    private String thumb;
    private String images;
    private String item;
    /**
     * The only field that is not a string. Its list must be a serializable implementation such as
     * ArrayList, or serializing the whole bean fails.
     */
    private List<String> is_spec;
    private String format;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getSell_count() {
        return sell_count;
    }

    public void setSell_count(String sell_count) {
        this.sell_count = sell_count;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getIs_on_sale() {
        return is_on_sale;
    }

    public void setIs_on_sale(String is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public String getShipping_rule_id() {
        return shipping_rule_id;
    }

    public void setShipping_rule_id(String shipping_rule_id) {
        this.shipping_rule_id = shipping_rule_id;
    }

    public String getCat_id_3() {
        return cat_id_3;
    }

    public void setCat_id_3(String cat_id_3) {
        this.cat_id_3 = cat_id_3;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    public void setIs_shipping(String is_shipping) {
        this.is_shipping = is_shipping;
    }

    public String getIs_pick() {
        return is_pick;
    }

    public void setIs_pick(String is_pick) {
        this.is_pick = is_pick;
    }

    public String getStart_data() {
        return start_data;
    }

    public void setStart_data(String start_data) {
        this.start_data = start_data;
    }

    public String getEnd_data() {
        return end_data;
    }

    public void setEnd_data(String end_data) {
        this.end_data = end_data;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public List<String> getIs_spec() {
        return is_spec;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * bean.
     */
    public void setIs_spec(List<String> is_spec) {
        this.is_spec = is_spec;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
