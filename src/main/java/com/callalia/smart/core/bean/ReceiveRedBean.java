/*
 * Plain data holder for a receive result: an id, money, two count fields and two share flags.
 * Every field is a String, so any numeric or boolean meaning is left to callers.
 */
package com.callalia.smart.core.bean;

public class ReceiveRedBean {
    private String id;
    /**
     * is_must_share and is_share are Strings rather than booleans, so a caller checks them by
     * comparing text.
     */
    private String is_must_share;
    private String money;
    /**
     * user_red_num and last_red_num are Strings as well; any arithmetic needs parsing first.
     */
    private String user_red_num;
    private String is_share;
    private String last_red_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_must_share() {
        return is_must_share;
    }

    public void setIs_must_share(String is_must_share) {
        this.is_must_share = is_must_share;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUser_red_num() {
        return user_red_num;
    }

    public void setUser_red_num(String user_red_num) {
        this.user_red_num = user_red_num;
    }

    public String getIs_share() {
        return is_share;
    }

    public void setIs_share(String is_share) {
        this.is_share = is_share;
    }

    public String getLast_red_num() {
        return last_red_num;
    }

    public void setLast_red_num(String last_red_num) {
        this.last_red_num = last_red_num;
    }
}
