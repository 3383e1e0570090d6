package com.ixberio.xf.base;

import com.ixberio.xf.TestServer;

/**
 * Robolectric runs the app under this Application (its "Test" + name rule): the app-server stand-in
 * is started, the app pointed at it and its store reseeded before the app's code runs in each test.
 */
public class TestBaseApp extends BaseApp {
    @Override
    public void onCreate() {
        TestServer.start();
        super.onCreate();
        // UserSp is a singleton that outlives the test: each test starts signed out
        UserSp.getInstance().removeAll();
    }
}
