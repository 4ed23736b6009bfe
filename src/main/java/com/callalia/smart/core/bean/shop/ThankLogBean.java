/*
 * The outer class holds no data of its own. Only the nested ListBean describes an entry, with
 * nickname, headimgurl, amount, total_commodity_price, pay_time and cre_date.
 */
package com.callalia.smart.core.bean.shop;

public class ThankLogBean {

    public static class ListBean {

        private String nickname;
        private String headimgurl;
        private String amount;
        private String total_commodity_price;
        /**
         * Both time fields are plain strings, so their format is whatever was stored.
         */
        private String pay_time;
        private String cre_date;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getAmount() {
            return amount;
        }

        public String getTotal_commodity_price() {
            return total_commodity_price;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getCre_date() {
            return cre_date;
        }
    }
}
