/*
 * Immutable pair of a title and an int icon, both set once in the constructor, with no setters.
 */
package com.callalia.smart.core.bean.shopcenter;

/** 按钮项（标题 + 图标资源 id），代码中构建 */
public class MeBtnItemBean {

    private String title;
    private int icon;

    public MeBtnItemBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
