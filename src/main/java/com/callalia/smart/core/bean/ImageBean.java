/*
 * Wraps a single image string, set either through the one-argument constructor or through setImg
 * after the no-argument one.
 */
package com.callalia.smart.core.bean;

public class ImageBean {

    private String img;

    public ImageBean(String img) {
        this.img = img;
    }

    public ImageBean() {
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

}
