package com.ixberio.xf.base;

import com.ixberio.xf.TestServer;

/**
 * Robolectric runs the app under this Application (its "Test" + name rule): the app-server stand-in
 * is started, the app pointed at it and its store reseeded before the app's code runs in each test.
 * UserSp's instance outlives a test, so it is emptied: each test starts signed out.
 */
public class TestBaseApp extends BaseApp {
    @Override
    public void onCreate() {
        TestServer.start();
        super.onCreate();
        UserSp.getInstance().removeAll();
    }
}
