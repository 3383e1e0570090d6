/*
 * Builds and hands out a single NetApi for the app. netApi() creates it on first use through a
 * chain: retrofit() builds a Gson-backed Retrofit on the base URL, which in turn asks okClient()
 * for an OkHttpClient with the configured connect timeout and a logging interceptor from
 * lanjieqi(). Each of these objects is cached in a static field and reused by later calls.
 */
package com.ixberio.xf.myUtil.xpermission;

import android.util.Log;

import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.config.NetApi;

import fjyj.mvp.MvpConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**保证该类只存在一份实例
 */


public class HttpApiProvide {
    private static OkHttpClient client;
    private static Retrofit retrofit;
    private  static  NetApi netApi;


    public static NetApi netApi(){
        if (netApi ==null){
            // Double-checked creation under the HttpModel class lock, which any other code locking
            // that class also contends for. The private builders below are reached only from
            // inside this block.
            synchronized (HttpModel.class){
                if (netApi ==null){
                    netApi=retrofit().create(NetApi.class);
                }
            }
        }
        return netApi;
    }

    /**
 * @Description okhttp集合请求头和抓取
 */
    private static OkHttpClient okClient() {
        if (client ==null){
            // Only the connect timeout is set, in seconds from MvpConfig. Read and write timeouts
            // keep OkHttp's defaults.
            client =new OkHttpClient().newBuilder().connectTimeout(MvpConfig.timeOut,TimeUnit.SECONDS)
                    .addInterceptor(lanjieqi()).build();
        }
        return client;
    }
    private static Retrofit retrofit(){
        if (retrofit ==null){
            retrofit=new Retrofit.Builder().client(okClient()).baseUrl(MvpConfig.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return  retrofit;
    }
/**
 * @Description 抓取转接器
 * @return HttpLoggingInterceptor
 */
    private static HttpLoggingInterceptor lanjieqi() {
        // 拦截日志对象 打印接口
        HttpLoggingInterceptor.Level level=Log.isLoggable("OkHttpClient", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
        // Only when the tag "OkHttpClient" is loggable at DEBUG, BODY level writes the headers and
        // full bodies of every request and response to the error log under that tag.
        HttpLoggingInterceptor interceptor=new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        // Messages are written at error priority, so they appear even where lower
                        // priorities are filtered.
                        Log.e("OkHttpClient", "OkHttpMessage:" + message);
                    }
                });
        // The level is fixed when the client is first built. Changing the log property later has
        // no effect on this client.
        interceptor.setLevel(level);
        return interceptor;
    }

}
