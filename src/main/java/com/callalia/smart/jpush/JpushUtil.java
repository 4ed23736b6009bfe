/*
 * Wraps alias binding for push. Each method fills a TagAliasBean with an action and the alias
 * flag, then hands it to the TagAliasOperatorHelper singleton along with a sequence number.
 */
package com.callalia.smart.jpush;

import android.content.Context;

import org.xutils.common.util.LogUtil;

public class JpushUtil {
    /**
     * 设置别名
     *
     * @param context 上下文对象
     * @param bindAlias 别名
     */
    public static void setAlias(Context context,String bindAlias){
        LogUtil.e("别名："+bindAlias);
        TagAliasOperatorHelper.TagAliasBean tagAliasBean=new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action=TagAliasOperatorHelper.ACTION_SET;
        tagAliasBean.alias=bindAlias;
        tagAliasBean.isAliasAction=true;
        // Post-increment passes the current shared sequence and then advances it, so each call
        // gets a distinct number.
        TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence++, tagAliasBean);
        return ;
    }

    /**
     * 删除别名
     *
     * @param context 上下文对象
     */
    public static void deleteAlias(Context context){
        TagAliasOperatorHelper.TagAliasBean tagAliasBean=new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action=TagAliasOperatorHelper.ACTION_DELETE;
        // The alias itself is left unset for the delete action.
        tagAliasBean.isAliasAction=true;
        TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence++, tagAliasBean);
        return ;
    }
}
