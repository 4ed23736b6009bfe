/*
 * Read-only page of templates with a max page count and rows that hold an id, goods name,
 * thumbnail and spec item name as strings.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class TplListBean {

    /**
     * This is the only int here. It stays 0 when never set, while the string fields stay null.
     */
    private int max_page;
    private List<ListBean> list;

    public int getMax_page() {
        return max_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String goods_name;
        private String thumb;
        private String spec_item_name;

        public String getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getSpec_item_name() {
            return spec_item_name;
        }
    }
}
