/*
 * Read-only list of asset entries, each with a remark, an amount and a date as strings.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class ZiChanBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String remark;
        /**
         * The amount stays text. Parse it before summing, and note that a missing amount is null.
         */
        private String amount;
        private String cre_date;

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
