package com.ixberio.xf.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixberio.xf.R;
import com.ixberio.xf.activity.HomeActivity;

import org.robolectric.Robolectric;

import java.util.List;

/** What the mine tests do as a user: open the mine tab, click, follow the screen opened, read texts. */
final class Mine {
    private Mine() {
    }

    /** The app's main screen with its "我的" tab shown. */
    static HomeActivity tab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tab_my));
        home.getSupportFragmentManager().executePendingTransactions();
        return home;
    }

    /** The "我的" tab's own view. */
    static View view(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentByTag("我的").getView();
    }

    /**
     * Lets the main looper run (ButterKnife takes one click per looper turn), then clicks: what the
     * click shows at once is read before a reply of an earlier request can come in.
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The screen the activity started next (asserting which one), opened with the intent it gave. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The view of the dialog fragment shown last on the activity. */
    static View dialog(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogFragment && fragments.get(i).isAdded()) {
                return fragments.get(i).getView();
            }
        }
        return null;
    }

    static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }
}
