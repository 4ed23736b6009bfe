/*
 * Read-only data for an existing goods item. goods holds the listing's text fields and a nested
 * shipping rule, and spec_list holds spec ids. There are no setters, so this code never assigns
 * these fields, and any part that is not filled reads as null.
 */
package com.callalia.smart.core.bean.addgoods;

import java.util.List;

public class AddGoodsDetailResultBean {

    private GoodsBean goods;
    /**
     * Each spec entry exposes only its id.
     */
    private List<SpecListBean> spec_list;

    public GoodsBean getGoods() {
        return goods;
    }

    public List<SpecListBean> getSpec_list() {
        return spec_list;
    }

    public static class GoodsBean {

        /**
         * These names mirror AddGoodsBean's fields. The exception is shipping_rule, which is an
         * object with an id and a name here, while AddGoodsBean keeps only a shipping_rule_id
         * string.
         */
        private String name;
        private String subhead;
        private String price;
        private String market_price;
        private String sell_count;
        private String sort;
        private String is_on_sale;
        private String is_pick;
        private String is_shipping;
        private String content;
        private String cat_id_3;
        /**
         * This code never assigns it, and if it is null then getShipping_rule().getId() throws, so
         * callers check it first.
         */
        private ShippingRuleBean shipping_rule;

        public String getName() {
            return name;
        }

        public String getSubhead() {
            return subhead;
        }

        public String getPrice() {
            return price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getSell_count() {
            return sell_count;
        }

        public String getSort() {
            return sort;
        }

        public String getIs_on_sale() {
            return is_on_sale;
        }

        public String getIs_pick() {
            return is_pick;
        }

        public String getIs_shipping() {
            return is_shipping;
        }

        public String getContent() {
            return content;
        }

        public String getCat_id_3() {
            return cat_id_3;
        }

        public ShippingRuleBean getShipping_rule() {
            return shipping_rule;
        }

        public static class ShippingRuleBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    public static class SpecListBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
