/*
 * Shows settings: app version, cache size and clearing, third-party account unbinding, update
 * checks and logout. onCreate starts and binds DownloadService so that an update can be downloaded
 * through its binder. It also measures the cache on a worker thread and shows the result on the
 * main thread after a short delay, and it reads UserSp to decide which linked account to offer for
 * unbinding. Clicks are routed through onViewClicked, and AppVersionPresenter and
 * LogoutThirdPresenter reply through updateAppVersion and updateUnbindThird.
 */
package com.ixberio.xf.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.othershe.nicedialog.XDialog;
import com.ixberio.xf.Download.DownloadService;
import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.AppVersionbean;
import com.ixberio.xf.mView.ClearCacheDialog;
import com.ixberio.xf.minterface.AppVersioninterface;
import com.ixberio.xf.minterface.LogoutThirdinterface;
import com.ixberio.xf.mpresenter.AppVersionPresenter;
import com.ixberio.xf.mpresenter.LogoutThirdPresenter;
import com.ixberio.xf.myUtil.AppInfoUtil;
import com.ixberio.xf.myUtil.CommonUtil;
import com.ixberio.xf.myUtil.Utils;

import fjyj.mvp.ActivityLifecycleManage;

import toast.XToast;

public class SettingActivity extends HttpActivity implements AppVersioninterface,LogoutThirdinterface {

    @BindView(R.id.hc_size_tv)
    TextView hcSizeTv;
    @BindView(R.id.versions_tv)
    TextView versionsTv;
    private AppVersionPresenter appVersionPresenter;
    @BindView(R.id.ll_unbind_third)
    LinearLayout llUnbindThird;
    @BindView(R.id.tv_unbind_third)
    TextView tvUnbingThird;
    /**
     * Account kind sent to unbindThird: 1 WeChat, 2 mini program, 3 QQ. It is 0 when nothing is
     * linked or after a successful unbind.
     */
    private int type;
    private LogoutThirdPresenter logoutThirdPresenter;

    /**
     * Starts as the binder of a locally constructed service object and is replaced by the bound
     * binder in onServiceConnected, so an update started before the connection uses the first one.
     */
    private DownloadService.DownloadBinder downloadBinder = new DownloadService().mBinder;

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downloadBinder = (DownloadService.DownloadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        addTitleName("设置");
        appVersionPresenter = new AppVersionPresenter(this);
        logoutThirdPresenter = new LogoutThirdPresenter(this);
        versionsTv.setText("V"+ AppInfoUtil.versionName(this));

        // The service is started as well as bound, so it can keep running after unbindService in
        // onDestroy.
        Intent intent = new Intent(this, DownloadService.class);
        startService(intent);
        bindService(intent, connection, BIND_AUTO_CREATE);
        // Must exist before calculateCacheSize runs, because that method's listener posts it. It
        // runs on mHandler's thread, copies the latest size into the label, and drops any other
        // queued posts.
        cacheSizeRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                hcSizeTv.setText(mcacheSize);
                mHandler.removeCallbacksAndMessages(null);
            }
        };
        calculateCacheSize();
        // Checked in the order WeChat, QQ, mini program. The first non-empty open ID decides type
        // and label, so with two links only the first is offered.
        if (!TextUtils.isEmpty(UserSp.getInstance().getWECHAT_OPENID())) {
            type = 1;
            llUnbindThird.setVisibility(View.VISIBLE);
            tvUnbingThird.setText("解绑微信");
        } else if (!TextUtils.isEmpty(UserSp.getInstance().getQQ_OPENID())) {
            type = 3;
            llUnbindThird.setVisibility(View.VISIBLE);
            tvUnbingThird.setText("解绑QQ");
        } else if (!TextUtils.isEmpty(UserSp.getInstance().getXCX_OPENID())) {
            type = 2;
            llUnbindThird.setVisibility(View.VISIBLE);
            tvUnbingThird.setText("解绑小程序");
        } else {
            llUnbindThird.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_unbind_third,R.id.name_security_layout, R.id.clear_layout, R.id.v_update_layout, R.id.feedback_layout, R.id.about_us_layout, R.id.out_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_unbind_third:
                // Skips the request when type is 0.
                if (type > 0) {
                    showLoading();
                    logoutThirdPresenter.unbindThird(type);
                }
                break;
            case R.id.name_security_layout:
                startActivity(new Intent(this, SafetyCenterActivity.class));
                break;
            case R.id.clear_layout:
                onHcCicked();
                break;
            case R.id.v_update_layout:
                appVersionPresenter.selectAppVersion();
                break;
            case R.id.feedback_layout:
                startActivity(new Intent(this, AddFeedBackActivity.class));
                break;
            case R.id.about_us_layout:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.out_in:

                // On confirm, clears all stored user data, marks the user logged out, finishes
                // every tracked activity and opens phone login.
                new XDialog().setTitle("是否退出当前账号")
                        .setBtn1("取消", null)
                        .setBtn2("确认", new XDialog.OnButtonClick() {
                    @Override
                    public void buttonClick(View v) {
                        UserSp.getInstance().removeAll();
                        UserSp.getInstance().set_ISLOGIN(false);
                        ActivityLifecycleManage.getInstance().finishAll();
                        startActivity(new Intent(SettingActivity.this, PhoneLoginActivity.class));

                    }
                }).show2bNoMsg(getSupportFragmentManager());

                break;
        }

    }

    @Override
    public void updateAppVersion(AppVersionbean.DataBean dataBean) {
        String name = AppInfoUtil.versionName(this);
        boolean isUpadate = AppInfoUtil.isNeedUpdate(dataBean.getAppVersion(), name);
        if (isUpadate) {
            switch (dataBean.getUpdateType()) {
                case 0:
                    CommonUtil.selectAppupdates(this, dataBean.getContent(), new CommonUtil.selectAppupdateinterface() {
                        @Override
                        public void gotoupdate() {
                            downloadBinder.startDownload(dataBean.getAppLoadUrl());

                        }
                    });
                    break;
                case 1:
                    CommonUtil.updateApps(this, dataBean.getContent(), new CommonUtil.selectAppupdateinterface() {
                        @Override
                        public void gotoupdate() {
                            downloadBinder.startDownload(dataBean.getAppLoadUrl());
                        }
                    });
                    break;
            }

        } else {
            XToast.make("当前已是最新版本").show();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call in onCreate.
        if (connection != null) {
            unbindService(connection);
        }
    }

    @Override
    public void updateUnbindThird() {
        // Clears every stored open ID, not only the unbound kind, and hides the row, so the screen
        // offers no further unbinding.
        type = 0;
        UserSp.getInstance().setOPEN_ID("");
        UserSp.getInstance().setWECHAT_OPENID("");
        UserSp.getInstance().setQQ_OPEN_ID("");
        UserSp.getInstance().setQQ_OPENID("");
        UserSp.getInstance().setXCX_OPENID("");
        llUnbindThird.setVisibility(View.GONE);
        XToast.make("解绑成功").show();
    }

    private void onHcCicked() {
        // Clearing is skipped when the label shows zero or the calculating text. Otherwise the
        // dialog does the clearing and reports back, and runOnUiThread moves the label update to
        // the main thread whichever thread calls the listener.
        if (hcSizeTv.getText().toString().equals("0.0MB") || hcSizeTv.getText().toString().equals("正在计算...")) {
        } else {
            ClearCacheDialog ccDialog = new ClearCacheDialog(this);
            ccDialog.setClearCacheListener(new ClearCacheListener() {
                @Override
                public void onClearCacheFinished() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            XToast.make("清除成功").show();

                            hcSizeTv.setText("0.0MB");
                        }
                    });
                }
            });
            ccDialog.show();
        }

    }

    /**
     * Latest measured size, written from the worker thread's callback and read by
     * cacheSizeRefreshRunnable.
     */
    private String mcacheSize = "0M";
    /**
     * Created with the activity on the main thread, so runnables posted to it run there and may
     * touch views.
     */
    private Handler mHandler = new Handler();
    Runnable cacheSizeRefreshRunnable;
    /**
     * Runs Utils.getCacheSize on a new thread. The listener stores the result and posts the label
     * refresh 500 ms later on mHandler.
     */
    public void calculateCacheSize() {

        CacheSizeCalculateListener listener = new CacheSizeCalculateListener() {
            @Override
            public void onCalculateFinished(String cacheSize) {

                mcacheSize = cacheSize;
                mHandler.postDelayed(cacheSizeRefreshRunnable, 500);
            }
        };
        // 在子线程中计算缓存数据
        CaculateCacheSizeRunnable runnable = new CaculateCacheSizeRunnable(listener);
        new Thread(runnable).start();
    }
    /**
     * Falls back to "0.0MB" when the size lookup throws, and reports to the listener exactly once
     * on the worker thread.
     */
    static class CaculateCacheSizeRunnable implements Runnable {
        CacheSizeCalculateListener listener;

        public CaculateCacheSizeRunnable(CacheSizeCalculateListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            String cacheSize = "0.0MB";
            try {
                cacheSize = Utils.getCacheSize();
            } catch (Exception e) {
                e.printStackTrace();
            }
            listener.onCalculateFinished(cacheSize);
        }
    }

    interface CacheSizeCalculateListener {
        void onCalculateFinished(String cacheSize);
    }

    /**
     * Clears all cache, then calls the listener on the same thread that ran it.
     */
    public static class ClearCacheRunnable implements Runnable {
        ClearCacheListener listener;

        public ClearCacheRunnable(ClearCacheListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            Utils.clearAllCache();// 清空缓存
            listener.onClearCacheFinished();
        }
    }

    public interface ClearCacheListener {
        void onClearCacheFinished();
    }
}
