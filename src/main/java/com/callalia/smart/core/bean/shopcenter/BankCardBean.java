/*
 * Serializable read-only record of id, type, bank_name, name and cart_no strings. With no setters,
 * it can be passed whole in an Intent or a Bundle.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.io.Serializable;

public class BankCardBean implements Serializable {

    private String id;
    private String type;
    private String bank_name;
    private String name;
    private String cart_no;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getName() {
        return name;
    }

    public String getCart_no() {
        return cart_no;
    }
}
