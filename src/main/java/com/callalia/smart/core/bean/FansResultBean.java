/*
 * Serializable holder for a paged fans result. It keeps one NearShopBean.ListBean in list, plus
 * the page, last_id and max_page ints. It also declares a nested ListBean and WhereBean pair with
 * fields shaped like the NearShopBean types.
 */
package com.callalia.smart.core.bean;

import com.callalia.smart.core.bean.near.ShopBean;
import com.callalia.smart.core.bean.shopcenter.NearShopBean;

import java.io.Serializable;
import java.util.List;

public class FansResultBean implements Serializable{
    /**
     * Holds one NearShopBean.ListBean object, not a collection.
     */
    private NearShopBean.ListBean list;
    private int page;
    /**
     * This last_id is separate from the last_id inside the nested ListBean; setting one does not
     * change the other.
     */
    private int last_id;
    /**
     * All three ints default to 0 when never set, so an unset page or max_page reads as 0.
     */
    private int max_page;

    public NearShopBean.ListBean getList() {
        return list;
    }

    public void setList(NearShopBean.ListBean list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLast_id() {
        return last_id;
    }

    public void setLast_id(int last_id) {
        this.last_id = last_id;
    }

    public int getMax_page() {
        return max_page;
    }

    public void setMax_page(int max_page) {
        this.max_page = max_page;
    }

    /**
     * Bundles a city id, a where filter, a last_id and a list of ShopBean shops. Being static, it
     * holds no reference to an enclosing FansResultBean.
     */
    public static class ListBean {

        private int last_id;
        private String city_id;
        /**
         * Typed as NearShopBean.ListBean.WhereBean, not as the WhereBean declared below.
         */
        private NearShopBean.ListBean.WhereBean where;
        private List<ShopBean> shop;

        public int getLast_id() {
            return last_id;
        }

        public void setLast_id(int last_id) {
            this.last_id = last_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public NearShopBean.ListBean.WhereBean getWhere() {
            return where;
        }

        public void setWhere(NearShopBean.ListBean.WhereBean where) {
            this.where = where;
        }

        public List<ShopBean> getShop() {
            return shop;
        }

        public void setShop(List<ShopBean> shop) {
            this.shop = shop;
        }

        /**
         * Keeps a city id, a string under the field _string, a status int that defaults to 0, and
         * a list of id strings.
         */
        public static class WhereBean {

            private String city_id;
            private String _string;
            private int status;
            private List<String> id;

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String get_string() {
                return _string;
            }

            public void set_string(String _string) {
                this._string = _string;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public List<String> getId() {
                return id;
            }

            public void setId(List<String> id) {
                this.id = id;
            }
        }
    }
}
