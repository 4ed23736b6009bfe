/*
 * Read-only list of shop goods. Each row has a name, thumbnail, price, sold count and stock count,
 * all strings, so counts must be parsed before they are compared.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class ShopGoodsListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private String thumb;
        private String price;
        /**
         * Sold and stock counts are separate strings, and neither is derived from the other.
         */
        private String sell_count;
        private String store_count;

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
    }
}
