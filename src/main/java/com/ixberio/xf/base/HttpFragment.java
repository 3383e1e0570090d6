/*
 * Fragment version of HttpActivity's request handling, with the same callbacks, token clearing and
 * registered Lifecycle list. It owns no dialog: showLoading and dismissLoading go to the host
 * activity when it is an HttpActivity and do nothing otherwise, including while getActivity
 * returns null.
 */
package com.ixberio.xf.base;

import android.support.v4.app.Fragment;

import fjyj.mvp.base.CallFlag;
import fjyj.mvp.base.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import toast.XToast;

/**
 * Base of the app's tab pages: the loading dialog of its screen, the default handling of request
 * errors, and the models registered here are told when the page is destroyed.
 */
public class HttpFragment extends Fragment implements HttpIncite<BaseData> {
    private final List<Lifecycle> lifecycles = new ArrayList<>();

    public void showLoading() {
        if (getActivity() instanceof HttpActivity) {
            ((HttpActivity) getActivity()).showLoading();
        }
    }

    public void dismissLoading() {
        if (getActivity() instanceof HttpActivity) {
            ((HttpActivity) getActivity()).dismissLoading();
        }
    }

    @Override
    public void onSuccess(Call<BaseData> call, CallFlag flag, BaseData data) {
    }

    @Override
    public void onError(Call<BaseData> call, CallFlag flag, String errorMessage) {
        XToast.make(errorMessage + "").show();
    }

    @Override
    public void onFailure(Call<BaseData> call, CallFlag flag, Throwable t) {
        XToast.make("网络连接失败").show();
    }

    @Override
    public void onTokenError() {
        UserSp.getInstance().setTO_KEN("");
        XToast.make("登录已失效，请重新登录").show();
    }

    @Override
    public void endEvent() {
        // Dismisses the host's single dialog, which also hides one the activity showed for its own
        // request.
        dismissLoading();
    }

    @Override
    public void register(Lifecycle lifecycle) {
        lifecycles.add(lifecycle);
    }

    @Override
    public void unregister(Lifecycle lifecycle) {
        lifecycles.remove(lifecycle);
    }

    @Override
    public void onDestroy() {
        // Copied for the same reason as in HttpActivity: a model may unregister itself while being
        // destroyed.
        for (Lifecycle lifecycle : new ArrayList<>(lifecycles)) {
            lifecycle.onDestroy();
        }
        lifecycles.clear();
        super.onDestroy();
    }
}
