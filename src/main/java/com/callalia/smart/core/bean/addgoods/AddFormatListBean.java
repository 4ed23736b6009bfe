/*
 * Holds a list of format entries, each with an id, a name and an is_select flag. The flag is the
 * only field of an entry that can be changed.
 */
package com.callalia.smart.core.bean.addgoods;

import java.util.List;

public class AddFormatListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        /**
         * The selection flag is a string, and its setter changes it in place on the listed entry.
         */
        private String is_select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIs_select() {
            return is_select;
        }

        public void setIs_select(String is_select) {
            this.is_select = is_select;
        }
    }
}
