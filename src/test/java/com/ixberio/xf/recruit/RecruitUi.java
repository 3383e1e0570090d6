package com.ixberio.xf.recruit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixberio.xf.R;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the area's tests share: rows put in the stand-in's store, and taps on popups, dialogs and pickers. */
class RecruitUi {

    /** Adds a row (JSON text) to a table of the stand-in's store. */
    static JsonObject row(AppServer server, String table, String json) {
        JsonObject row = new JsonParser().parse(json).getAsJsonObject();
        server.store().table(table).add(row);
        return row;
    }

    /** The home screen with the given tab's fragment ("首页", "我的", …). */
    static Fragment homeTab(String tag) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        if (tag.equals("我的")) {
            home.findViewById(R.id.tab_my).performClick();
            home.getSupportFragmentManager().executePendingTransactions();
        }
        return home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Starts the screen the last startActivity of the given activity asked for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** TestServer.await with the screen's frames drawn between looks (lists lay out their rows on a frame). */
    static void await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        TestServer.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return condition.call();
        });
    }

    static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Texts of a view of each row that a list shows. */
    static String rows(RecyclerView list, int id) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            s.append(i == 0 ? "" : "|").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
        }
        return s.toString();
    }

    static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? null : popup.getContentView();
    }

    /** Taps the row of the popup's list that shows the text given. */
    static void tapPopupRow(String text) {
        RecyclerView list = popup().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.select_name_tv)).getText().toString().equals(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no popup row " + text);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Sets the picker dialog's wheels to the texts given (in order, "" leaves a wheel) and confirms. */
    static void pick(String... values) {
        Dialog dialog = dialog();
        int wheel = 0;
        for (View v : all(dialog.getWindow().getDecorView())) {
            if (v instanceof NumberPicker && wheel < values.length) {
                NumberPicker picker = (NumberPicker) v;
                String value = values[wheel++];
                String[] shown = picker.getDisplayedValues();
                for (int i = 0; shown != null && i < shown.length && !value.isEmpty(); i++) {
                    if (shown[i].equals(value)) {
                        picker.setValue(i);
                        if (shadowOf(picker).getOnValueChangeListener() != null) {
                            shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, i);
                        }
                    }
                }
            }
        }
        tapText(dialog.getWindow().getDecorView(), "完成");
    }

    /** Sets the date picker dialog to the day given (month 1-12) and confirms. */
    static void pickDate(int year, int month, int day) {
        Dialog dialog = dialog();
        for (View v : all(dialog.getWindow().getDecorView())) {
            if (v instanceof android.widget.DatePicker) {
                ((android.widget.DatePicker) v).updateDate(year, month - 1, day);
            }
        }
        tapText(dialog.getWindow().getDecorView(), "完成");
    }

    /** A user's tap: lets ButterKnife's click debouncing settle first and the tap's work run after. */
    static void click(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the view showing the text given. */
    static void tapText(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    static java.util.List<View> all(View root) {
        java.util.List<View> views = new java.util.ArrayList<>();
        views.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return views;
    }

    /** Taps "呼叫" in the call dialog and gives the number dialled. */
    static String call(Activity activity) {
        dialog().findViewById(R.id.dialog_btn2).performClick();
        Intent dial = next(activity);
        return dial.getAction().equals(Intent.ACTION_DIAL) ? dial.getData().getSchemeSpecificPart() : null;
    }

    static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
