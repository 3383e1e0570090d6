/*
 * Launches the start-up advert screen against the app server and checks how it hands over to
 * HomeActivity. The cases are a countdown, the skip label, no adverts at all, and a tap on an
 * advert with or without a url. Each test builds a fresh screen after setUp has started the
 * server. It waits with TestServer.await until the server's reply shows on screen. Then it reads
 * the next started screen from the shadow, which takes that intent off the queue.
 */
package com.ixberio.xf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAdvertisingActivityTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    private StartAdvertisingActivity launch() {
        return Robolectric.buildActivity(StartAdvertisingActivity.class).setup().get();
    }

    /**
     * Gives the class name of the next started screen, or null when none is queued. Each call
     * takes one intent off the queue, so a second call returns the screen started after it.
     */
    private static String next(StartAdvertisingActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void twoAdsCountDownThenHome() throws Exception {
        final StartAdvertisingActivity activity = launch();
        final TextView second = activity.findViewById(R.id.second_tv);
        // Waits for the countdown label to become visible before reading it, because the label is
        // filled from the server's reply.
        TestServer.await(() -> second.getVisibility() == View.VISIBLE);
        assertTrue(second.getText().toString().endsWith("s跳过"));
        // Main-looper time moves on in two 4-second steps. After 4 s no screen has been started,
        // and after 8 s in all HomeActivity has been, so for the seeded adverts the handover falls
        // between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(null, next(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(HomeActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipOpensHome() throws Exception {
        final StartAdvertisingActivity activity = launch();
        final TextView second = activity.findViewById(R.id.second_tv);
        TestServer.await(() -> second.getVisibility() == View.VISIBLE);
        // Clicking the countdown label skips the wait: HomeActivity is started and this screen
        // finishes at once.
        second.performClick();
        assertEquals(HomeActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noAdsOpensHomeAtOnce() throws Exception {
        // Emptying the findStart table leaves the server with no adverts, so no countdown ever
        // shows. The test therefore waits on isFinishing instead of on a view.
        server.store().table("findStart").clear();
        final StartAdvertisingActivity activity = launch();
        TestServer.await(activity::isFinishing);
        assertEquals(HomeActivity.class.getName(), next(activity));
    }

    @Test
    public void adWithUrlOpensHomeAndThePage() throws Exception {
        // Gives the first seeded advert a url before launch, so the screen loads it with one.
        JsonObject first = server.store().table("findStart").get(0);
        first.addProperty("url", "https://example.org/promo");
        final StartAdvertisingActivity activity = launch();
        final View image = activity.findViewById(R.id.img_url);
        TestServer.await(() -> image.getVisibility() == View.VISIBLE);
        image.performClick();
        // Tapping an advert with a url starts two screens in order. WebH5Activity comes first,
        // carrying the url extra, and then HomeActivity. The first intent is read here and the
        // second one by next.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebH5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/promo", web.getStringExtra("url"));
        assertEquals(HomeActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adWithoutUrlStaysOnTap() throws Exception {
        final StartAdvertisingActivity activity = launch();
        final View image = activity.findViewById(R.id.img_url);
        TestServer.await(() -> image.getVisibility() == View.VISIBLE);
        image.performClick();
        // Without a url, the tap starts no screen and the activity keeps running.
        assertEquals(null, next(activity));
        assertTrue(!activity.isFinishing());
    }
}
