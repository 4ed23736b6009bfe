/*
 * Read-only list of card batches. Each row has a price, a money amount, issued and activated
 * quantities, and an add time, all strings.
 */
package com.callalia.smart.core.bean.tuanyou;

import java.util.List;

public class OilCardListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String price;
        private String amount_of_money;
        /**
         * Issued and activated counts arrive separately, so anything like a remaining count must
         * be computed by parsing both.
         */
        private String issued_quantity;
        private String activated_quantity;
        private String add_time;

        public String getPrice() {
            return price;
        }

        public String getAmount_of_money() {
            return amount_of_money;
        }

        public String getIssued_quantity() {
            return issued_quantity;
        }

        public String getActivated_quantity() {
            return activated_quantity;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
