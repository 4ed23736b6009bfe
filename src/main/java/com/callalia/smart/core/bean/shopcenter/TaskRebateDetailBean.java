/*
 * Read-only list of rebate records, each a content string and a creation date string. The list
 * stays null if it is never filled.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class TaskRebateDetailBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String content;
        private String cre_date;

        public String getContent() {
            return content;
        }

        public String getCre_date() {
            return cre_date;
        }
    }
}
