/*
 * Read-only detail of one group-buy order: goods name, thumbnail and price, order number and order
 * text, two creation dates, success and failure text, and a failure money amount, all held as
 * strings.
 */
package com.callalia.smart.core.bean.shopcenter;

public class PinGouGroupDetailBean {

    private String goods_name;
    private String goods_thumb;
    private String goods_price;
    private String order_sn;
    private String order_cn;
    /**
     * Both creation dates are unparsed strings, so any date comparison must parse them first.
     */
    private String group_cre_date;
    private String cre_date;
    private String success_str;
    private String fail_str;
    private String fail_money;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_cn() {
        return order_cn;
    }

    public String getGroup_cre_date() {
        return group_cre_date;
    }

    public String getCre_date() {
        return cre_date;
    }

    public String getSuccess_str() {
        return success_str;
    }

    public String getFail_str() {
        return fail_str;
    }

    public String getFail_money() {
        return fail_money;
    }
}
