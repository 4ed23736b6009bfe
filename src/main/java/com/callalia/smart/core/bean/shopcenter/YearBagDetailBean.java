/*
 * Read-only detail with a code string and a list of entries, each a remark, a status name and a
 * creation date, all strings.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class YearBagDetailBean {

    private String code;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String remark;
        /**
         * Status arrives as a name string, so no status code is mapped here.
         */
        private String status_name;
        private String cre_date;

        public String getRemark() {
            return remark;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getCre_date() {
            return cre_date;
        }
    }
}
