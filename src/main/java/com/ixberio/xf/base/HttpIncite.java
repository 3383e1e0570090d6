package com.ixberio.xf.base;

import fjyj.mvp.base.CallFlag;
import fjyj.mvp.base.MvpIncite;

import retrofit2.Call;

/**
 * What a screen (or a presenter on its behalf) is told of each request it made.
 */
public interface HttpIncite<T> extends MvpIncite {
    void onSuccess(Call<T> call, CallFlag flag, T data);

    void onError(Call<T> call, CallFlag flag, String errorMessage);

    void onFailure(Call<T> call, CallFlag flag, Throwable t);

    //token失效
    void onTokenError();

    //每次请求结束
    void endEvent();
}
