package com.ixberio.xf;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import appserver.AppServer;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Starts the app-server stand-in once on a free port and points the app at it; reseeds its store
 * for each test. await() lets the main looper and the HTTP calls run until a condition holds.
 */
public class TestServer {
    private static AppServer server;

    public static synchronized AppServer start() {
        if (server == null) {
            try {
                server = new AppServer().start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.server.url", server.url());
        }
        server.store().seed(server.url());
        return server;
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not met in time");
    }
}
