/*
 * Keeps its own client and Retrofit cache, built through HttpUtils.retrofit with the same key
 * rule, but without RsaInterceptir and with longer read and write timeouts for uploads. Its client
 * uses the HttpUtils cookie jar, so uploads carry the session from ordinary calls. init replaces
 * the client and empties the cache.
 */
package com.callalia.smart.http;

import android.content.Context;

import com.callalia.smart.http.utils.LogInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 只用于图片上传（multipart，不加密）。地址规则与 HttpUtils 相同，并共用它的会话 cookie。
 */
public class HttpUtilsS {
    private static final HttpUtilsS INSTANCE = new HttpUtilsS();

    private OkHttpClient client;
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    public static HttpUtilsS getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, boolean debug) {
        client = new OkHttpClient.Builder()
                .cookieJar(HttpUtils.getInstance().cookieJar)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new LogInterceptor(debug))
                .build();
        retrofits.clear();
    }

    public synchronized <T> T getServer(Class<T> service, String prefix) {
        if (client == null) {
            init(null, false);
        }
        return HttpUtils.retrofit(retrofits, client, prefix).create(service);
    }
}
