package com.ixberio.xf.refund;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.robolectric.Robolectric;

/** What the after-sales and review tests share: orders and cases in the store, the seller's calls, screen steps. */
final class RefundSteps {
    private RefundSteps() {
    }

    static JsonObject row(String json) {
        return new JsonParser().parse(json).getAsJsonObject();
    }

    /** A paid order of user 1 from store 2: two of one goods at 20.50, in the status and of the type (1 goods, 2 service) given. */
    static JsonObject order(AppServer server, int status, int type) {
        int id = server.store().nextId("orders");
        JsonObject order = row("{user_id:1,store_id:2,order_status:" + status + ",order_type:" + type + ",pay_type:2,pay_status:2,"
                + "refund_status:0,refund_id:0,goods:[{goods_id:901,spec_id:901,goodsName:'剑杆织机配件',goodsImage:'',goodsAmount:2,"
                + "goodsPrice:20.50,goodsSpec:'规格:1号'}],goods_amount:2,goods_price:41.00,express_price:0.00,order_price:41.00,"
                + "express_name:'顺丰速运',express_sn:'SF1',order_linkman:'王先生',order_linkphone:'13900000000',"
                + "order_address:'浙江省杭州市西湖区文三路1号',remark:'',code:'',create_ms:" + System.currentTimeMillis() + "}");
        order.addProperty("id", id);
        order.addProperty("order_sn", "2026010510000000" + id);
        server.store().table("orders").add(order);
        return order;
    }

    /** The case a buyer's application leaves on an order (type 1 refund, 2 return, 3 exchange), pending. */
    static JsonObject refund(AppServer server, JsonObject order, int type) throws Exception {
        call(server, "refundOrder", "token-buyer-1", "{id:" + order.get("id") + ",type:" + type + ",reason:'质量问题',amount:'2',"
                + (type == 3 ? "changeDescribe:'换成2号规格'" : "money:'30'") + ",image:'" + server.keepFile("r1.png", new byte[]{1}) + "'}");
        return server.store().find("refunds", "id", order.get("refund_id"));
    }

    /** Calls a route as the app or the seller's console would (JSON body, token header); fails unless it answers 200. */
    static void call(AppServer server, String path, String token, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            http.setRequestProperty("token", token);
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(row(json).toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            String answer = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertEquals(answer, 200, row(answer).get("code").getAsInt());
        }
    }

    /** Starts the screen the activity just asked for, with the intent it gave. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays the screen out at phone size, so lists and grids make their cells. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** Taps the grid's add cell and answers the gallery with a PNG the device holds. */
    static void pick(Activity activity, int gridId) throws Exception {
        layout(activity);
        GridView grid = activity.findViewById(gridId);
        int last = grid.getChildCount() - 1;
        grid.performItemClick(grid.getChildAt(last), last, last);
        File png = File.createTempFile("pick", ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        layout(activity);
    }

    /** Lets the app's 800 ms guard against double taps (on the wall clock) pass before the next dialog. */
    static void pause() throws InterruptedException {
        Thread.sleep(810);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
