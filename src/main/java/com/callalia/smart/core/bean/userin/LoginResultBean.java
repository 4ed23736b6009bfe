/*
 * Read-only login result holding the user's id, nickname, avatar URL, phone, level, real name,
 * shop id and wxtype, all as strings filled reflectively.
 */
package com.callalia.smart.core.bean.userin;

public class LoginResultBean {

    private String id;
    private String nickname;
    private String headimgurl;
    private String phone;
    private String level;
    private String realname;
    /**
     * level and shop_id are strings, so callers compare them as text, not as numbers.
     */
    private String shop_id;
    private String wxtype;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getPhone() {
        return phone;
    }

    public String getLevel() {
        return level;
    }

    public String getRealname() {
        return realname;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getWxtype() {
        return wxtype;
    }
}
