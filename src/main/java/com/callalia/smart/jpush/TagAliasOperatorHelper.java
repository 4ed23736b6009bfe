/*
 * Turns an alias request into a JPush call. handleAction reads the bean's action and either sets
 * the bean's alias or deletes the current one. Each call is tagged with the sequence number the
 * caller passes in.
 */
package com.callalia.smart.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名操作（只处理别名）：action 2 设置别名，3 删除别名。sequence 由调用方递增，用来区分每次操作。
 */
public class TagAliasOperatorHelper {
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    public static int sequence = 1;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Any action other than ACTION_SET or ACTION_DELETE matches no case and makes no call; alias
     * is read only for ACTION_SET.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        switch (tagAliasBean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                break;
        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
