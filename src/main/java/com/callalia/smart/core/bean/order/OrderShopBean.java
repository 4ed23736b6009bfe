/*
 * One page of shop orders: page and max_page as ints, plus a list of rows. Each row describes one
 * ordered goods item by order number, status text, thumbnail, name, spec label, price, quantity
 * and total.
 */
package com.callalia.smart.core.bean.order;

import java.util.List;

public class OrderShopBean {

    /**
     * The ints default to 0, so a page that was never filled reads as page 0 of 0.
     */
    private int page;
    private int max_page;
    private List<ListBean> list;

    public int getPage() {
        return page;
    }

    public int getMax_page() {
        return max_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String order_no;
        private String order_status_str;
        private String goods_thumb;
        private String goods_name;
        private String goods_spec_price_name;
        /**
         * Price, quantity and total are strings, so this class does no arithmetic between them.
         */
        private String goods_price;
        private String goods_num;
        private String goods_total;

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_status_str() {
            return order_status_str;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_spec_price_name() {
            return goods_spec_price_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_total() {
            return goods_total;
        }
    }
}
