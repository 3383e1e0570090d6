package com.ixberio.xf.config;

import com.ixberio.xf.bean.XiaoFengFileupload;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Uploads one file as the multipart part "file"; the answer holds the file's URL.
 */
public interface FileUploadService {
    @Multipart
    @POST("upload")
    Call<XiaoFengFileupload> upload(@Header("token") String token, @Part("description") RequestBody description,
                                    @Part MultipartBody.Part file);
}
