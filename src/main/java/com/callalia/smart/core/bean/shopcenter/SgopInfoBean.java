/*
 * Read-only shop dashboard data in three parts: a ShopBean with the shop's profile, money figures
 * and codes; a home URL string; and a list of ToolsBean entries, each with an id, name and image.
 * Every value is a String, money and counts included, so screens show the text as given and must
 * parse it before any arithmetic. Nothing has setters, so the object is filled reflectively and
 * any part that was never set stays null.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class SgopInfoBean {

    private ShopBean shop;
    private String shop_home_url;
    private List<ToolsBean> tools;

    public ShopBean getShop() {
        return shop;
    }

    public String getShop_home_url() {
        return shop_home_url;
    }

    public List<ToolsBean> getTools() {
        return tools;
    }

    /**
     * Shop profile and balances. Total, today and month money are separate strings, so no total is
     * derived here from the period values.
     */
    public static class ShopBean {

        private String shop_id;
        private String shop_name;
        private String thumb;
        private String tel;
        private String description;
        private String shop_money;
        private String today_shop_money;
        private String month_shop_money;
        private String redbag_money;
        private String advance_amount;
        private String pay_url;
        private String staff_code;
        private String identity_name;
        private String identity_time;
        private String fans_count;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTel() {
            return tel;
        }

        public String getDescription() {
            return description;
        }

        public String getShop_money() {
            return shop_money;
        }

        public String getToday_shop_money() {
            return today_shop_money;
        }

        public String getMonth_shop_money() {
            return month_shop_money;
        }

        public String getRedbag_money() {
            return redbag_money;
        }

        public String getAdvance_amount() {
            return advance_amount;
        }

        public String getPay_url() {
            return pay_url;
        }

        public String getStaff_code() {
            return staff_code;
        }

        public String getIdentity_name() {
            return identity_name;
        }

        public String getIdentity_time() {
            return identity_time;
        }

        public String getFans_count() {
            return fans_count;
        }
    }

    /**
     * One tool tile: an id, a label and an image, all strings.
     */
    public static class ToolsBean {

        private String id;
        private String name;
        private String img;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
