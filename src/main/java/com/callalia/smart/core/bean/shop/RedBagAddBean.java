/*
 * Holds one read-only id string, with no setter or constructor.
 */
package com.callalia.smart.core.bean.shop;

public class RedBagAddBean {

    private String id;

    public String getId() {
        return id;
    }
}
