// Stand-in for Umeng's SHARE_MEDIA (the Umeng service can't be had): the platforms the app signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
