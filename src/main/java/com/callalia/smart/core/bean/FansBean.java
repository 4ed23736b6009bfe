/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.callalia.smart.core.bean;

public class FansBean {
}
