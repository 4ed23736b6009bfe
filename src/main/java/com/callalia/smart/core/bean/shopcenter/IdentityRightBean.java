/*
 * Read-only holder for an identity right offer: an id, a price kept as text, and a list of
 * entries, each with a name, subhead and image. There are no setters or constructors, so the
 * fields can only be filled reflectively.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class IdentityRightBean {

    private String id;
    private String price;
    private List<ListBean> list;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private String subhead;
        private String img;

        public String getName() {
            return name;
        }

        public String getSubhead() {
            return subhead;
        }

        public String getImg() {
            return img;
        }
    }
}
