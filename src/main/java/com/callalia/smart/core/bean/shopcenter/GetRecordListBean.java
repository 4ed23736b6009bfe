/*
 * One page of records with a summary. page and max_page are ints; name, money, num, hold_money,
 * surplus_money, hold_num and s_num are strings. A list follows, each entry holding nickname,
 * receive_num, receive_amount and time_display.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class GetRecordListBean {

    /**
     * These ints default to 0 when not filled, while the string fields default to null.
     */
    private int page;
    private int max_page;
    private String name;
    private String money;
    private String num;
    /**
     * The summary amounts are separate strings; nothing here checks that hold_money and
     * surplus_money add up to money.
     */
    private String hold_money;
    private String surplus_money;
    private String hold_num;
    private String s_num;
    private List<ListBean> list;

    public int getPage() {
        return page;
    }

    public int getMax_page() {
        return max_page;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getNum() {
        return num;
    }

    public String getHold_money() {
        return hold_money;
    }

    public String getSurplus_money() {
        return surplus_money;
    }

    public String getHold_num() {
        return hold_num;
    }

    public String getS_num() {
        return s_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String nickname;
        private String receive_num;
        private String receive_amount;
        private String time_display;

        public String getNickname() {
            return nickname;
        }

        public String getReceive_num() {
            return receive_num;
        }

        public String getReceive_amount() {
            return receive_amount;
        }

        public String getTime_display() {
            return time_display;
        }
    }
}
