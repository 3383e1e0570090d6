/*
 * Base activity giving screens a back button wired in setContentView, a title setter, one reused
 * progress dialog and default reactions to request results. Models register as Lifecycle objects,
 * and onDestroy hides the dialog before calling each one's onDestroy and dropping them all.
 * Because endEvent dismisses the dialog, a showLoading before a request pairs with the end of that
 * request.
 */
package com.ixberio.xf.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ixberio.xf.R;

import fjyj.mvp.base.CallFlag;
import fjyj.mvp.base.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import toast.XToast;

/**
 * Base of the app's screens: the title bar (title_back_tv, title_name_tv), a loading dialog, and the
 * default handling of request errors. The models registered here are told when the screen is destroyed.
 */
public class HttpActivity extends AppCompatActivity implements HttpIncite<BaseData> {
    private final List<Lifecycle> lifecycles = new ArrayList<>();
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so a subclass's prepare work happens before any restored
        // state or view exists.
        prepare();
        super.onCreate(savedInstanceState);
    }

    //在界面创建前读取参数
    protected void prepare() {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Looked up only after the layout is inflated; a layout without this view gets no back
        // handler.
        View back = findViewById(R.id.title_back_tv);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void addTitleName(String name) {
        TextView title = (TextView) findViewById(R.id.title_name_tv);
        if (title != null) {
            title.setText(name);
        }
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String message) {
        // Skipped while the activity is finishing, since its window is being torn down.
        if (isFinishing()) {
            return;
        }
        // Created once and reused; later calls only change the message and show it again.
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setCanceledOnTouchOutside(false);
        }
        loading.setMessage(message);
        loading.show();
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void onSuccess(Call<BaseData> call, CallFlag flag, BaseData data) {
    }

    @Override
    public void onError(Call<BaseData> call, CallFlag flag, String errorMessage) {
        // Appending an empty string turns a null message into the text "null" instead of passing
        // null on.
        XToast.make(errorMessage + "").show();
    }

    @Override
    public void onFailure(Call<BaseData> call, CallFlag flag, Throwable t) {
        XToast.make("网络连接失败").show();
    }

    @Override
    public void onTokenError() {
        // Clears the stored token and shows a notice; the screen itself stays open.
        UserSp.getInstance().setTO_KEN("");
        XToast.make("登录已失效，请重新登录").show();
    }

    @Override
    public void endEvent() {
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
    protected void onDestroy() {
        dismissLoading();
        // Iterates over a copy so a Lifecycle that unregisters itself during onDestroy does not
        // break the loop.
        for (Lifecycle lifecycle : new ArrayList<>(lifecycles)) {
            lifecycle.onDestroy();
        }
        lifecycles.clear();
        super.onDestroy();
    }
}
