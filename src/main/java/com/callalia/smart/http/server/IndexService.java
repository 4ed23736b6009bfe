/*
 * Declares no calls; its Builder only fetches an HttpUtils-built instance under "Index/".
 */
package com.callalia.smart.http.server;

import com.callalia.smart.http.HttpUtils;

public interface IndexService {
    class Builder {
        public static IndexService getServer() {
            return HttpUtils.getInstance().getServer(IndexService.class, "Index/");
        }
    }
}
