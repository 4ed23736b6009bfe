/*
 * Read-only log with four summary strings (surplus and already, for both money and days) and a
 * list of entries, each holding an id, a remark and a date.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class ThankLogBean {

    private String surplus_money;
    /**
     * The field and its getter keep the name already_moeny. A reflective mapper matches keys by
     * field name, so renaming the field changes which key fills it.
     */
    private String already_moeny;
    private String surplus_day;
    private String already_day;
    private List<ListBean> list;

    public String getSurplus_money() {
        return surplus_money;
    }

    public String getAlready_moeny() {
        return already_moeny;
    }

    public String getSurplus_day() {
        return surplus_day;
    }

    public String getAlready_day() {
        return already_day;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String remark;
        private String cre_date;

        public String getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public String getCre_date() {
            return cre_date;
        }
    }
}
