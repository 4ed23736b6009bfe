/*
 * Holds one OkHttpClient and a cache of Retrofit instances keyed by full base URL. init rebuilds
 * the client and empties the cache, so services created afterwards use the new client. getServer
 * falls back to init with debug off if init was never called. The cookie jar lives as long as the
 * singleton and is also handed to HttpUtilsS, so both clients send the same session.
 */
package com.callalia.smart.http;

import android.content.Context;

import com.callalia.smart.http.utils.LogInterceptor;
import com.callalia.smart.http.utils.LogUtils;
import com.callalia.smart.http.utils.RsaInterceptir;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 服务工厂。接口地址 = 系统属性 callalia.api（默认 https://portal.example/Api/）+ 控制器前缀，
 * 每次 getServer 都重新读取该设置。表单请求经 RsaInterceptir 加密，响应解密；会话 cookie 保存在内存中。
 */
public class HttpUtils {
    static final String API_PROPERTY = "callalia.api";
    static final String API_DEFAULT = "https://portal.example/Api/";

    private static final HttpUtils INSTANCE = new HttpUtils();

    /** 与 HttpUtilsS 共用，上传图片时带上登录用户的会话 */
    final CookieJar cookieJar = new MemoryCookieJar();
    private OkHttpClient client;
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, boolean debug) {
        LogUtils.debug = debug;
        client = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                // 日志在外层，看到的是加密前的参数和解密后的结果
                .addInterceptor(new LogInterceptor(debug))
                .addInterceptor(new RsaInterceptir())
                .build();
        // Cached Retrofit instances still hold the previous client, so they are dropped and
        // rebuilt on demand.
        retrofits.clear();
    }

    public synchronized <T> T getServer(Class<T> service, String prefix) {
        if (client == null) {
            // This lazy fallback also sets LogUtils.debug to false.
            init(null, false);
        }
        return retrofit(retrofits, client, prefix).create(service);
    }

    /** 接口地址设置（callalia.api），不含控制器前缀 */
    public static String apiUrl() {
        return System.getProperty(API_PROPERTY, API_DEFAULT);
    }

    static Retrofit retrofit(Map<String, Retrofit> cache, OkHttpClient client, String prefix) {
        // The key is the full base URL, so a changed callalia.api property gets a new entry while
        // the old one stays cached. For example, a setting of "X/" with prefix "Shopout/" gives
        // the key "X/Shopout/". Retrofit requires this base URL to end with a slash.
        String baseUrl = apiUrl() + prefix;
        Retrofit retrofit = cache.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            cache.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * 内存中的 cookie：同名（同域、同路径）的新 cookie 覆盖旧的，过期的丢弃。
     */
    private static class MemoryCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            for (Cookie cookie : list) {
                Iterator<Cookie> it = cookies.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    // A new cookie replaces any stored one with the same name, domain and path.
                    // Saving does not check expiry.
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                cookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                // Expired cookies are removed from the list during loading. The others are sent
                // only if OkHttp's matching of domain, path and secure flag accepts the request
                // URL.
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }
    }
}
