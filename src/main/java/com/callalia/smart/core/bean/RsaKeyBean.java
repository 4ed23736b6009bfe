/*
 * Holds one read-only des_key string, with no setter or constructor.
 */
package com.callalia.smart.core.bean;

public class RsaKeyBean {

    private String des_key;

    public String getDes_key() {
        return des_key;
    }
}
