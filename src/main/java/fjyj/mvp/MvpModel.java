package fjyj.mvp;

import fjyj.mvp.base.CallFlag;
import fjyj.mvp.base.Lifecycle;
import fjyj.mvp.base.RegisLifecycle;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends calls and hands each answer to the subclass with the flag it was sent with. It registers with
 * its view's lifecycle, and the calls still running that are marked isAutoCancel are cancelled when
 * the view is destroyed.
 */
public abstract class MvpModel<T> implements Lifecycle {
    private final List<CallFlag> running = new ArrayList<>();

    public MvpModel(RegisLifecycle regisLifecycle) {
        if (regisLifecycle != null) {
            regisLifecycle.register(this);
        }
    }

    public void doPost(final Call call, final CallFlag flag) {
        flag.call(call);
        running.add(flag);
        ((Call<T>) call).enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                running.remove(flag);
                if (call.isCanceled()) {
                    return;
                }
                onResponseBody(call, flag, response.body(), response.code());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                running.remove(flag);
                if (call.isCanceled()) {
                    return;
                }
                onFailed(call, flag, t);
            }
        });
    }

    protected abstract void onResponseBody(Call<T> call, CallFlag flag, T body, int httpCode);

    protected abstract void onFailed(Call<T> call, CallFlag flag, Throwable t);

    @Override
    public void onDestroy() {
        for (CallFlag flag : new ArrayList<>(running)) {
            if (flag.isAutoCancel) {
                flag.call.cancel();
            }
        }
        running.clear();
    }
}
