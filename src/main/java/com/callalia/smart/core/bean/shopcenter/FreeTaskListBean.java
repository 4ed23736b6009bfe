/*
 * Holds a list of tasks, each exposing only a read-only name string.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class FreeTaskListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
