/*
 * Turns each retrofit result into calls on an HttpIncite, sorting by the code field of the parsed
 * body, and calls endEvent once after every outcome, success or not. Requests are sent through
 * CallFlag, tagged with a flag string that the receiver gets back in each callback. getData keeps
 * the last body whose code was 200.
 */
package com.ixberio.xf.base;

import com.ixberio.xf.config.NetApi;
import com.ixberio.xf.myUtil.xpermission.HttpApiProvide;

import fjyj.mvp.MvpModel;
import fjyj.mvp.base.CallFlag;

import retrofit2.Call;

/**
 * Sends one kind of request and keeps its last successful answer in getData(). A body with code 200
 * goes to onSuccess, code 401 to onTokenError, any other code to onError with its msg.
 */
public class HttpModel<T extends BaseData> extends MvpModel<T> {
    public static final int TOKEN_ERROR = 401;
    private final HttpIncite<BaseData> incite;
    private T data;

    public HttpModel(HttpIncite<BaseData> incite) {
        super(incite);
        this.incite = incite;
    }

    public static NetApi netApi() {
        return HttpApiProvide.netApi();
    }

    public T getData() {
        return data;
    }

    public void doPost(Call<T> call) {
        doPost(call, "");
    }

    public void doPost(Call<T> call, String flagString) {
        new CallFlag(this).call(call).flagString(flagString).post();
    }

    @Override
    protected void onResponseBody(Call<T> call, CallFlag flag, T body, int httpCode) {
        // Raw cast so the typed call fits the incite's Call<BaseData> parameter; T always extends
        // BaseData.
        Call<BaseData> baseCall = (Call) call;
        // A null body, for example an HTTP 500 whose content did not parse, reports 请求失败(500).
        if (body == null) {
            incite.onError(baseCall, flag, "请求失败(" + httpCode + ")");
        } else if (body.getCode() == 200) {
            // Only this branch replaces data, so after a failed request getData still returns the
            // previous successful answer.
            data = body;
            incite.onSuccess(baseCall, flag, body);
        } else if (body.getCode() == TOKEN_ERROR) {
            // Code 401 triggers only onTokenError; onError is not called for it.
            incite.onTokenError();
        } else {
            incite.onError(baseCall, flag, body.getMsg());
        }
        // Runs after every branch, so the loading dialog closes whatever the outcome.
        incite.endEvent();
    }

    @Override
    protected void onFailed(Call<T> call, CallFlag flag, Throwable t) {
        incite.onFailure((Call) call, flag, t);
        incite.endEvent();
    }
}
