/*
 * Read-only history list. Each entry holds an id, a red-bag name and an add time, all strings, and
 * the list stays null until it is filled reflectively.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class RedBagHistoryBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String redbag_name;
        private String add_time;

        public String getId() {
            return id;
        }

        public String getRedbag_name() {
            return redbag_name;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
