package com.ixberio.xf.base;

import com.ixberio.xf.TestServer;

/**
 * Robolectric runs the app under this Application (its "Test" + name rule): the app-server stand-in
 * is started, the app pointed at it and its store reseeded before the app's code runs in each test,
 * and UserSp made anew on this test's Application (a phone starts it once per process); FileProvider
 * forgets the folders it found for an earlier test's Application. The device's user has allowed
 * location, so the main screen asks for nothing (a test may deny it again).
 */
public class TestBaseApp extends BaseApp {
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
}
