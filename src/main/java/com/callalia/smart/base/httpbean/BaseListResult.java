package com.callalia.smart.base.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * 与 BaseObjResult 相同的外层结构，result 为数组 {"err": int, "msg": "...", "result": [T]}。
 */
public class BaseListResult<T> implements Serializable {
    private int err;
    private String msg;
    private List<T> result;

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getResult() {
        return result;
    }
}
