/*
 * Read-only staff list. Each member has an id, nickname, avatar URL and phone as strings, filled
 * reflectively, with null for any missing field.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class StaffListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * The id is a String, so compare it with equals, not ==.
         */
        private String id;
        private String nickname;
        private String headimgurl;
        private String phone;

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
    }
}
