/*
 * Read-only response that pairs one StatisticsBean of money totals with a list of free orders.
 * Each order has an id, an order number, a status text and a nested GoodsBean with name, thumbnail
 * and total. The totals stay strings, and nothing here sums them from the list.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class ShopFreeOrderListBean {

    private StatisticsBean statistics;
    private List<ListBean> list;

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One order. Its status is a string used as text, and no code-to-label mapping exists here.
     */
    public static class ListBean {

        private String id;
        private String order_no;
        private String free_use_status_cn;
        private GoodsBean goods;

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getFree_use_status_cn() {
            return free_use_status_cn;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        /**
         * Goods details nested in each order. goods_total is text, not a number.
         */
        public static class GoodsBean {

            private String goods_name;
            private String goods_thumb;
            private String goods_total;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_total() {
                return goods_total;
            }
        }
    }

    /**
     * Summary figures taken from the response itself, not computed from the list rows. Each is a
     * String and is null when absent.
     */
    public static class StatisticsBean {

        private String total_money;
        private String wait_return_amount;
        private String have_return_amount;
        private String precipitate_money;

        public String getTotal_money() {
            return total_money;
        }

        public String getWait_return_amount() {
            return wait_return_amount;
        }

        public String getHave_return_amount() {
            return have_return_amount;
        }

        public String getPrecipitate_money() {
            return precipitate_money;
        }
    }
}
