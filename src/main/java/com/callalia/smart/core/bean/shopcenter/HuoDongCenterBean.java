/*
 * One page of listings: page, max_page and a shop_type_category string, plus a list of goods
 * entries. Each entry holds an id, name, thumbnail, price, sell and store counts, redbag_amount,
 * people_num, receive_num and receive_amount.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class HuoDongCenterBean {

    /**
     * page and max_page are ints that default to 0; every other field is a string or a list and
     * defaults to null.
     */
    private int page;
    private int max_page;
    private String shop_type_category;
    private List<ListBean> list;

    public int getPage() {
        return page;
    }

    public int getMax_page() {
        return max_page;
    }

    public String getShop_type_category() {
        return shop_type_category;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        private String thumb;
        private String price;
        private String sell_count;
        private String store_count;
        /**
         * Counts and amounts are strings, so comparing receive_num with people_num means parsing
         * both first. Neither is checked against the other here.
         */
        private String redbag_amount;
        private String people_num;
        private String receive_num;
        private String receive_amount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public String getSell_count() {
            return sell_count;
        }

        public String getStore_count() {
            return store_count;
        }

        public String getRedbag_amount() {
            return redbag_amount;
        }

        public String getPeople_num() {
            return people_num;
        }

        public String getReceive_num() {
            return receive_num;
        }

        public String getReceive_amount() {
            return receive_amount;
        }
    }
}
