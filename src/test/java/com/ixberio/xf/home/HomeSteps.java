package com.ixberio.xf.home;

import static com.ixberio.xf.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixberio.xf.activity.HomeActivity;
import com.ixberio.xf.base.UserSp;

import org.robolectric.Robolectric;

/** What the home tests share: the home tab, the screen started next, rows and texts shown, toasts. */
final class HomeSteps {
    private HomeSteps() {
    }

    /** The app's main screen on its home tab, for a user whose city is known. */
    static HomeActivity home(String city) {
        UserSp.getInstance().setCity(city);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    static View homeTab(HomeActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("首页");
        return fragment.getView();
    }

    /** The screen the activity asked for last, as an intent of that class. */
    static Intent next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen the activity just asked for, with the intent it gave. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, next(from, screen)).setup().get();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static JsonObject json(String json) {
        return new JsonParser().parse(json).getAsJsonObject();
    }
}
