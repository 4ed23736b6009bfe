/*
 * Uploads up to eleven images in one multipart POST to uploads. It uses the service that
 * HttpUtilsS, not HttpUtils, builds under "Pubout/".
 */
package com.callalia.smart.http.server;

import com.callalia.smart.base.httpbean.BaseObjResult;
import com.callalia.smart.http.HttpUtilsS;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Retrofit skips null parts. A caller with three images therefore passes them as file to file3 and
 * null for the other eight. If all eleven are null, the multipart body has no part and building it
 * fails.
 */
public interface Pubout {

    /**
     * 上传图片
     */
    @Multipart
    @POST("uploads")
    Observable<BaseObjResult<String>> uploadImage(@Part MultipartBody.Part file, @Part MultipartBody.Part file2, @Part MultipartBody.Part file3,
                                                  @Part MultipartBody.Part file4, @Part MultipartBody.Part file5,
                                                  @Part MultipartBody.Part file6, @Part MultipartBody.Part file7,
                                                  @Part MultipartBody.Part file8, @Part MultipartBody.Part file9,
                                                  @Part MultipartBody.Part file10, @Part MultipartBody.Part file11);

    class Builder {
        public static Pubout getServer() {
            return HttpUtilsS.getInstance().getServer(Pubout.class, "Pubout/");
        }
    }
}
