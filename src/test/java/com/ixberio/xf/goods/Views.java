package com.ixberio.xf.goods;

import static com.ixberio.xf.TestServer.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.List;

/** What the goods tests read off the screens: texts shown, list rows, the screen started next. */
final class Views {
    private Views() {
    }

    /** Clicks, then lets the main looper run (ButterKnife takes one click per looper turn). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the dialog fragment shown last on the activity. */
    static View dialog(android.support.v4.app.FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<android.support.v4.app.Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof android.support.v4.app.DialogFragment && fragments.get(i).isAdded()) {
                return fragments.get(i).getView();
            }
        }
        return null;
    }

    /** Lets a picture saved to the gallery (MediaStore) be written. */
    static void gallery() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1),
                new java.io.ByteArrayOutputStream());
    }

    /** The screen the activity started last, or null. */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
