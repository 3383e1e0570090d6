/*
 * Runs the app from StartAdvertisingActivity to the first screen that activity opens, against the
 * shared test app server, and writes a PNG of each screen to target/screens/. tour() waits for the
 * splash screen's second_tv to appear and then advances the main looper one second at a time until
 * the splash starts another activity. It then builds that activity from the started intent and
 * snapshots both screens through save().
 */
package com.ixberio.xf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ixberio.xf.activity.StartAdvertisingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs the app from its launcher against the app-server stand-in and
 * saves a PNG of each screen it passes through under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTour {

    @Test
    public void tour() throws Exception {
        // The server and its URL system properties must exist before the splash activity is
        // created, so start() comes first. Calling it again returns the same server.
        TestServer.start();
        Activity splash = Robolectric.buildActivity(StartAdvertisingActivity.class).setup().get();
        final View second = splash.findViewById(R.id.second_tv);
        // await() fails with an AssertionError after 500 rounds of idling and 10 ms sleeps.
        TestServer.await(() -> second.getVisibility() == View.VISIBLE);
        save(splash, "1-splash");
        Intent next = null;
        // This allows at most 20 seconds of looper time. If the splash starts nothing in that
        // time, next stays null and the next line throws a NullPointerException.
        for (int i = 0; i < 20 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(splash).getNextStartedActivity();
        }
        // The activity class is resolved from the intent's component name, and the intent itself
        // is passed on so its extras reach the new screen.
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        save(home, "2-home");
    }

    /**
     * Measures and lays out the decor view at a fixed 720×1280 before drawing it into an ARGB_8888
     * bitmap; drawing without measure and layout gives a zero-size view. An earlier file with the
     * same name is overwritten.
     */
    static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
