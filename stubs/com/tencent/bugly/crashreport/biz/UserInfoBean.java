// Stand-in for Bugly's UserInfoBean (imported by UserOutServer.index, which nothing calls): an empty bean.
package com.tencent.bugly.crashreport.biz;

public class UserInfoBean {
}
