/*
 * Read-only list of records, each holding a phone number and an add time as strings. The list is
 * null until it is filled.
 */
package com.callalia.smart.core.bean.tuanyou;

import java.util.List;

public class UserVipRecordBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String phone;
        private String add_time;

        public String getPhone() {
            return phone;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
