/*
 * Part of the app-server stand-in: the "mine" tab's routes. The signed-in user's profile (role, VIP
 * state and expiry, payment password state, bound accounts) and its edits, order counts by state,
 * the five favourite lists (collections rows joined with the rows they name), posts (dynamics),
 * VIP packages and VIP orders, the login password, unbinding WeChat / QQ / mini-program, feedback,
 * app versions and the customer-service chat account.
 *
 * Tables: vipPackages, appVersions and customerService (seeded, mine.json; the platform's chat account,
 * id / nickname / avatarUrl as a user's, which rongYunRegister also answers), vipOrders (pay_status 1
 * unpaid, 2 paid), dynamics and feedback. A VIP order is paid only by the payment provider's notice,
 * which can't reach this stand-in: nothing here marks an order paid or makes a user VIP.
 */
package appserver;

import static appserver.Store.data;
import static appserver.Store.first;
import static appserver.Store.id;
import static appserver.Store.now;
import static appserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

class MineApi {
    private static final String[] ROLE_NAMES = {"", "普通用户", "厂家", "个人", "代理"};

    static void register(final AppServer server) {
        final Store store = server.store();
        store.seedFile("mine.json");

        // 个人信息
        server.route("getUserInfo", request -> {
            JsonObject user = server.user(request);
            JsonObject data = new JsonObject();
            data.addProperty("userId", id(user));
            data.addProperty("username", str(user, "username"));
            data.addProperty("nickname", str(user, "nickname"));
            data.addProperty("avatarUrl", str(user, "avatarUrl"));
            data.addProperty("city", str(user, "city"));
            data.addProperty("introduce", str(user, "introduce"));
            data.addProperty("idCardSn", str(user, "idCardSn"));
            data.addProperty("roleType", num(user, "roleType", 1));
            data.addProperty("openid", str(user, "wechatOpenid"));
            data.addProperty("qqopenid", str(user, "qqOpenid"));
            data.addProperty("wxopenid", str(user, "wxopenid"));
            // 只告诉是否已设支付密码
            data.addProperty("pay_password", str(user, "payPassword").isEmpty() ? "" : "******");
            data.addProperty("vipStatus", vip(user) ? 1 : 0);
            data.addProperty("vipDeadLine", str(user, "vipEndTime"));
            return data;
        });

        // 修改个人信息：手机号（username）不在这里改
        server.route("updateUserInfo", request -> {
            JsonObject user = server.user(request);
            for (String key : new String[]{"nickname", "avatarUrl", "city", "introduce", "idCardSn"}) {
                if (request.str(key) != null) {
                    user.addProperty(key, request.str(key));
                }
            }
            return null;
        });

        // 我的订单各状态的数量：1 待付款 2 待发货 3 待收货 4 待评价
        server.route("selectOrderAmount", request -> {
            JsonObject user = server.user(request);
            int[] counts = new int[5];
            for (JsonObject order : store.where("orders", "user_id", id(user))) {
                int status = num(order, "order_status", 0);
                if (status >= 1 && status <= 4) {
                    counts[status]++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("payAmount", counts[1]);
            data.addProperty("sendAmount", counts[2]);
            data.addProperty("receiveAmount", counts[3]);
            data.addProperty("commentAmount", counts[4]);
            return data;
        });

        // ---- 我的收藏：新收藏的在前，分页 ----
        server.route("goodsCollection", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : collections(store, server.user(request), "goods")) {
                JsonObject goods = store.find("goods", "id", str(c, "target_id"));
                if (goods != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("goodsId", id(goods));
                    item.addProperty("goodsName", str(goods, "name"));
                    item.addProperty("goodsImage", str(goods, "main_image"));
                    item.add("goodsPrice", goods.get("price"));
                    rows.add(item);
                }
            }
            return page("goodsCollection", rows, request);
        });
        // 店铺即其用户
        server.route("storeCollection", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : collections(store, server.user(request), "store")) {
                JsonObject owner = store.find("users", "id", str(c, "target_id"));
                if (owner != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("storeId", id(owner));
                    item.addProperty("storeIcon", first(owner, "storeIcon", "avatarUrl"));
                    item.addProperty("storeName", first(owner, "storeName", "nickname"));
                    rows.add(item);
                }
            }
            return page("goodsCollection", rows, request);
        });
        // 机修师傅：收藏的是师傅的 storeId（用户 id），名片在 repairers
        server.route("serviCeollection", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : collections(store, server.user(request), "repair")) {
                JsonObject card = store.find("repairers", "user_id", str(c, "target_id"));
                JsonObject owner = store.find("users", "id", str(c, "target_id"));
                if (card != null && owner != null) {
                    int storeId = id(owner);
                    JsonObject item = new JsonObject();
                    item.addProperty("storeId", storeId);
                    item.addProperty("repairId", id(card));
                    item.addProperty("roleType", num(owner, "roleType", 1));
                    item.addProperty("name", str(card, "repairName"));
                    item.addProperty("avatarUrl", str(card, "avatar"));
                    item.addProperty("repairIntroduce", str(card, "repairIntroduce"));
                    item.add("repairPrice", card.get("repairPrice"));
                    item.addProperty("repairPhone", str(card, "linkPhone"));
                    item.addProperty("repairCount", repairCount(store, storeId));
                    item.addProperty("skillStar", star(store, storeId, "skillStar"));
                    item.addProperty("serviceStar", star(store, storeId, "serviceStar"));
                    rows.add(item);
                }
            }
            return page("serviCeollection", rows, request);
        });
        // 文章：type 1 资讯（news），2 展会（exhibitions）
        server.route("mynewsCollection", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : collections(store, server.user(request), "news", "exhibition")) {
                boolean news = "news".equals(str(c, "type"));
                JsonObject article = store.find(news ? "news" : "exhibitions", "id", str(c, "target_id"));
                if (article != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("newsId", id(article));
                    item.addProperty("type", news ? 1 : 2);
                    item.addProperty("name", str(article, "name"));
                    item.addProperty("image", news ? str(article, "image") : str(article, "images").split(",")[0]);
                    item.addProperty("author", str(article, "author"));
                    rows.add(item);
                }
            }
            return page("newsCollection", rows, request);
        });
        server.route("mypurchaseCollection", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : collections(store, server.user(request), "purchase")) {
                JsonObject purchase = store.find("purchases", "id", str(c, "target_id"));
                if (purchase != null) {
                    JsonObject owner = store.find("users", "id", str(purchase, "user_id"));
                    owner = owner == null ? new JsonObject() : owner;
                    JsonArray labels = new JsonArray();
                    JsonArray names = purchase.has("labels") ? purchase.getAsJsonArray("labels") : new JsonArray();
                    for (JsonElement name : names) {
                        JsonObject label = new JsonObject();
                        label.addProperty("purchaseLabelName", name.getAsString());
                        labels.add(label);
                    }
                    int role = num(owner, "roleType", 1);
                    JsonObject item = new JsonObject();
                    item.addProperty("purchaseId", id(purchase));
                    item.addProperty("userId", num(purchase, "user_id", 0));
                    item.addProperty("linkPhone", str(purchase, "linkPhone"));
                    item.addProperty("companyIcon", first(owner, "storeIcon", "avatarUrl"));
                    item.addProperty("companyName", first(owner, "storeName", "nickname"));
                    item.addProperty("roleName", ROLE_NAMES[role >= 1 && role <= 4 ? role : 1]);
                    item.addProperty("purchaseTime", str(purchase, "create_time"));
                    item.addProperty("introduce", str(purchase, "introduce"));
                    item.addProperty("countNum", num(purchase, "amount", 0));
                    item.addProperty("image", str(purchase, "image"));
                    item.add("purchaseLabel", labels);
                    rows.add(item);
                }
            }
            return page("purchaseCollection", rows, request);
        });

        // ---- 动态 ----
        server.route("publishDynamic", request -> {
            JsonObject user = server.user(request);
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId("dynamics"));
            row.addProperty("user_id", id(user));
            dynamic(row, request);
            row.addProperty("create_time", now());
            store.table("dynamics").add(row);
            return null;
        });
        server.route("dynamicInfo", request -> {
            JsonObject row = ownDynamic(store, server.user(request), request);
            JsonObject data = new JsonObject();
            data.addProperty("name", str(row, "name"));
            data.addProperty("content", str(row, "content"));
            data.addProperty("image", str(row, "image"));
            return data;
        });
        server.route("updateDynamic", request -> {
            dynamic(ownDynamic(store, server.user(request), request), request);
            return null;
        });

        // ---- VIP ----
        server.route("selectVip", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : store.table("vipPackages")) {
                JsonObject item = new JsonObject();
                item.addProperty("id", id(row));
                item.addProperty("name", str(row, "name"));
                item.add("price", row.get("price"));
                list.add(item);
            }
            return data("selectVip", list);
        });
        // VIP 订单：待支付，答复支付参数（1 微信 2 支付宝）
        server.route("submitVipOrder", request -> {
            JsonObject user = server.user(request);
            JsonObject vip = store.find("vipPackages", "id", request.num("id", 0));
            if (vip == null) {
                throw new AppServer.Fail(400, "请选择开通类型");
            }
            int payType = request.num("payType", 0);
            if (payType != 1 && payType != 2) {
                throw new AppServer.Fail(400, "请选择支付方式");
            }
            int orderId = store.nextId("vipOrders");
            String orderSn = "VIP" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + orderId;
            JsonObject order = new JsonObject();
            order.addProperty("id", orderId);
            order.addProperty("order_sn", orderSn);
            order.addProperty("user_id", id(user));
            order.addProperty("vip_id", id(vip));
            order.addProperty("name", str(vip, "name"));
            order.add("price", vip.get("price"));
            order.add("months", vip.get("months"));
            order.addProperty("pay_type", payType);
            order.addProperty("trade_type", request.str("tradeType"));
            order.addProperty("pay_status", 1);
            order.addProperty("create_time", now());
            order.addProperty("pay_time", "");
            store.table("vipOrders").add(order);
            return OrderApi.payParams(payType, orderSn, vip.get("price").getAsBigDecimal());
        });

        // ---- 设置 ----
        // 解绑第三方：1 微信 2 小程序 3 QQ
        server.route("unBindThird", request -> {
            JsonObject user = server.user(request);
            String[] fields = {"", "wechatOpenid", "wxopenid", "qqOpenid"};
            int type = request.num("type", 0);
            if (type < 1 || type > 3 || str(user, fields[type]).isEmpty()) {
                throw new AppServer.Fail(400, "未绑定该账号");
            }
            user.addProperty(fields[type], "");
            return null;
        });
        server.route("updatePassword", request -> {
            JsonObject user = server.user(request);
            String newPassword = request.str("newPassword");
            if (!str(user, "password").equals(request.str("oldPassword"))) {
                throw new AppServer.Fail(400, "旧密码错误");
            }
            if (newPassword == null || newPassword.isEmpty() || !newPassword.equals(request.str("repeatPassword"))) {
                throw new AppServer.Fail(400, "两次新密码输入不一致");
            }
            user.addProperty("password", newPassword);
            return null;
        });
        // 意见反馈：type 1 功能失灵 2 其他问题
        server.route("postAddFeedBack", request -> {
            JsonObject user = server.user(request);
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId("feedback"));
            row.addProperty("user_id", id(user));
            row.addProperty("type", request.num("type", 1));
            row.addProperty("content", request.str("content") == null ? "" : request.str("content"));
            row.addProperty("sourceType", request.num("sourceType", 1));
            row.addProperty("create_time", now());
            store.table("feedback").add(row);
            return null;
        });
        // 最新版本（type 0 安卓）
        server.route("selectAppVersion", request -> {
            JsonObject latest = null;
            for (JsonObject row : store.where("appVersions", "type", request.num("type", 0))) {
                latest = row;
            }
            if (latest == null) {
                throw new AppServer.Fail(400, "没有版本信息");
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"appVersion", "updateType", "content", "appLoadUrl"}) {
                data.add(key, latest.get(key));
            }
            return data;
        });
        // 平台客服的聊天账号
        server.route("selectRongYunCustomer", request -> {
            server.user(request);
            List<JsonObject> rows = store.table("customerService");
            if (rows.isEmpty()) {
                throw new AppServer.Fail(400, "暂无客服");
            }
            JsonObject data = new JsonObject();
            data.add("userId", rows.get(0).get("id"));
            data.add("nickname", rows.get(0).get("nickname"));
            return data;
        });
    }

    /** The user's favourites of the types given, newest first. */
    private static List<JsonObject> collections(Store store, JsonObject user, String... types) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.where("collections", "user_id", id(user))) {
            for (String type : types) {
                if (type.equals(str(c, "type"))) {
                    rows.add(0, c);
                }
            }
        }
        return rows;
    }

    private static JsonObject page(String name, List<JsonObject> rows, AppServer.Request request) {
        JsonObject data = new JsonObject();
        data.add(name, Store.page(rows, request.num("page", 1), request.num("pageSize", 15)));
        return data;
    }

    private static void dynamic(JsonObject row, AppServer.Request request) throws AppServer.Fail {
        for (String key : new String[]{"name", "content", "image"}) {
            String value = request.str(key);
            if (value == null || value.trim().isEmpty()) {
                throw new AppServer.Fail(400, "请填写标题、简介和图片");
            }
            row.addProperty(key, value);
        }
    }

    private static JsonObject ownDynamic(Store store, JsonObject user, AppServer.Request request) throws AppServer.Fail {
        JsonObject row = store.find("dynamics", "id", request.num("id", 0));
        if (row == null || num(row, "user_id", 0) != id(user)) {
            throw new AppServer.Fail(400, "动态不存在");
        }
        return row;
    }

    /** VIP: vipStatus 1 and the end date (if any) not passed. */
    private static boolean vip(JsonObject user) {
        if (num(user, "vipStatus", 0) != 1) {
            return false;
        }
        Date end = date(str(user, "vipEndTime"));
        return end == null || !end.before(today());
    }

    /** Paid service orders of the mechanic (order_type 2, paid and after). */
    static int repairCount(Store store, int storeId) {
        int count = 0;
        for (JsonObject order : store.where("orders", "store_id", storeId)) {
            int status = num(order, "order_status", 0);
            if (num(order, "order_type", 1) == 2 && status >= 2 && status <= 5) {
                count++;
            }
        }
        return count;
    }

    /** Average of a star field over the comments on the store, one decimal; 0 without any. */
    static double star(Store store, int storeId, String field) {
        double sum = 0;
        int n = 0;
        for (JsonObject comment : store.where("comments", "store_id", storeId)) {
            if (comment.has(field)) {
                sum += comment.get(field).getAsDouble();
                n++;
            }
        }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10.0;
    }

    private static Date today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static Date date(String text) {
        try {
            return text.isEmpty() ? null : new SimpleDateFormat("yyyy-MM-dd").parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static int num(JsonObject row, String key, int def) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? def : (int) e.getAsDouble();
    }
}
