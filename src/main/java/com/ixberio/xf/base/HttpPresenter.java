package com.ixberio.xf.base;

import fjyj.mvp.base.CallFlag;
import fjyj.mvp.base.Lifecycle;

import retrofit2.Call;

/**
 * Stands between a screen and its HttpModels: successes go to success(), with the flag the request
 * was sent with; errors, failures and the end of each request go on to the screen.
 */
public abstract class HttpPresenter<V extends HttpIncite<BaseData>> implements HttpIncite<BaseData> {
    protected V view;

    public HttpPresenter(V view) {
        this.view = view;
    }

    protected abstract void success(Call<BaseData> call, CallFlag flag, V view, BaseData baseData);

    @Override
    public void onSuccess(Call<BaseData> call, CallFlag flag, BaseData data) {
        success(call, flag, view, data);
    }

    @Override
    public void onError(Call<BaseData> call, CallFlag flag, String errorMessage) {
        view.onError(call, flag, errorMessage);
    }

    @Override
    public void onFailure(Call<BaseData> call, CallFlag flag, Throwable t) {
        view.onFailure(call, flag, t);
    }

    @Override
    public void onTokenError() {
        view.onTokenError();
    }

    @Override
    public void endEvent() {
        view.endEvent();
    }

    @Override
    public void register(Lifecycle lifecycle) {
        view.register(lifecycle);
    }

    @Override
    public void unregister(Lifecycle lifecycle) {
        view.unregister(lifecycle);
    }
}
