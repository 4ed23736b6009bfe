/*
 * Serializable nesting of ListBean and WhereBean with no fields, so instances carry no data.
 */
package com.callalia.smart.core.bean.shopcenter;

import java.io.Serializable;

public class NearShopBean implements Serializable {

    public static class ListBean implements Serializable {

        public static class WhereBean implements Serializable {
        }
    }
}
