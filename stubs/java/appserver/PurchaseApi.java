/*
 * Part of the app-server stand-in: purchase requests (求购) and the quotes on them. A request is
 * stored per user with its end date (finishTime, open until that day ends); the list is filtered
 * by name and paged; favourites are "purchase" rows of collections; quotes (offers) are stored per
 * request, refused once it has ended, and listed to the request's owner.
 */
package appserver;

import static appserver.Store.data;
import static appserver.Store.first;
import static appserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Runs the purchase-request routes on the server's shared Store: register loads purchase.json,
 * then binds each route name to a lambda that reads and changes the Store's tables in place, so
 * rows added by publishPurchase, purchaseOffer or purchaseCollection show up in the list and
 * detail routes. Lookups by id go through purchase, or through own for the caller's own rows, and
 * a missing row or another user's row gets a 400 fail. An end date that does not parse counts as
 * ended, because countDown then returns 0: such a request is listed with status 2 and refuses
 * offers. Lists are ordered by id, highest first, not by create time. Listing received offers sets
 * read to 1 only on the offers of the page returned. A missing roleType, or one outside 1 to 4, is
 * shown as role 1.
 */
class PurchaseApi {
    private static final String[] ROLE_NAMES = {"", "普通用户", "厂家", "个人", "代理"};

    static void register(final AppServer server) {
        final Store store = server.store();
        store.seedFile("purchase.json");

        // 求购列表：最新的在前，name 按标题或商品名筛选，userId 为看的人（收藏状态）
        server.route("selectNewPurchaseList", request -> {
            HomeApi.searched(store, request, 7);
            String name = request.str("name");
            int viewer = request.num("userId", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : newestFirst(store.table("purchases"))) {
                if (name == null || name.isEmpty() || str(row, "name").contains(name) || str(row, "goodsName").contains(name)) {
                    rows.add(row);
                }
            }
            int page = request.num("page", 1);
            int pageSize = request.num("pageSize", 15);
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.page(rows, page, pageSize)) {
                JsonObject row = e.getAsJsonObject();
                JsonObject owner = owner(store, row);
                JsonObject item = new JsonObject();
                item.addProperty("purchaseId", row.get("id").getAsInt());
                item.addProperty("userId", row.get("user_id").getAsInt());
                item.addProperty("purchaseAvatar", str(owner, "avatarUrl"));
                item.addProperty("purchaseUserName", str(owner, "nickname"));
                item.addProperty("roleType", roleType(owner));
                item.addProperty("purchaseRoleName", ROLE_NAMES[roleType(owner)]);
                item.addProperty("purchaseName", str(row, "name"));
                item.addProperty("purchaseTime", str(row, "create_time"));
                item.addProperty("purchaseCount", String.valueOf(row.get("amount").getAsInt()));
                item.addProperty("linkPhone", str(row, "linkPhone"));
                item.addProperty("purchaseImage", str(row, "image"));
                item.addProperty("purchaseLabelName", join(row.getAsJsonArray("labels")));
                JsonArray labels = new JsonArray();
                for (JsonElement label : row.getAsJsonArray("labels")) {
                    JsonObject l = new JsonObject();
                    l.addProperty("purchaseLabelName", label.getAsString());
                    labels.add(l);
                }
                item.add("purchaseLabel", labels);
                item.addProperty("purchaseCollection", collected(store, viewer, row));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("hasMore", Store.hasMore(rows, page, pageSize));
            data.add("newPurchaseList", list);
            return data;
        });

        // 收藏 / 取消收藏，回答收藏后的状态
        server.route("purchaseCollection", request -> {
            JsonObject user = server.user(request);
            JsonObject row = purchase(store, request.num("purchaseId", -1));
            int userId = user.get("id").getAsInt();
            boolean collected = collected(store, userId, row);
            if (collected) {
                store.table("collections").removeAll(collections(store, userId, row));
            } else {
                JsonObject collection = new JsonObject();
                collection.addProperty("user_id", userId);
                collection.addProperty("type", "purchase");
                collection.add("target_id", row.get("id"));
                store.table("collections").add(collection);
            }
            return data("purchaseCollection", !collected);
        });

        // 求购信息（给别人看）：countDownTime 为离结束还有几秒
        server.route("purchaseDetail", request -> {
            JsonObject row = purchase(store, request.num("purchaseId", -1));
            JsonObject owner = owner(store, row);
            JsonObject data = new JsonObject();
            data.addProperty("userId", row.get("user_id").getAsInt());
            data.addProperty("nickname", str(owner, "nickname"));
            data.addProperty("avatarUrl", str(owner, "avatarUrl"));
            data.addProperty("purchaseUserLabel", ROLE_NAMES[roleType(owner)]);
            data.addProperty("linkPhone", str(row, "linkPhone"));
            data.addProperty("purchaseName", str(row, "name"));
            data.addProperty("purchaseAmount", row.get("amount").getAsInt());
            data.addProperty("purchaseCreatTime", str(row, "create_time"));
            data.addProperty("purchaseLabelName", join(row.getAsJsonArray("labels")));
            data.addProperty("introduce", str(row, "introduce"));
            data.addProperty("purchaseImage", str(row, "image"));
            data.addProperty("countDownTime", countDown(row));
            data.addProperty("purchaseCollection", collected(store, request.num("userId", -1), row));
            return data;
        });

        // 报价：求购结束后不再收
        server.route("purchaseOffer", request -> {
            JsonObject user = server.user(request);
            JsonObject row = purchase(store, request.num("purchaseId", -1));
            if (countDown(row) <= 0) {
                throw new AppServer.Fail(400, "该求购已结束");
            }
            String content = request.str("content");
            if (content == null || content.trim().isEmpty()) {
                throw new AppServer.Fail(400, "请填写报价内容");
            }
            JsonObject offer = new JsonObject();
            offer.addProperty("id", store.nextId("offers"));
            offer.add("purchase_id", row.get("id"));
            offer.add("user_id", user.get("id"));
            offer.addProperty("content", content);
            offer.addProperty("create_time", now("yyyy-MM-dd HH:mm:ss"));
            offer.addProperty("read", 0);
            store.table("offers").add(offer);
            return null;
        });

        // 发布求购：分类、标签的 id 以逗号分隔，存下它们的名称
        server.route("publishPurchase", request -> {
            JsonObject user = server.user(request);
            JsonObject row = new JsonObject();
            int id = store.nextId("purchases");
            row.addProperty("id", id);
            row.add("user_id", user.get("id"));
            row.addProperty("sno", "QG" + now("yyyyMMdd") + String.format(Locale.ROOT, "%04d", id));
            row.addProperty("name", request.str("name"));
            row.add("category_ids", ids(request.str("ids")));
            row.add("cateList", names(store, "categories", row.getAsJsonArray("category_ids")));
            row.add("label_ids", ids(request.str("labelIds")));
            row.add("labels", names(store, "labels", row.getAsJsonArray("label_ids")));
            for (String key : new String[]{"province", "city", "area", "address", "finishTime", "goodsName", "linkPhone", "introduce", "image"}) {
                row.addProperty(key, request.str(key));
            }
            row.addProperty("amount", request.num("amount", 0));
            row.addProperty("create_time", now("yyyy-MM-dd HH:mm:ss"));
            store.table("purchases").add(row);
            return null;
        });

        // 我的求购记录：status 1 进行中，2 已过期
        server.route("purchaseLists", request -> {
            JsonObject user = server.user(request);
            List<JsonObject> rows = newestFirst(store.where("purchases", "user_id", user.get("id").getAsInt()));
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.page(rows, request.num("page", 1), request.num("pageSize", 20))) {
                JsonObject row = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", row.get("id"));
                item.addProperty("sno", str(row, "sno"));
                item.addProperty("goodsName", str(row, "goodsName"));
                item.addProperty("createTime", str(row, "create_time"));
                item.addProperty("status", countDown(row) > 0 ? 1 : 2);
                list.add(item);
            }
            return data("purchaseList", list);
        });

        // 我的一条求购
        server.route("purchaseInfo", request -> {
            JsonObject row = own(store, server.user(request), request.num("id", -1));
            JsonObject data = new JsonObject();
            data.addProperty("name", str(row, "name"));
            data.add("cateList", row.get("cateList"));
            for (String key : new String[]{"province", "city", "area", "finishTime", "goodsName", "introduce", "image"}) {
                data.addProperty(key, str(row, key));
            }
            data.addProperty("amount", row.get("amount").getAsInt());
            data.addProperty("phone", str(row, "linkPhone"));
            return data;
        });

        // 删除我的求购，连同它的报价和收藏
        server.route("deleteInfo", request -> {
            JsonObject row = own(store, server.user(request), request.num("id", -1));
            int id = row.get("id").getAsInt();
            store.table("purchases").remove(row);
            store.table("offers").removeAll(store.where("offers", "purchase_id", id));
            for (JsonObject c : store.where("collections", "type", "purchase")) {
                if (c.get("target_id").getAsInt() == id) {
                    store.table("collections").remove(c);
                }
            }
            return null;
        });

        // 我收到的报价（我的求购上的），最新的在前；列出即为已读
        server.route("selectOfferList", request -> {
            int userId = server.user(request).get("id").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject offer : newestFirst(store.table("offers"))) {
                JsonObject row = store.find("purchases", "id", offer.get("purchase_id").getAsInt());
                if (row != null && row.get("user_id").getAsInt() == userId) {
                    rows.add(offer);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.page(rows, request.num("page", 1), request.num("pageSize", 20))) {
                JsonObject offer = e.getAsJsonObject();
                offer.addProperty("read", 1);
                JsonObject item = offer(store, offer);
                item.add("id", offer.get("id"));
                list.add(item);
            }
            return data("selectOfferList", list);
        });

        // 一条报价：求购的主人或报价人可看
        server.route("detailOffer", request -> {
            int userId = server.user(request).get("id").getAsInt();
            JsonObject offer = store.find("offers", "id", request.num("id", -1));
            JsonObject row = offer == null ? null : store.find("purchases", "id", offer.get("purchase_id").getAsInt());
            if (row == null || (row.get("user_id").getAsInt() != userId && offer.get("user_id").getAsInt() != userId)) {
                throw new AppServer.Fail(400, "报价不存在");
            }
            JsonObject data = offer(store, offer);
            JsonObject quoter = store.find("users", "id", offer.get("user_id").getAsInt());
            data.addProperty("address", quoter == null ? "" : first(quoter, "detailAddress", "city"));
            return data;
        });
    }

    /** The offer as the quote beans read it: the quoter's company (store) or, failing that, their own name. */
    private static JsonObject offer(Store store, JsonObject offer) {
        JsonObject quoter = store.find("users", "id", offer.get("user_id").getAsInt());
        JsonObject item = new JsonObject();
        item.add("userId", offer.get("user_id"));
        item.addProperty("companyIcon", quoter == null ? "" : first(quoter, "storeIcon", "avatarUrl"));
        item.addProperty("companyName", quoter == null ? "" : first(quoter, "storeName", "nickname"));
        item.addProperty("linkPhone", quoter == null ? "" : first(quoter, "storePhone", "username"));
        item.addProperty("content", str(offer, "content"));
        item.addProperty("createTime", str(offer, "create_time"));
        return item;
    }

    private static JsonObject purchase(Store store, int id) throws AppServer.Fail {
        JsonObject row = store.find("purchases", "id", id);
        if (row == null) {
            throw new AppServer.Fail(400, "求购不存在");
        }
        return row;
    }

    private static JsonObject own(Store store, JsonObject user, int id) throws AppServer.Fail {
        JsonObject row = purchase(store, id);
        if (row.get("user_id").getAsInt() != user.get("id").getAsInt()) {
            throw new AppServer.Fail(400, "求购不存在");
        }
        return row;
    }

    private static JsonObject owner(Store store, JsonObject row) {
        JsonObject owner = store.find("users", "id", row.get("user_id").getAsInt());
        return owner == null ? new JsonObject() : owner;
    }

    private static int roleType(JsonObject user) {
        int role = user.has("roleType") ? user.get("roleType").getAsInt() : 1;
        return role >= 1 && role <= 4 ? role : 1;
    }

    private static boolean collected(Store store, int userId, JsonObject row) {
        return !collections(store, userId, row).isEmpty();
    }

    /** The user's favourite rows of this request. */
    private static List<JsonObject> collections(Store store, int userId, JsonObject row) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.where("collections", "type", "purchase")) {
            if (c.get("user_id").getAsInt() == userId && c.get("target_id").getAsInt() == row.get("id").getAsInt()) {
                rows.add(c);
            }
        }
        return rows;
    }

    /** Seconds left until the end date's day is over; 0 once it is. */
    static long countDown(JsonObject row) {
        try {
            Date end = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(str(row, "finishTime"));
            long left = end.getTime() + 24L * 3600 * 1000 - System.currentTimeMillis();
            return Math.max(0, left / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, (a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        return sorted;
    }

    private static JsonArray ids(String text) {
        JsonArray ids = new JsonArray();
        if (text != null) {
            for (String id : text.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(Integer.parseInt(id.trim()));
                }
            }
        }
        return ids;
    }

    private static JsonArray names(Store store, String table, JsonArray ids) {
        JsonArray names = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject row = store.find(table, "id", id.getAsInt());
            if (row != null) {
                names.add(str(row, "name"));
            }
        }
        return names;
    }

    private static String join(JsonArray array) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : array) {
            sb.append(sb.length() == 0 ? "" : ",").append(e.getAsString());
        }
        return sb.toString();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date());
    }
}
