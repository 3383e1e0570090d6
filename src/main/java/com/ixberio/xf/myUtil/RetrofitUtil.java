/*
 * Uploads a local file to the server as a multipart POST and hands the resulting URL back through
 * the upFiletoImgUrl callback. Each public method builds a Retrofit FileUploadService over one
 * shared OkHttpClient. It attaches the file as the "file" part next to a fixed description part
 * and the token held in UserSp. It then enqueues the call, so the result arrives later and the
 * method returns at once. The three methods differ in how they take the file and in how they
 * report an empty or unsuccessful reply.
 */
package com.ixberio.xf.myUtil;

import android.util.Log;

import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.XiaoFengFileupload;
import com.ixberio.xf.config.FileUploadService;

import fjyj.mvp.MvpConfig;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

//处理文件相关处理
public class RetrofitUtil {
    /**
     * One client for all uploads, so every call has 60-second connect, read and write limits,
     * which suits large files.
     */
    static private final OkHttpClient client=new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)//设置读取超时时间
            .writeTimeout(60, TimeUnit.SECONDS).build();//设置写的超时时间
//单张文件上传处理，已是网络图片地址时直接返回
public static void PostFileup(String path, final upFiletoImgUrl upFiletoImgUrl){
    // The check is substring containment, not a prefix match. A path that already holds the image
    // host is passed back unchanged, synchronously, before this method returns, and no request is
    // made.
    if (path.indexOf(MvpConfig.imgUrl)!=-1){
         upFiletoImgUrl.ingUrl(path);
     }else{
        // A new Retrofit is built on each call, but all of them share the static client. Scalars
        // is registered before Gson so that plain String bodies are converted by it and not by
        // Gson.
        FileUploadService service = new Retrofit.Builder()
                .baseUrl(MvpConfig.baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())//转换string类型，上传字符串不乱码
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(FileUploadService.class);

        File file = new File(path);
        // OkHttp reads the file only when the request body is written, so a missing file shows up
        // later, through onFailure.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // The server receives the part under the field name "file", with the local file name as
        // its file name.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        RequestBody ontent = RequestBody.create(MediaType.parse("multipart/form-data"), "This is a description");

        // The token is read at the moment of the call, so a token changed after this point is not
        // used by this request.
        Call<XiaoFengFileupload> call = service.upload(UserSp.getInstance().getTO_KEN(), ontent, photo);
        call.enqueue(new Callback<XiaoFengFileupload>() {
            @Override
            public void onResponse(Call<XiaoFengFileupload> call, Response<XiaoFengFileupload> response) {
                XiaoFengFileupload body = response.body();
                // Retrofit leaves the body null for non-2xx replies or an empty body, and this
                // case is reported with the same text as a network failure.
                if (body == null) {
                    upFiletoImgUrl.ingUrl("请求超时");
                    return;
                }
                upFiletoImgUrl.ingUrl(body.getData().getUrl());
            }

            @Override
            public void onFailure(Call<XiaoFengFileupload> call, Throwable t) {
                t.printStackTrace();
                // On a network error, a timeout or a reply without a body, the callback gets this
                // fixed text instead of a URL. Callers must compare against it to tell failure
                // from success.
                upFiletoImgUrl.ingUrl("请求超时");
            }
        });
    }
}


    /**
     * Takes a File directly and skips the already-remote check that PostFileup makes.
     */
    public static void postAddFileup(File file, final upFiletoImgUrl upFiletoImgUrl) {
        FileUploadService service = new Retrofit.Builder()
                .baseUrl(MvpConfig.baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())//转换string类型，上传字符串不乱码
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(FileUploadService.class);

        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        RequestBody ontent = RequestBody.create(MediaType.parse("multipart/form-data"), "This is a description");

        Call<XiaoFengFileupload> call = service.upload(UserSp.getInstance().getTO_KEN(), ontent, photo);
        call.enqueue(new Callback<XiaoFengFileupload>() {
            @Override
            public void onResponse(Call<XiaoFengFileupload> call, Response<XiaoFengFileupload> response) {
                XiaoFengFileupload body = response.body();
                if (body==null){
                    Log.e("000000","返回response.body()=null");
                }
                if (body!=null){
                    // The callback gets the URL only when the server code is 200. For a null body
                    // or any other code, the reply is only logged and the callback is not invoked.
                    if ( body.getCode()==200){//说明成功了
                        Log.e("000000",body.getData().getUrl()+"");
                         upFiletoImgUrl.ingUrl(body.getData().getUrl());
                    }
                }
            }

            @Override
            public void onFailure(Call<XiaoFengFileupload> call, Throwable t) {
                t.printStackTrace();
                // Unlike the success path, a transport failure reports the fixed text to the
                // caller.
                upFiletoImgUrl.ingUrl("请求超时");
            }
        });
    }

//上传视频和图片，逻辑一样,这里重复了
    public static void PostVdeoFileup(String path, final upFiletoImgUrl upFiletoImgUrl){
        // Same request as PostFileup but with no already-remote check, so every path is uploaded.
        FileUploadService service = new Retrofit.Builder()
                .baseUrl(MvpConfig.baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())//转换string类型，上传字符串不乱码
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(FileUploadService.class);

        File file = new File(path);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        RequestBody ontent = RequestBody.create(MediaType.parse("multipart/form-data"), "This is a description");

        Call<XiaoFengFileupload> call = service.upload(UserSp.getInstance().getTO_KEN(), ontent, photo);
        call.enqueue(new Callback<XiaoFengFileupload>() {
            @Override
            public void onResponse(Call<XiaoFengFileupload> call, Response<XiaoFengFileupload> response) {
                XiaoFengFileupload body = response.body();
                if (body == null) {
                    upFiletoImgUrl.ingUrl("请求超时");
                    return;
                }
                upFiletoImgUrl.ingUrl(body.getData().getUrl());
            }

            @Override
            public void onFailure(Call<XiaoFengFileupload> call, Throwable t) {
                // Here the caller is notified before the stack trace is printed.
                upFiletoImgUrl.ingUrl("请求超时");
                t.printStackTrace();
            }
        });
    }

    /**
     * A single method receives either the uploaded URL or the failure text. Retrofit on Android
     * delivers it on the main thread.
     */
    public interface upFiletoImgUrl{
        void ingUrl(String url);
    }
}
