package com.ixberio.xf;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import appserver.AppServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app-server stand-in once on a free port and points the app at it (TestBaseApp reseeds
 * its store for each test). signIn() signs the app in as a seeded user. await() lets the main looper and the HTTP calls run until a condition
 * holds with no call in flight (a screen that loads twice has had both replies); settle() until no call is in flight.
 * What every area's tests read off the screen stands here too: the last toast, the texts shown, list rows.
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
            System.setProperty("wx.api.url", server.rootUrl());
            System.setProperty("app.img.url", server.url() + "files/");
        }
        return server;
    }

    /** Signs the app in as the seeded user with that id, as a successful sign-in leaves UserSp. */
    public static void signIn(int userId) {
        com.google.gson.JsonObject user = server.store().find("users", "id", userId);
        com.ixberio.xf.base.UserSp sp = com.ixberio.xf.base.UserSp.getInstance();
        sp.setTO_KEN(user.get("token").getAsString());
        sp.setUSER_ID(userId);
        sp.setMY_ROLETYPE(user.get("roleType").getAsInt());
        sp.setKEY_USER_NAME(user.get("username").getAsString());
        sp.setNICK_NAME(user.get("nickname").getAsString());
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            boolean quiet = quiet();
            shadowOf(Looper.getMainLooper()).idle();
            if (quiet && quiet() && condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not met in time");
    }

    /** No HTTP call of the app is in flight. */
    private static boolean quiet() {
        okhttp3.OkHttpClient[] clients = {
                org.robolectric.util.ReflectionHelpers.getStaticField(com.ixberio.xf.myUtil.xpermission.HttpApiProvide.class, "client"),
                org.robolectric.util.ReflectionHelpers.getStaticField(com.ixberio.xf.myUtil.RetrofitUtil.class, "client")};
        for (okhttp3.OkHttpClient client : clients) {
            if (client != null && client.dispatcher().runningCallsCount() > 0) {
                return false;
            }
        }
        return true;
    }

    /** Waits until none of the app's HTTP calls is in flight, and runs their replies. */
    public static void settle() throws Exception {
        await(() -> true);
    }

    /** The text of the toast shown last ("" when none): XToast shows it in a view of its own. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        View text = toast.getView() == null ? null : toast.getView().findViewById(R.id.xtoast_textView);
        return text instanceof TextView ? ((TextView) text).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Every non-empty text shown under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The row view of a list at a position, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Each row's shown texts, joined by spaces. */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(String.join(" ", texts(row(list, i))));
        }
        return rows;
    }
}
