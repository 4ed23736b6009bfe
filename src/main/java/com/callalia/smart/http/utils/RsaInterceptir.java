/*
 * Encrypts outgoing form fields and decrypts incoming response bodies with RSA helpers keyed by
 * RSAKey.privateKey. For a FormBody request, each field goes into a JSON object. That JSON text is
 * encrypted, Base64-encoded and sent as one URL-encoded data field in a rebuilt request, while any
 * other request goes out unchanged. Every response body, whatever the request type, is read as
 * bytes, decrypted and returned as a new body with the original content type.
 */
package com.callalia.smart.http.utils;

import com.callalia.smart.http.Base64Utils;
import com.callalia.smart.http.rsa.RSAKey;
import com.callalia.smart.http.rsa.RSAUtils;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RsaInterceptir implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.body() instanceof FormBody) {
            JSONObject jsonObject = new JSONObject();
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                String name = body.encodedName(i);
                String value = body.encodedValue(i);
                try {
                    // Values stay URL-encoded. A repeated name overwrites the earlier entry, so
                    // the last value wins.
                    jsonObject.put(name, value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            // rsa加密提交
            String encrypted = null;
            try {
                byte[] data = jsonObject.toString().getBytes();
                byte[] encodedData = RSAUtils.encryptByPrivateKey(data, RSAKey.privateKey);
                encrypted = Base64Utils.encode(encodedData);

            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestBody requestBody = FormBody.create(request.body().contentType(), "data=" + URLEncoder.encode(encrypted, "UTF-8"));
            // The new request is built from the original URL and method plus the encrypted body
            // only.
            request = new Request.Builder()
                    .url(request.url())
                    .method(request.method(), requestBody)
                    .build();
        }
        Response response = chain.proceed(request);
        // Reading the body as a string consumes it, which is why a new body is built below.
        String bodysString = response.body().string();

        // Stays empty if decryption throws, so the caller then receives an empty body.
        String decrypted = "";
        try {
            byte[] datas = bodysString.getBytes();
            byte[] decodedData = RSAUtils.decryptByPrivateKey(datas, RSAKey.privateKey);
            decrypted = new String(decodedData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ResponseBody body = ResponseBody.create(response.body().contentType(), decrypted);
        return response.newBuilder().body(body).build();
    }
}
