/*
 * Read-only list of group-buy orders for the shop. Each row has an id, order number, order text,
 * goods name, thumbnail and total price, all as strings.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class ShopPinGouOrderListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String order_no;
        private String order_cn;
        private String goods_name;
        private String thumb;
        /**
         * The total is kept as text and stays null when missing, so check it before parsing.
         */
        private String total_commodity_price;

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_cn() {
            return order_cn;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTotal_commodity_price() {
            return total_commodity_price;
        }
    }
}
