/*
 * Holds an entry as four strings. Only photo has a setter, so module, title and link are never
 * assigned by this code.
 */
package com.callalia.smart.core.bean;

/** 广告/轮播项，代码中构建 */
public class AdBean {

    private String module;
    private String title;
    private String link;
    private String photo;

    public String getModule() {
        return module;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
