/*
 * Lazily created singleton around one OkHttpClient that sends asynchronous GET requests. OkHttp
 * reads each response on its own thread, and the result is then posted to the main thread through
 * mHandler. The caller's tag travels back as a string, so one callback can tell its requests
 * apart.
 */
package com.ixberio.xf.myUtil;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp 的简单封装：GET 一个地址，把返回的 JSON 字符串交给回调（在主线程回调）
 */
public class OkManage {
    /**
     * Created on first use by getInstance.
     */
    private static OkManage mOkManage;
    /**
     * One client for all requests, so they share its connection pool and threads.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OkManage() {
    }

    /**
     * synchronized so two threads calling at once cannot create two instances.
     */
    public static synchronized OkManage getInstance() {
        if (mOkManage == null) {
            mOkManage = new OkManage();
        }
        return mOkManage;
    }

    /**
     * GET 请求
     *
     * @param url 请求地址
     * @param tag 请求的标记，回调时以字符串形式交回
     */
    public void GET(String url, Object tag, final FunJsonString callBack) {
        // String.valueOf turns a null tag into "null".
        final String user_tag = String.valueOf(tag);
        // The original object is also set as the OkHttp request tag.
        Request request = new Request.Builder().url(url).tag(tag).get().build();
        // enqueue returns at once; both callbacks below run on an OkHttp worker thread.
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // getMessage may be null, so failure can receive a null message.
                        callBack.failure(user_tag, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Code, body and success flag are read here, off the main thread, because string()
                // does I/O; string() also closes the body.
                final int code = response.code();
                final String json_data = response.body().string();
                final boolean successful = response.isSuccessful();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Non-2xx replies go to failure with a message like "HTTP 404", and their
                        // body is discarded.
                        if (successful) {
                            callBack.onComplete(user_tag, json_data);
                        } else {
                            callBack.failure(user_tag, "HTTP " + code);
                        }
                    }
                });
            }
        });
    }

    /**
     * 返回 JSON 字符串的回调
     */
    public interface FunJsonString {
        /**
         * json_data is the raw response body text, not parsed.
         */
        void onComplete(String user_tag, String json_data);

        void failure(String user_tag, String errorMessage);
    }
}
