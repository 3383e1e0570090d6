package com.ixberio.xf.base;

import com.ixberio.xf.TestServer;

/**
 * Robolectric runs the app under this Application (its "Test" + name rule): the app-server stand-in
 * is started, the app pointed at it and its store reseeded before the app's code runs in each test,
 * and UserSp made anew on this test's Application (a phone starts it once per process); FileProvider
 * forgets the folders it found for an earlier test's Application. The device's user has allowed
 * location, so the main screen asks for nothing (a test may deny it again). After each test the
 * app's requests still in flight end and their replies run here, not in the next test's start.
 */
public class TestBaseApp extends BaseApp implements org.robolectric.TestLifecycleApplication {
    @Override
    public void onCreate() {
        TestServer.start();
        try {
            java.lang.reflect.Field field = UserSp.class.getDeclaredField("userSp");
            field.setAccessible(true);
            field.set(null, null);
            field = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            field.setAccessible(true);
            ((java.util.Map<?, ?>) field.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
        okhttp3.OkHttpClient[] clients = {
                org.robolectric.util.ReflectionHelpers.getStaticField(com.ixberio.xf.myUtil.xpermission.HttpApiProvide.class, "client"),
                org.robolectric.util.ReflectionHelpers.getStaticField(com.ixberio.xf.myUtil.RetrofitUtil.class, "client")};
        try {
            TestServer.await(() -> {
                for (okhttp3.OkHttpClient client : clients) {
                    if (client != null && client.dispatcher().runningCallsCount() > 0) {
                        return false;
                    }
                }
                return true;
            });
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
