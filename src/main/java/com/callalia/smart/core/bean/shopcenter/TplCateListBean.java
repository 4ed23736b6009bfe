/*
 * Read-only set of template categories, each an id and a name string, held under the category
 * field rather than list.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.util.List;

public class TplCateListBean {

    private List<CategoryBean> category;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public static class CategoryBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
