package com.ixberio.xf.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

/** What the wallet tests share: the next screen, a click, the last toast's text, store rows. */
class WalletSteps {

    /** Starts the screen the activity just asked for, with the intent it gave. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static JsonObject row(String json) {
        return new JsonParser().parse(json).getAsJsonObject();
    }

    /** A completed order of the seller's (store 2): one goods line of price x amount. */
    static void completedOrder(AppServer server, int id, String goodsName, int price, int amount) {
        server.store().table("orders").add(row("{id:" + id + ",user_id:1,store_id:2,order_type:1,order_status:5,"
                + "create_time:'2024-05-0" + id + " 10:00:00',goods:[{goods_id:1,goodsName:'" + goodsName
                + "',goodsPrice:" + price + ",goodsAmount:" + amount + "}]}"));
    }

    static void payPassword(AppServer server, int userId, String password) {
        server.store().find("users", "id", userId).addProperty("payPassword", password);
    }
}
