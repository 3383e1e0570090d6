package com.ixberio.xf.base;

import com.ixberio.xf.TestServer;

/**
 * Robolectric runs the app under this Application (its "Test" + name rule): the app-server stand-in
 * is started, the app pointed at it and its store reseeded before the app's code runs in each test,
 * and UserSp made anew on this test's Application (a phone starts it once per process); FileProvider
 * forgets the folders it found for an earlier test's Application; the dialogs' 800 ms click guard,
 * ButterKnife's click debounce and the chat client start afresh, as in a new process. The device's
 * user has allowed location, so the main screen asks for nothing (a test may deny it again). After
 * each test the app's requests still in flight end and their replies run here, and the screens the
 * test left alive are destroyed (with their EventBus registrations and static flags), not left to
 * the next test.
 */
public class TestBaseApp extends BaseApp implements org.robolectric.TestLifecycleApplication {
    @Override
    public void onCreate() {
        appserver.AppServer server = TestServer.start();
        server.store().seed(server.url());
        org.robolectric.util.ReflectionHelpers.setStaticField(UserSp.class, "userSp", null);
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(android.support.v4.content.FileProvider.class, "sCache").clear();
        org.robolectric.util.ReflectionHelpers.setStaticField(com.ixberio.xf.myUtil.CommonUtil.class, "lastClickTime", 0L);
        org.robolectric.util.ReflectionHelpers.setStaticField(io.rong.imlib.RongIMClient.class, "instance", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        org.robolectric.Shadows.shadowOf(this).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        super.onCreate();
    }

    @Override
    public void beforeTest(java.lang.reflect.Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(java.lang.reflect.Method method) {
        try {
            TestServer.settle();
            java.util.List<android.app.Activity> alive = new java.util.ArrayList<>();
            for (androidx.test.runner.lifecycle.Stage stage : java.util.EnumSet.range(androidx.test.runner.lifecycle.Stage.CREATED, androidx.test.runner.lifecycle.Stage.RESTARTED)) {
                alive.addAll(androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage));
            }
            for (android.app.Activity activity : alive) {
                android.view.View decor = activity.getWindow().peekDecorView();
                if (decor != null && decor.isAttachedToWindow()) {
                    activity.getWindowManager().removeViewImmediate(decor);
                }
                androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
