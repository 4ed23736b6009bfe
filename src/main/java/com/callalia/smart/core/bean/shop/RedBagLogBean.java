/*
 * Two summary amounts, money and redbag_money, followed by a list of entries. Each entry gives a
 * redbag_name, a remark, an amount and a cre_date, all as strings.
 */
package com.callalia.smart.core.bean.shop;

import java.util.List;

public class RedBagLogBean {

    private String money;
    private String redbag_money;
    /**
     * Nothing here assigns the list, so callers guard against null before iterating it.
     */
    private List<ListBean> list;

    public String getMoney() {
        return money;
    }

    public String getRedbag_money() {
        return redbag_money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String redbag_name;
        private String remark;
        private String amount;
        private String cre_date;

        public String getRedbag_name() {
            return redbag_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getAmount() {
            return amount;
        }

        public String getCre_date() {
            return cre_date;
        }
    }
}
