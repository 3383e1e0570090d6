/*
 * Part of the app-server stand-in: the seller's side. Goods labels (the labels table, seeded from
 * selling.json; the purchase form picks from the same list), publishing and re-publishing goods
 * into the goods table (new and edited goods wait for the platform's check, checkStatus 1), putting
 * approved goods on or off the shelf, and the seller's orders (the orders whose store_id is the
 * seller): list, detail, shipping or confirming the service, and verifying a service order's code.
 * The platform's check of goods is its own act, offered as admin/checkGoods, which no app code calls.
 * The seller's own goods list (goodsList with a token) is in GoodsApi.
 */
package appserver;

import static appserver.Store.data;
import static appserver.Store.id;
import static appserver.Store.now;
import static appserver.Store.num;
import static appserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

class SellingApi {
    private static final Random RANDOM = new Random();

    static void register(final AppServer server) {
        final Store store = server.store();
        store.seedFile("selling.json");

        // 产品标签（发布产品、发布求购共用）
        server.route("getAllLabelList", request -> {
            server.user(request);
            JsonArray list = new JsonArray();
            for (JsonObject label : store.table("labels")) {
                JsonObject item = new JsonObject();
                item.add("id", label.get("id"));
                item.add("name", label.get("name"));
                list.add(item);
            }
            return data("labelList", list);
        });
        // 发布产品；带 id 为重新发布自己的产品。发布后待平台审核
        server.route("publishGoods", request -> {
            JsonObject seller = seller(server, request);
            JsonObject goods;
            if (request.body.has("id")) {
                goods = store.find("goods", "id", request.num("id", 0));
                if (goods == null || num(goods, "store_id") != id(seller)) {
                    throw new AppServer.Fail(404, "产品不存在");
                }
            } else {
                goods = new JsonObject();
            }
            JsonObject fields = goodsFields(store, seller, request);
            if (!goods.has("id")) {
                goods.addProperty("id", store.nextId("goods"));
                goods.addProperty("store_id", id(seller));
                goods.addProperty("salesVolume", 0);
                store.table("goods").add(goods);
            }
            for (String key : new String[]{"brand_id", "brandName", "tax", "reason"}) {
                goods.remove(key);
            }
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                goods.add(e.getKey(), e.getValue());
            }
            goods.addProperty("checkStatus", 1);
            goods.addProperty("showStatus", 1);
            goods.addProperty("create_time", now());
            return null;
        });
        // 已通过的产品上架 / 下架
        server.route("updateStatus", request -> {
            JsonObject seller = server.user(request);
            JsonObject goods = store.find("goods", "id", request.num("id", 0));
            if (goods == null || num(goods, "store_id") != id(seller)) {
                throw new AppServer.Fail(404, "产品不存在");
            }
            if (num(goods, "checkStatus") != 2) {
                throw new AppServer.Fail(400, "产品未通过审核");
            }
            goods.addProperty("showStatus", num(goods, "showStatus") == 1 ? 0 : 1);
            return null;
        });
        // 平台审核产品：checkStatus 2 通过，3 拒绝（reason 拒绝原因）
        server.route("admin/checkGoods", request -> {
            JsonObject goods = store.find("goods", "id", request.num("id", 0));
            int checkStatus = request.num("checkStatus", 0);
            if (goods == null || checkStatus != 2 && checkStatus != 3) {
                throw new AppServer.Fail(400, "参数错误");
            }
            goods.addProperty("checkStatus", checkStatus);
            if (checkStatus == 3) {
                goods.addProperty("reason", request.str("reason") == null ? "" : request.str("reason"));
            }
            return null;
        });

        // ---- 订单管理（卖家） ----
        server.route("selectSellerOrderList", request -> {
            JsonObject seller = server.user(request);
            int status = request.num("order_status", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : store.where("orders", "store_id", id(seller))) {
                if (status == 0 || num(order, "order_status") == status) {
                    rows.add(0, order);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.page(rows, request.num("page", 1), request.num("pageSize", 15))) {
                list.add(orderItem(store, e.getAsJsonObject()));
            }
            return data("orderList", list);
        });
        server.route("selectSellerOrderDetail", request -> {
            JsonObject order = sellerOrder(store, server.user(request), request);
            JsonObject item = orderItem(store, order);
            for (String key : new String[]{"pay_type", "order_sn", "order_linkman", "order_linkphone", "order_address",
                    "remark", "goods_price", "express_price", "create_time", "pay_time", "cancel_time", "express_name", "express_sn"}) {
                item.add(key, order.get(key));
            }
            long left = 0;
            if (num(order, "order_status") == 1 && order.has("create_ms")) {
                left = Math.max(0, OrderApi.PAY_SECONDS - (System.currentTimeMillis() - order.get("create_ms").getAsLong()) / 1000);
            }
            item.addProperty("timeLength", left);
            return data("order", item);
        });
        // 待发货的商品订单：填物流公司与单号后发货；待服务的到店订单：确认服务，等待核销
        server.route("deliverOrder", request -> {
            JsonObject order = sellerOrder(store, server.user(request), request);
            if (num(order, "order_status") != 2) {
                throw new AppServer.Fail(400, "订单状态已改变");
            }
            if (num(order, "order_type") == 1) {
                String name = request.str("expressName");
                String sn = request.str("expressSn");
                if (name == null || name.trim().isEmpty()) {
                    throw new AppServer.Fail(400, "请输入快递名称");
                }
                if (sn == null || sn.trim().isEmpty()) {
                    throw new AppServer.Fail(400, "请输入快递单号");
                }
                order.addProperty("express_name", name.trim());
                order.addProperty("express_sn", sn.trim());
            } else if (str(order, "code").isEmpty()) {
                // 到店订单的核销码
                order.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            }
            order.addProperty("order_status", 3);
            order.addProperty("deliver_time", now());
            return null;
        });
        // 核销：到店订单待核销时，核对买家出示的核销码（手输或扫码）
        server.route("codeOrder", request -> {
            JsonObject order = sellerOrder(store, server.user(request), request);
            if (num(order, "order_type") == 1 || num(order, "order_status") != 3) {
                throw new AppServer.Fail(400, "该订单不可核销");
            }
            String code = request.str("code");
            if (code == null || str(order, "code").isEmpty() || !str(order, "code").equals(code.trim())) {
                throw new AppServer.Fail(400, "核销码错误");
            }
            order.addProperty("order_status", 4);
            order.addProperty("code_time", now());
            return null;
        });
    }

    /** The signed-in user, who must have a store (the management section is not shown to role 1). */
    private static JsonObject seller(AppServer server, AppServer.Request request) throws AppServer.Fail {
        JsonObject user = server.user(request);
        if (num(user, "roleType") == 1) {
            throw new AppServer.Fail(403, "请先申请入驻");
        }
        return user;
    }

    /** The goods row's fields from the publish form, checked as the form checks them. */
    private static JsonObject goodsFields(Store store, JsonObject seller, AppServer.Request request) throws AppServer.Fail {
        JsonObject goods = new JsonObject();
        String name = request.str("name");
        if (empty(name)) {
            throw new AppServer.Fail(400, "请填写产品名称");
        }
        goods.addProperty("name", name.trim());
        String categoryArr = request.str("categoryArr");
        if (empty(categoryArr)) {
            throw new AppServer.Fail(400, "请选择产品类别");
        }
        JsonArray categoryIds = new JsonArray();
        for (String id : categoryArr.split(",")) {
            if (store.find("categories", "id", id.trim()) == null) {
                throw new AppServer.Fail(400, "产品分类不存在");
            }
            categoryIds.add(Integer.parseInt(id.trim()));
        }
        goods.add("goods_category_id", categoryIds.get(0));
        goods.add("category_ids", categoryIds);
        goods.addProperty("price", money(request, "price", "请填写产品价格"));
        String labelarr = request.str("labelarr");
        if (empty(labelarr)) {
            throw new AppServer.Fail(400, "请选择产品标签");
        }
        JsonArray labels = new JsonArray();
        for (String id : labelarr.split(",")) {
            JsonObject label = store.find("labels", "id", id.trim());
            if (label == null) {
                throw new AppServer.Fail(400, "产品标签不存在");
            }
            labels.add(label.get("name"));
        }
        goods.add("labels", labels);
        String image = request.str("image");
        if (empty(image)) {
            throw new AppServer.Fail(400, "请选择产品图片");
        }
        goods.addProperty("image", image);
        goods.addProperty("main_image", image.split(",")[0]);
        if (request.body.has("brandId")) {
            JsonObject brand = store.find("brands", "id", request.num("brandId", 0));
            if (brand == null) {
                throw new AppServer.Fail(400, "品牌不存在");
            }
            goods.add("brand_id", brand.get("id"));
            goods.add("brandName", brand.get("name"));
        }
        if (request.body.has("isTax")) {
            goods.addProperty("tax", request.num("isTax", 0) == 1 ? 1 : 0);
        }
        goods.addProperty("freight", empty(request.str("freight")) ? BigDecimal.ZERO : money(request, "freight", "请填写运费"));
        goods.addProperty("introduce", request.str("introduce") == null ? "" : request.str("introduce"));
        goods.addProperty("video", request.str("video") == null ? "" : request.str("video"));
        // 详情为逗号分隔的图片地址（add_type 2）
        goods.addProperty("detail", request.str("detail") == null ? "" : request.str("detail"));
        goods.addProperty("add_type", 2);
        for (String key : new String[]{"province", "city"}) {
            if (seller.has(key)) {
                goods.add(key, seller.get(key));
            }
        }
        return goods;
    }

    private static BigDecimal money(AppServer.Request request, String key, String missing) throws AppServer.Fail {
        String value = request.str(key);
        if (empty(value)) {
            throw new AppServer.Fail(400, missing);
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            throw new AppServer.Fail(400, missing);
        }
    }

    /** The seller's own order named by the request's id. */
    private static JsonObject sellerOrder(Store store, JsonObject seller, AppServer.Request request) throws AppServer.Fail {
        JsonObject order = store.find("orders", "id", request.num("id", 0));
        if (order == null || num(order, "store_id") != id(seller)) {
            throw new AppServer.Fail(400, "订单不存在");
        }
        return order;
    }

    /** A row of the seller's order list (the detail adds to it). */
    private static JsonObject orderItem(Store store, JsonObject order) {
        JsonObject owner = store.find("users", "id", order.get("store_id"));
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "store_id", "goods_amount", "order_price", "order_status", "order_type"}) {
            item.add(key, order.get(key));
        }
        item.addProperty("storeIcon", str(owner, owner != null && owner.has("storeIcon") ? "storeIcon" : "avatarUrl"));
        item.addProperty("storeName", str(owner, owner != null && owner.has("storeName") ? "storeName" : "nickname"));
        item.add("orderGoods", order.has("goods") ? order.get("goods") : new JsonArray());
        return item;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
