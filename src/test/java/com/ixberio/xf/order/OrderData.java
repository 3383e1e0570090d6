package com.ixberio.xf.order;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import appserver.AppServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * What the order tests start from (goods on the shelf, cart and pre-cart rows, addresses, orders
 * in a given state, as the app's earlier steps leave them in the store) and small view helpers.
 */
final class OrderData {
    private OrderData() {
    }

    /** Goods on the shelf as {goods, spec}: the seeded ones (one per store first), else two made here. */
    static List<JsonObject[]> shelf(AppServer server) {
        List<JsonObject[]> list = new ArrayList<>();
        List<JsonObject[]> more = new ArrayList<>();
        for (JsonObject goods : server.store().table("goods")) {
            JsonObject spec = server.store().find("specs", "goods_id", goods.get("id"));
            if (spec != null && goods.get("checkStatus").getAsInt() == 2 && goods.get("showStatus").getAsInt() == 1
                    && goods.get("price").getAsDouble() > 0) {
                boolean newStore = true;
                for (JsonObject[] g : list) {
                    newStore &= !g[0].get("store_id").equals(goods.get("store_id"));
                }
                (newStore ? list : more).add(new JsonObject[]{goods, spec});
            }
        }
        list.addAll(more);
        if (list.size() < 2) {
            list.clear();
            for (int i = 0; i < 2; i++) {
                JsonObject goods = row("{id:" + (901 + i) + ",store_id:" + (2 + 2 * i) + ",name:'剑杆织机配件" + i
                        + "',main_image:'',price:100,freight:" + (8 * i) + ",checkStatus:2,showStatus:1}");
                JsonObject spec = row("{id:" + (901 + i) + ",goods_id:" + (901 + i) + ",name:'规格:" + (i + 1) + "号',price:" + (20 + i) + ".5,stock:50}");
                server.store().table("goods").add(goods);
                server.store().table("specs").add(spec);
                list.add(new JsonObject[]{goods, spec});
            }
        }
        return list;
    }

    static JsonObject row(String json) {
        return new JsonParser().parse(json).getAsJsonObject();
    }

    static JsonObject cart(AppServer server, int userId, JsonObject[] goods, int amount) {
        JsonObject row = row("{user_id:" + userId + ",goods_amount:" + amount + "}");
        row.addProperty("id", server.store().nextId("cart"));
        row.add("store_id", goods[0].get("store_id"));
        row.add("goods_id", goods[0].get("id"));
        row.add("spec_id", goods[1].get("id"));
        server.store().table("cart").add(row);
        return row;
    }

    /** The pre-cart that checking out leaves: each goods once, with the amount given. */
    static void preCart(AppServer server, int userId, int amount, JsonObject[]... goods) {
        JsonArray items = new JsonArray();
        for (JsonObject[] g : goods) {
            JsonObject item = row("{goods_amount:" + amount + "}");
            item.add("goods_id", g[0].get("id"));
            item.add("spec_id", g[1].get("id"));
            item.add("store_id", g[0].get("store_id"));
            items.add(item);
        }
        JsonObject pre = row("{user_id:" + userId + ",goodsType:1,submitType:1}");
        pre.add("items", items);
        server.store().table("preCart").add(pre);
    }

    static JsonObject address(AppServer server, int userId, String linkMan, int defaultStatus) {
        JsonObject row = row("{user_id:" + userId + ",linkMan:'" + linkMan + "',linkPhone:'13900000000',province:'浙江省',"
                + "city:'杭州市',area:'西湖区',detailAddress:'" + linkMan + "家文三路1号',defaultStatus:" + defaultStatus + "}");
        row.addProperty("id", server.store().nextId("addresses"));
        server.store().table("addresses").add(row);
        return row;
    }

    /** An order of user 1 from store 2 for one goods, in the status and of the type (1 goods, 2 service) given. */
    static JsonObject order(AppServer server, int status, int type) {
        int id = server.store().nextId("orders");
        JsonObject order = row("{user_id:1,store_id:2,order_status:" + status + ",order_type:" + type + ",pay_type:2,"
                + "pay_status:" + (status == 1 || status == 6 ? 1 : 2) + ",pay_sn:'P1',refund_status:0,refund_id:0,"
                + "goods:[{goods_id:901,spec_id:901,goodsName:'剑杆织机配件',goodsImage:'',goodsAmount:2,goodsPrice:20.50,goodsSpec:'规格:1号'}],"
                + "goods_amount:2,goods_price:41.00,express_price:0.00,order_price:41.00,express_name:'顺丰速运',"
                + "express_sn:'SF10000" + id + "',order_linkman:'王先生',order_linkphone:'13900000000',order_address:'浙江省杭州市西湖区文三路1号',"
                + "remark:'',code:'',create_ms:" + System.currentTimeMillis() + "}");
        order.addProperty("id", id);
        order.addProperty("order_sn", "2026010510000000" + id);
        server.store().table("orders").add(order);
        return order;
    }

    /** Lays the screen out at phone size, so lists bind their rows. */
    static void layout(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** The row at a position of a laid-out list. */
    static View item(View root, RecyclerView list, int position) {
        layout(root);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Lets the app's 800 ms guard against double taps (on the wall clock) pass before the next dialog. */
    static void pause() throws InterruptedException {
        Thread.sleep(810);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
