package com.callalia.smart.base.httpbean;

import java.io.Serializable;

/**
 * 服务器返回的外层结构 {"err": int, "msg": "...", "result": T}。
 * err 为 0 表示成功，3 表示静默失败，其它值表示失败并提示 msg。
 */
public class BaseObjResult<T> implements Serializable {
    private int err;
    private String msg;
    private T result;

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
