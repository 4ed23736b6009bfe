/*
 * Read-only page of modules. Each ListBean carries display text, a thumbnail, price and time, an
 * is_have flag and three colour strings, all kept as text for the UI to parse.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class ModuleListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One row. Every field is a String and stays null when absent, so any numeric or colour use
     * needs a parse and a null check first.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String subhead;
        private String thumb;
        private String price;
        private String time;
        private String is_have;
        /**
         * Title, price and button each get their own colour string, so each row can style them
         * independently.
         */
        private String titlecolor;
        private String pricecolor;
        private String btncolor;

        public String getId() {
            return id;
        }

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

        public String getTime() {
            return time;
        }

        public String getIs_have() {
            return is_have;
        }

        public String getTitlecolor() {
            return titlecolor;
        }

        public String getPricecolor() {
            return pricecolor;
        }

        public String getBtncolor() {
            return btncolor;
        }
    }
}
