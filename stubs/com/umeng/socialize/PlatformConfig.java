// Stand-in for Umeng's PlatformConfig (the Umeng service can't be had): the WeChat app keys, unused by the stand-in.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }
}
