/*
 * Pairs an id with a name. toString returns the name, or null if the name is unset.
 */
package com.callalia.smart.core.bean.near;

public class IndustryBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
