/*
 * Serializable but declares no fields, so it carries no data.
 */
package com.callalia.smart.core.bean.near;

import java.io.Serializable;

public class ShopBean implements Serializable {
}
