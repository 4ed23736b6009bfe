/*
 * Summary with all_number and all_money totals, followed by a list of entries, each holding an id,
 * a remark and a cre_time.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class AllBagHistoryBean {

    /**
     * The totals are strings kept apart from the list; nothing here derives them from its entries.
     */
    private String all_number;
    private String all_money;
    private List<ListBean> list;

    public String getAll_number() {
        return all_number;
    }

    public String getAll_money() {
        return all_money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String remark;
        private String cre_time;

        public String getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public String getCre_time() {
            return cre_time;
        }
    }
}
