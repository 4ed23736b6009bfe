/*
 * Logs each HTTP exchange for debugging. intercept runs the request, reads the whole response body
 * as text, and builds a summary of the request that also lists the fields of a POST form body.
 * When debug is on, it hands that text to printJson, which pretty-prints JSON objects or arrays
 * and logs any other text as is. Reading the body consumes it, so intercept always returns a copy
 * of the response whose new body is built from the same text and media type.
 */
package com.callalia.smart.http.utils;

import android.util.Log;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogInterceptor implements Interceptor {
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Set once in the constructor. It only decides whether printJson runs; the body is read and
     * rebuilt either way.
     */
    private boolean debug;

    public LogInterceptor(boolean debug) {
        this.debug = debug;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(chain.request());
        // The media type is taken before the body is read, so the rebuilt body below keeps the
        // same content type.
        MediaType mediaType = response.body().contentType();
        // string() drains the one-shot body, which is why a new body is created on return.
        String content = response.body().string();
        String requestInfo = request.toString() + "\n";
        if ("POST".equals(request.method())) {
            StringBuilder sb = new StringBuilder();
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                for (int i = 0; i < body.size(); i++) {
                    // Names and values keep their encoded form. Fields a=1 and b=2 give a=1&b=2&
                    // before the trailing ampersand is dropped.
                    sb.append(body.encodedName(i)).append("=").append(body.encodedValue(i)).append("&");
                }
                if (sb.length() > 0) {
                    sb.delete(sb.length() - 1, sb.length());
                }
                // An empty form still adds the parameter line with empty braces. A POST body that
                // is not a form adds nothing.
                requestInfo = requestInfo + "请求参数:{" + sb.toString() + "}\n";
            }
        }
        if (debug) {
            printJson("HttpLog", content, requestInfo);
        }
        return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
    }

    private void printJson(String tag, String src, String requestInfo) {
        String message;

        try {
            // Only text starting with { or [ is parsed. Any other text, or text that fails to
            // parse, is logged unchanged.
            if (src.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(src);
                // Indents 4 spaces per nesting level.
                message = jsonObject.toString(4);
            } else if (src.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(src);
                message = jsonArray.toString(4);
            } else {
                message = src;
            }
        } catch (JSONException e) {
            message = src;
        }

        Log.d(tag, "-\n" + requestInfo + LINE_SEPARATOR + message);
    }
}
