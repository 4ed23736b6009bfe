/*
 * Wraps only a nested ArticleBean that exposes a read-only title string.
 */
package com.callalia.smart.core.bean;

public class MessageCenterBean {

    public static class ArticleBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
