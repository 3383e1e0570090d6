/*
 * Part of the app-server stand-in: the messages tab's routes (unread counts, system messages) and the
 * chat identity of a user or store (rongYunRegister).
 */
package appserver;

import static appserver.Store.data;
import static appserver.Store.id;
import static appserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

class MessageApi {
    static void register(final AppServer server) {
        final Store store = server.store();
        store.seedFile("message.json");

        // 未读数：系统消息、收到的报价
        server.route("selectRead", request -> {
            JsonObject user = server.user(request);
            int systemCount = 0;
            for (JsonObject message : store.where("systemMessages", "user_id", id(user))) {
                if (!isRead(message)) {
                    systemCount++;
                }
            }
            int offerCount = 0;
            for (JsonObject purchase : store.where("purchases", "user_id", id(user))) {
                for (JsonObject offer : store.where("offers", "purchase_id", id(purchase))) {
                    if (!isRead(offer)) {
                        offerCount++;
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("systemCount", systemCount);
            data.addProperty("offerCount", offerCount);
            return data;
        });

        // 系统消息，新的在前，分页；取到的即为已读
        server.route("selectSystemList", request -> {
            JsonObject user = server.user(request);
            List<JsonObject> messages = new ArrayList<>(store.where("systemMessages", "user_id", id(user)));
            messages.sort((a, b) -> id(b) - id(a));
            int page = request.num("page", 1);
            int pageSize = request.num("pageSize", 20);
            JsonArray list = new JsonArray();
            for (JsonElement row : Store.page(messages, page, pageSize)) {
                JsonObject message = row.getAsJsonObject();
                message.addProperty("read", 1);
                JsonObject item = new JsonObject();
                item.addProperty("message", message.get("content").getAsString());
                item.addProperty("createTime", message.get("createTime").getAsString());
                list.add(item);
            }
            return data("messageList", list);
        });

        // 聊天身份：用户（店铺即其用户）的 id、昵称、头像；查自己时带聊天 token
        server.route("rongYunRegister", request -> {
            JsonObject me = server.user(request);
            JsonObject user = store.find("users", "id", request.str("id"));
            if (user == null) {
                // 平台客服的聊天账号（mine.json）
                user = store.find("customerService", "id", request.str("id"));
            }
            if (user == null) {
                throw new AppServer.Fail(400, "用户不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("userId", id(user));
            data.addProperty("nickname", str(user, "nickname"));
            data.addProperty("avatar", str(user, "avatarUrl"));
            if (user == me) {
                if (!user.has("rongToken")) {
                    user.addProperty("rongToken", UUID.randomUUID().toString());
                }
                data.addProperty("token", user.get("rongToken").getAsString());
            }
            return data;
        });
    }

    private static boolean isRead(JsonObject row) {
        return row.has("read") && row.get("read").getAsInt() == 1;
    }
}
