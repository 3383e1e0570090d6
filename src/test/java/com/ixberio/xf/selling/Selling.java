package com.ixberio.xf.selling;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixberio.xf.TestServer;
import com.ixberio.xf.base.UserSp;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the selling tests share: signing in, clicks, dialogs, rows, toasts, picked files, the platform's acts. */
final class Selling {
    private Selling() {
    }

    /** Signs in as the seeded user, with the VIP state the My tab's getUserInfo stores. */
    static void signIn(AppServer server, int userId) {
        TestServer.signIn(userId);
        UserSp.getInstance().SET_VIP_STATUS(server.store().find("users", "id", userId).get("vipStatus").getAsInt() == 1);
    }

    /** Clicks, then lets the main looper run (ButterKnife takes one click per looper turn). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the 800 ms guard of the app's dialogs against double taps (on the wall clock) pass. */
    static void pause() throws InterruptedException {
        Thread.sleep(810);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The view under root showing exactly this text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row view of a list at a position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen the activity started last, of the class expected, built with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Answers the picker the screen started for a result with a file the device holds. */
    static void pick(Activity activity, File file) {
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static File png() throws Exception {
        File png = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    /** The platform's own act on the server (an admin/ route), as the platform would call it. */
    static void admin(AppServer server, String route, String json) throws Exception {
        Request request = new Request.Builder().url(server.url() + route)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** An order of buyer 1 at the store given, in the status and of the type (1 goods, 2 service) given. */
    static JsonObject order(AppServer server, int storeId, int status, int type, String code) {
        int id = server.store().nextId("orders");
        JsonObject order = json("{user_id:1,store_id:" + storeId + ",order_status:" + status + ",order_type:" + type
                + ",pay_type:1,pay_status:" + (status == 1 ? 1 : 2) + ",refund_status:0,refund_id:0,"
                + "goods:[{goods_id:2,spec_id:0,goodsName:'细纱机锭子',goodsImage:'',goodsAmount:3,goodsPrice:120.00,goodsSpec:''}],"
                + "goods_amount:3,goods_price:360.00,express_price:10.00,order_price:370.00,express_name:'',express_sn:'',"
                + "order_linkman:'王先生',order_linkphone:'13900000000',order_address:'浙江省杭州市西湖区文三路1号',remark:'',"
                + "code:'" + code + "',create_time:'2026-01-05 10:00:00',pay_time:'2026-01-05 10:01:00',cancel_time:'',"
                + "create_ms:" + System.currentTimeMillis() + "}");
        order.addProperty("id", id);
        order.addProperty("order_sn", "20260105100000" + id);
        server.store().table("orders").add(order);
        return order;
    }
}
