package com.ixberio.xf.purchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import appserver.AppServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * What the purchase tests share: requests and quotes that users made earlier, put in the
 * stand-in's store in the rows' shape, and finding a row's view in a list.
 */
class Purchases {
    static final String OPEN = "2099-12-31";
    static final String CLOSED = "2020-01-01";

    /** A request by the user, open until the end date given. */
    static JsonObject post(AppServer server, int userId, String name, String finishTime) {
        JsonObject row = new JsonObject();
        int id = server.store().nextId("purchases");
        row.addProperty("id", id);
        row.addProperty("user_id", userId);
        row.addProperty("sno", "QG2024050100" + id);
        row.addProperty("name", name);
        row.add("category_ids", new JsonArray());
        JsonArray cates = new JsonArray();
        cates.add("纺织机械");
        cates.add("织布机");
        row.add("cateList", cates);
        row.add("label_ids", new JsonArray());
        JsonArray labels = new JsonArray();
        labels.add("二手");
        labels.add("急购");
        row.add("labels", labels);
        row.addProperty("province", "浙江省");
        row.addProperty("city", "杭州市");
        row.addProperty("area", "西湖区");
        row.addProperty("address", "文三路1号");
        row.addProperty("finishTime", finishTime);
        row.addProperty("goodsName", "剑杆织机");
        row.addProperty("amount", 5);
        row.addProperty("linkPhone", "1390000000" + userId);
        row.addProperty("introduce", "要九成新的");
        row.addProperty("image", server.url() + "files/splash1.png");
        row.addProperty("create_time", "2024-05-01 09:30:00");
        server.store().table("purchases").add(row);
        return row;
    }

    /** A quote by the user on a request. */
    static JsonObject quote(AppServer server, int userId, JsonObject purchase, String content) {
        JsonObject row = new JsonObject();
        row.addProperty("id", server.store().nextId("offers"));
        row.add("purchase_id", purchase.get("id"));
        row.addProperty("user_id", userId);
        row.addProperty("content", content);
        row.addProperty("create_time", "2024-05-02 10:00:00");
        row.addProperty("read", 0);
        server.store().table("offers").add(row);
        return row;
    }

    /** The view with that id in a list's row. */
    static View in(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

}
