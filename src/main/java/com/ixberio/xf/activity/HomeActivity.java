/*
 * Hosts the five main tabs in one frame, creating every tab fragment up front and letting
 * FragmentSwitcher swap which one is shown. Tab indices 0 to 4 line up with TAB_IDS and TAB_NAMES,
 * so a click is turned into a tab by searching TAB_IDS for the clicked view's id. Creation also
 * starts the chat connection when a token is stored, with the presenter's answer arriving in
 * updateRongYunToken, and asks for location permission when no city is stored; a grant starts
 * MyLocationService.
 */
package com.ixberio.xf.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.fragment.HomeMsgFragment;
import com.ixberio.xf.fragment.HomeMyFragment;
import com.ixberio.xf.fragment.HomePagFragment;
import com.ixberio.xf.fragment.RequestPayFragment;
import com.ixberio.xf.fragment.ShoppingCartFragment;
import com.ixberio.xf.minterface.RongYunRegisterInterface;
import com.ixberio.xf.mpresenter.RongYunRegisterPresenter;
import com.ixberio.xf.mservice.MyLocationService;
import com.ixberio.xf.myUtil.xpermission.FragmentSwitcher;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: home, purchase requests, messages, cart and mine, switched by the bottom tab bar.
 * The extra "type" picks the tab it opens on (1: the cart). Signed in, it connects the chat with the
 * token rongYunRegister gives for the user's own id.
 */
public class HomeActivity extends HttpActivity implements View.OnClickListener, RongYunRegisterInterface {
    /**
     * Each index selects the same entry in TAB_IDS, TAB_NAMES and the fragment list built in
     * onCreate, so reordering one means reordering all.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_PURCHASE = 1;
    public static final int TAB_MSG = 2;
    public static final int TAB_CART = 3;
    public static final int TAB_MY = 4;
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_purchase, R.id.tab_msg, R.id.tab_cart, R.id.tab_my};
    private static final String[] TAB_NAMES = {"首页", "求购", "消息", "购物车", "我的"};
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION = 1;

    private FragmentSwitcher fragmentSwitcher;
    /**
     * -1 until onCreate sets it.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        List<FragmentSwitcher.FragmentInfo> fragments = new ArrayList<>();
        for (int i = 0; i < TAB_IDS.length; i++) {
            // tabFragment runs once per index, so each tab keeps a single fragment instance for
            // the life of the activity.
            fragments.add(new FragmentSwitcher.FragmentInfo(tabFragment(i), TAB_NAMES[i]));
            findViewById(TAB_IDS[i]).setOnClickListener(this);
        }
        fragmentSwitcher = new FragmentSwitcher(fragments, getSupportFragmentManager(), R.id.home_frame);
        // With currentTab already TAB_HOME, showTab(TAB_HOME) skips showFragment and only updates
        // the highlight; only the cart case switches fragments here.
        currentTab = TAB_HOME;
        // Any type other than 1, including a missing extra (default 0), opens on home.
        showTab(getIntent().getIntExtra("type", 0) == 1 ? TAB_CART : TAB_HOME);
        // An empty stored token means signed out, and then no chat connection is attempted.
        if (!UserSp.getInstance().getTO_KEN().equals("")) {
            new RongYunRegisterPresenter(this).rongYunRegister(UserSp.getInstance().getUSER_ID());
        }
        // 首页没有城市时要定位：没有定位权限先申请
        if (UserSp.getInstance().getCity().equals("")
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The callback decides by grantResults[0], which answers the first permission in this
            // array, fine location.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 同意后再定位一次（首页先启动的定位因没有权限已停止）
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && UserSp.getInstance().getCity().equals("")) {
            // The service is started only if the city is still empty when the answer arrives.
            startService(new Intent(this, MyLocationService.class));
        }
    }

    //连接融云
    @Override
    public void updateRongYunToken(String message) {
        // message is the chat token from the presenter; all three callbacks only log, so a failed
        // connect leaves the screen unchanged.
        RongIM.connect(message, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                Log.d("RongIM", "connected: " + userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("RongIM", "connect failed: " + errorCode);
            }

            @Override
            public void onTokenIncorrect() {
                Log.e("RongIM", "token incorrect");
            }
        });
    }

    private Fragment tabFragment(int tab) {
        switch (tab) {
            case TAB_PURCHASE:
                return new RequestPayFragment();
            case TAB_MSG:
                return new HomeMsgFragment();
            case TAB_CART:
                return new ShoppingCartFragment();
            case TAB_MY:
                return new HomeMyFragment();
            default:
                // Any index not listed, TAB_HOME included, gets the home fragment.
                return new HomePagFragment();
        }
    }

    public void showTab(int tab) {
        // Reselecting the current tab leaves the fragments alone but still refreshes the
        // highlight.
        if (tab != currentTab) {
            fragmentSwitcher.showFragment(tab);
            currentTab = tab;
        }
        // Exactly one tab view ends up selected; each tab id must name a TextView or the cast
        // throws.
        for (int i = 0; i < TAB_IDS.length; i++) {
            ((TextView) findViewById(TAB_IDS[i])).setSelected(i == tab);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            // A click on a view whose id is not in TAB_IDS matches nothing and is ignored.
            if (TAB_IDS[i] == v.getId()) {
                showTab(i);
            }
        }
    }
}
