/*
 * Keeps the signed-in user's profile and status flags as key-value pairs through SPUtils, so
 * values outlive any single UserInfo instance. Each setter writes under a fixed key and the
 * matching getter reads it back, several with a fallback default. Most keys go through
 * userInstance(), which logout clears. kefu_mobile and sms go through noUserInstance() instead.
 * The login password alone is held in a static field.
 */
package com.callalia.smart.core.bean;

import com.callalia.smart.utils.SPUtils;

public class UserInfo {

    /**
     * 每次返回新实例，数据都保存在SPUtils中
     */
    public static UserInfo getInstance() {
        return new UserInfo();
    }

    /**
     * 店铺状态
     */
    public void setShopStatus(String shopStatus) {
        SPUtils.userInstance().put("shopStatus", shopStatus);
    }

    public String getShopStatus() {
        // Returns "0" when nothing has been stored.
        return SPUtils.userInstance().getString("shopStatus", "0");
    }

    /**
     * 代理状态
     */
    public void setAgentStatus(String agentStatus) {
        // The key is AgentStatus with a capital A; a lookup under agentStatus would reach a
        // different entry.
        SPUtils.userInstance().put("AgentStatus", agentStatus);
    }

    public String getAgentStatus() {
        return SPUtils.userInstance().getString("AgentStatus", "0");
    }

    public void setLogin(boolean value) {
        // Unset reads as false, so an empty store counts as logged out.
        SPUtils.userInstance().put("isLogin", value);
    }

    public boolean isLogin() {
        return SPUtils.userInstance().getBoolean("isLogin", false);
    }

    public void setUserId(String value) {
        SPUtils.userInstance().put("userId", value);
    }

    public String getUserId() {
        // An unset user id reads as the string "0", not as null or empty.
        return SPUtils.userInstance().getString("userId", "0");
    }

    public void setNickName(String nickName) {
        SPUtils.userInstance().put("nickName", nickName);
    }

    public String getNickName() {
        // No default is passed, so a missing key yields whatever SPUtils' one-argument getString
        // returns; the same holds for the other one-argument reads here.
        return SPUtils.userInstance().getString("nickName");
    }

    public void setHeadImgUrl(String headImgUrl) {
        SPUtils.userInstance().put("headImgUrl", headImgUrl);
    }

    public void setShop_id(String shop_id) {
        SPUtils.userInstance().put("shop_id", shop_id);
    }

    public String getShop_id() {
        return SPUtils.userInstance().getString("shop_id");
    }

    public void setAgent_id(String agent_id) {
        SPUtils.userInstance().put("agent_id", agent_id);
    }

    public String getAgent_id() {
        return SPUtils.userInstance().getString("agent_id");
    }

    public void setIs_agent(String is_agent) {
        SPUtils.userInstance().put("is_agent", is_agent);
    }

    public String getIs_agent() {
        return SPUtils.userInstance().getString("is_agent");
    }


    public String getHeadImgUrl() {
        return SPUtils.userInstance().getString("headImgUrl");
    }

    public void setPhone(String phone) {
        SPUtils.userInstance().put("phone", phone);
    }

    public String getPhone() {
        return SPUtils.userInstance().getString("phone");
    }

    public void setdes_key(String des_key) {
        SPUtils.userInstance().put("des_key", des_key);
    }

    public String getdes_key() {
        // Falls back to an empty string when unset.
        return SPUtils.userInstance().getString("des_key", "");
    }

    /**
     * 会员等级
     */
    public void setLevel(String level) {
        SPUtils.userInstance().put("level", level);
    }

    /**
     * Maps the stored level to a label in two steps. First the text becomes an int, which stays -1
     * for anything other than "0" to "3". Then 1, 2 and 3 get their own labels, and everything
     * else, including 0 and -1, gets the ordinary-member label. For example, a stored "2" gives 2
     * and the level-two label, while "7" stays -1 and falls to the default.
     */
    public String getLevelName() {
        int level = -1;
        // A missing key yields "0" from getLevel, so this switch still receives a value.
        switch (getLevel()) {
            case "0":
                level = 0;
                break;
            case "1":
                level = 1;
                break;
            case "2":
                level = 2;
                break;
            case "3":
                level = 3;
                break;
        }
        switch (level) {
            case 1:
                return "一级会员";
            case 2:
                return "二级会员";
            case 3:
                return "三级会员";
            default:
                return "普通会员";
        }
    }

    /**
     * True only for stored levels "1", "2" and "3", because it compares against the default label;
     * any unknown level counts as not VIP.
     */
    public boolean vipStatue() {
        return !"普通会员".equals(getLevelName());
    }

    public String getLevel() {
        return SPUtils.userInstance().getString("level", "0");
    }

    public void setPhpSessionId(String phpSessionId) {
        SPUtils.userInstance().put("phpSessionId", phpSessionId);
    }

    public String getPhpSessionId() {
        // Falls back to an empty string when unset.
        return SPUtils.userInstance().getString("phpSessionId", "");
    }

    /**
     * 退出
     */
    public void logout() {
        // The login flag is written false, then the whole userInstance() store is cleared. The
        // static password is reset separately because it does not live in SPUtils.
        setLogin(false);
        SPUtils.userInstance().clear();
        pwd = "";
    }

    /** 登录密码只留在内存中（所有实例共用），不写入偏好存储 */
    private static String pwd = "";

    /**
     * 存登录密码
     *
     */
    public void setPwd(String pwd) {
        // Assigns the static field, so every UserInfo instance sees this password until logout or
        // the next setPwd.
        UserInfo.pwd = pwd;
    }

    public String getPwd() {
        return pwd;
    }

    /**
     * 设置实名认证状态
     */
    public void setSmrz(boolean value) {
        SPUtils.userInstance().put("isSmrz", value);
    }

    public boolean isSmrz() {
        // Unset reads as false.
        return SPUtils.userInstance().getBoolean("isSmrz", false);
    }

    /**
     * 设置是否已设置支付密码
     */
    public void setPayPwd(boolean value) {
        SPUtils.userInstance().put("isSetPayPwd", value);
    }

    public boolean isSetPayPwd() {
        // Unset reads as false, so a new user counts as having no pay password.
        return SPUtils.userInstance().getBoolean("isSetPayPwd", false);
    }

    /**
     * 存一级会员名字
     */
    public void setLeaderName(String name) {
        // Stored under firstLeaderName and read back by getFirstLeaderName, whose name differs
        // from this setter's.
        SPUtils.userInstance().put("firstLeaderName", name);
    }

    public String getFirstLeaderName() {
        return SPUtils.userInstance().getString("firstLeaderName");
    }

    /**
     * 存一级会员电话
     */
    public void setLeaderPhone(String phone) {
        // Stored under firstLeaderPhone and read back by getFirstLeaderPhone.
        SPUtils.userInstance().put("firstLeaderPhone", phone);
    }

    public String getFirstLeaderPhone() {
        return SPUtils.userInstance().getString("firstLeaderPhone");
    }

    /**
     * 存店铺认证状态
     *
     */
    public void setZzQyStatus(String is_zz_qy) {
        SPUtils.userInstance().put("is_zz_qy", is_zz_qy);
    }

    /**
     * 店铺mid
     *
     */
    public void setmid(String mid) {
        SPUtils.userInstance().put("mid", mid);
    }

    public String getmid() {
        // Falls back to an empty string when unset.
        return SPUtils.userInstance().getString("mid", "");
    }

    /**
     * 审核开关
     *
     */
    public void setandroid_app_shop_check(String android_app_shop_check) {
        SPUtils.userInstance().put("android_app_shop_check", android_app_shop_check);
    }

    public String getandroid_app_shop_check() {
        // Falls back to an empty string when unset.
        return SPUtils.userInstance().getString("android_app_shop_check", "");
    }

    public void setKefu_mobile(String kefu_mobile) {
        // Written through noUserInstance(), not through the userInstance() store that logout
        // clears.
        SPUtils.noUserInstance().put("kefu_mobile", kefu_mobile);
    }

    public String getKefu_mobile() {
        return SPUtils.noUserInstance().getString("kefu_mobile", "");
    }

    /**
     * 获取店铺认证状态，默认"2"
     */
    public String getZzQyStatus() {
        return SPUtils.userInstance().getString("is_zz_qy", "2");
    }

    public void setSms(String sms) {
        // Also goes through noUserInstance(); getSms returns "0" when unset.
        SPUtils.noUserInstance().put("sms", sms);
    }

    public String getSms() {
        return SPUtils.noUserInstance().getString("sms", "0");
    }
}
