/*
 * Part of the app-server stand-in: after-sales cases on the buyer's orders (apply, apply again, list,
 * detail, edit, withdraw, the return's logistics, receipt of exchanged goods), the seller's side of
 * a case as admin/ routes (agree, refuse, receive the return, ship the exchange), and order reviews.
 * A case (refunds) belongs to one order, whose refund_status follows the case's status and whose
 * refund_id names it. Case status: 1 待审核, 2 已同意 (goods to be sent back), 3 处理中 (sent back,
 * awaiting the seller), 5 寄回中 (exchange on its way to the buyer), 6 已完成, 7 已拒绝, 8 已取消.
 * A refund (type 1) agreed, or a return (type 2) received, is paid back: the order becomes 7 已退款.
 * A review is a comments row per goods of the order (per mechanic for a service order, by store_id);
 * the reviewed order becomes 5 已完成.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class RefundApi {
    static void register(final AppServer server) {
        final Store store = server.store();
        store.seedFile("refund.json");

        // ---- 申请售后 ----
        server.route("refundOrder", request -> {
            JsonObject user = server.user(request);
            JsonObject order = order(store, request.num("id", -1), user);
            if (num(order, "refund_status") != 0) {
                throw new AppServer.Fail(400, "该订单已申请过售后");
            }
            int status = num(order, "order_status");
            if (status < 2 || status > 5) {
                throw new AppServer.Fail(400, "该订单不能申请售后");
            }
            JsonObject refund = new JsonObject();
            int id = store.nextId("refunds");
            refund.addProperty("id", id);
            refund.addProperty("out_refund_no", "T" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                    + String.format("%04d", id));
            refund.add("order_id", order.get("id"));
            refund.addProperty("user_id", id(user));
            refund.add("store_id", order.get("store_id"));
            fill(refund, order, request);
            refund.addProperty("create_time", now());
            store.table("refunds").add(refund);
            order.addProperty("refund_id", id);
            move(store, refund, 1);
            return null;
        });
        // 被拒绝或已撤销的售后重新申请：id 是订单 id
        server.route("refundOrderAgain", request -> {
            JsonObject user = server.user(request);
            JsonObject order = order(store, request.num("id", -1), user);
            JsonObject refund = store.find("refunds", "id", num(order, "refund_id"));
            if (refund == null || num(refund, "status") != 7 && num(refund, "status") != 8) {
                throw new AppServer.Fail(400, "售后状态已改变");
            }
            fill(refund, order, request);
            refund.addProperty("refuse_remark", "");
            refund.addProperty("cancel_reason", "");
            refund.addProperty("create_time", now());
            move(store, refund, 1);
            return null;
        });

        // ---- 我的售后 ----
        server.route("selectRefundOrder", request -> {
            JsonObject user = server.user(request);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.where("refunds", "user_id", id(user))) {
                rows.add(0, row);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.page(rows, request.num("page", 1), request.num("pageSize", 15))) {
                JsonObject row = e.getAsJsonObject();
                JsonArray goods = store.find("orders", "id", row.get("order_id")).getAsJsonArray("goods");
                JsonObject item = new JsonObject();
                item.add("id", row.get("id"));
                item.addProperty("goodsImage", goods.size() == 0 ? "" : str(goods.get(0).getAsJsonObject(), "goodsImage"));
                item.add("type", row.get("refund_type"));
                item.add("status", row.get("status"));
                item.add("out_refund_no", row.get("out_refund_no"));
                item.add("create_time", row.get("create_time"));
                list.add(item);
            }
            return data("orderList", list);
        });
        server.route("selectRefundOrderDetail", request -> {
            JsonObject refund = refund(store, request, server.user(request));
            JsonObject order = store.find("orders", "id", refund.get("order_id"));
            JsonObject seller = store.find("users", "id", refund.get("store_id"));
            JsonObject bean = new JsonObject();
            bean.add("order_id", refund.get("order_id"));
            bean.add("type", refund.get("refund_type"));
            for (String key : new String[]{"status", "out_refund_no", "money", "change_describe", "amount", "reason",
                    "refuse_remark", "cancel_reason", "buyer_logistics_sn", "buyer_logistics_company",
                    "seller_logistics_sn", "seller_logistics_company"}) {
                bean.add(key, refund.get(key));
            }
            bean.add("image", refund.get("images"));
            bean.addProperty("storeIcon", str(seller, seller != null && seller.has("storeIcon") ? "storeIcon" : "avatarUrl"));
            bean.addProperty("storeName", str(seller, seller != null && seller.has("storeName") ? "storeName" : "nickname"));
            bean.add("order_store_address", refund.get("return_address"));
            bean.add("order_store_linkman", refund.get("return_linkman"));
            bean.add("order_store_linkphone", refund.get("return_linkphone"));
            bean.add("orderGoods", order.get("goods"));
            return data("refundOrder", bean);
        });
        // 修改待审核的申请：id 是售后单 id
        server.route("updateRefundOrder", request -> {
            JsonObject refund = refund(store, request, server.user(request));
            state(refund, 1, 0);
            fill(refund, store.find("orders", "id", refund.get("order_id")), request);
            return null;
        });
        server.route("cancelRefundOrder", request -> {
            JsonObject refund = refund(store, request, server.user(request));
            state(refund, 1, 0);
            refund.addProperty("cancel_reason", text(request, "reason", "请填写原因"));
            move(store, refund, 8);
            return null;
        });
        // 商家同意退货/换货后，买家寄回并填写物流
        server.route("addBuyerLogistics", request -> {
            JsonObject refund = refund(store, request, server.user(request));
            state(refund, 2, 0);
            refund.addProperty("buyer_logistics_sn", text(request, "buyerLogisticsSn", "请填写物流单号"));
            refund.addProperty("buyer_logistics_company", text(request, "buyerLogisticsCompany", "请填写物流公司名称"));
            move(store, refund, 3);
            return null;
        });
        // 买家收到商家换发的商品
        server.route("confirmRefundGoods", request -> {
            JsonObject refund = refund(store, request, server.user(request));
            state(refund, 5, 3);
            move(store, refund, 6);
            return null;
        });

        // ---- 商家/平台处理售后（不在 app 里） ----
        // 同意：退款直接原路退回；退货退款、换货等买家寄回，寄回地址默认是店铺的地址
        server.route("admin/agreeRefund", request -> {
            JsonObject refund = byId(store, request);
            state(refund, 1, 0);
            if (num(refund, "refund_type") == 1) {
                move(store, refund, 6);
                return null;
            }
            JsonObject seller = store.find("users", "id", refund.get("store_id"));
            String phone = str(seller, seller != null && seller.has("storePhone") ? "storePhone" : "username");
            refund.addProperty("return_address", or(request.str("address"), str(seller, "detailAddress")));
            refund.addProperty("return_linkman", or(request.str("linkman"), str(seller, "nickname")));
            refund.addProperty("return_linkphone", or(request.str("linkphone"), phone));
            move(store, refund, 2);
            return null;
        });
        server.route("admin/refuseRefund", request -> {
            JsonObject refund = byId(store, request);
            state(refund, 1, 0);
            refund.addProperty("refuse_remark", text(request, "remark", "请填写拒绝原因"));
            move(store, refund, 7);
            return null;
        });
        // 收到买家退回的商品，退款原路退回
        server.route("admin/receiveReturn", request -> {
            JsonObject refund = byId(store, request);
            state(refund, 3, 2);
            move(store, refund, 6);
            return null;
        });
        // 收到换货的退回商品，换发新的
        server.route("admin/shipExchange", request -> {
            JsonObject refund = byId(store, request);
            state(refund, 3, 3);
            refund.addProperty("seller_logistics_company", text(request, "company", "请填写物流公司名称"));
            refund.addProperty("seller_logistics_sn", text(request, "sn", "请填写物流单号"));
            move(store, refund, 5);
            return null;
        });

        // ---- 评价 ----
        server.route("addOrderComment", request -> {
            JsonObject user = server.user(request);
            JsonObject order = order(store, request.num("id", -1), user);
            if (num(order, "order_status") != 4) {
                throw new AppServer.Fail(400, "该订单不能评价");
            }
            String content = text(request, "content", "请填写描述内容");
            String image = text(request, "image", "请选择图片");
            int type = num(order, "order_type");
            String[] fields = type == 1 ? new String[]{"logisticsContent", "realStar", "logisticsStar"}
                    : new String[]{"skillContent", "serviceStar", "skillStar"};
            List<JsonObject> targets = new ArrayList<>();
            for (JsonElement e : type == 1 ? order.getAsJsonArray("goods") : new JsonArray()) {
                targets.add(e.getAsJsonObject());
            }
            if (targets.isEmpty()) {
                targets.add(new JsonObject());
            }
            for (JsonObject goods : targets) {
                JsonObject row = new JsonObject();
                row.addProperty("id", store.nextId("comments"));
                if (goods.has("goods_id")) {
                    row.add("goods_id", goods.get("goods_id"));
                }
                row.add("order_id", order.get("id"));
                row.addProperty("order_type", type);
                row.add("store_id", order.get("store_id"));
                row.addProperty("user_id", id(user));
                row.addProperty("content", content);
                row.addProperty("image", image);
                row.addProperty(fields[0], or(request.str(fields[0]), ""));
                row.addProperty(fields[1], Math.max(0, Math.min(5, request.num(fields[1], 0))));
                row.addProperty(fields[2], Math.max(0, Math.min(5, request.num(fields[2], 0))));
                row.addProperty("createTime", now());
                store.table("comments").add(row);
            }
            order.addProperty("order_status", 5);
            order.addProperty("comment_time", now());
            return null;
        });
        // 我的评价：每个订单的评价一条，新的在前
        server.route("commentList", request -> {
            JsonObject user = server.user(request);
            List<JsonObject> rows = new ArrayList<>();
            Set<String> orders = new HashSet<>();
            List<JsonObject> mine = store.where("comments", "user_id", id(user));
            for (int i = mine.size() - 1; i >= 0; i--) {
                if (orders.add(str(mine.get(i), "order_id"))) {
                    rows.add(mine.get(i));
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.page(rows, request.num("page", 1), request.num("pageSize", 10))) {
                JsonObject row = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("avatarUrl", str(user, "avatarUrl"));
                item.addProperty("nickname", str(user, "nickname"));
                item.add("createTime", row.get("createTime"));
                item.add("content", row.get("content"));
                item.add("image", row.get("image"));
                list.add(item);
            }
            return data("commentList", list);
        });
    }

    /**
     * Writes the form (type, reason, goods count, money or the exchange's spec, pictures) into a
     * case; money is at most what the order was paid, the count at most what it holds.
     */
    private static void fill(JsonObject refund, JsonObject order, AppServer.Request request) throws AppServer.Fail {
        int type = request.num("type", 0);
        if (type < 1 || type > 3) {
            throw new AppServer.Fail(400, "请选择售后类型");
        }
        String reason = text(request, "reason", "请填写原因");
        String images = text(request, "image", "请选择图片");
        int amount;
        try {
            amount = request.num("amount", 0);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount < 1 || amount > num(order, "goods_amount")) {
            throw new AppServer.Fail(400, "数量应在1到" + num(order, "goods_amount") + "之间");
        }
        BigDecimal money = BigDecimal.ZERO;
        String describe = "";
        if (type == 3) {
            describe = text(request, "changeDescribe", "请填写换货规格");
        } else {
            try {
                money = new BigDecimal(text(request, "money", "请填写金额")).setScale(2, BigDecimal.ROUND_HALF_UP);
            } catch (NumberFormatException e) {
                throw new AppServer.Fail(400, "请填写正确的金额");
            }
            BigDecimal paid = order.get("order_price").getAsBigDecimal();
            if (money.signum() <= 0) {
                throw new AppServer.Fail(400, "请填写正确的金额");
            }
            if (money.compareTo(paid) > 0) {
                throw new AppServer.Fail(400, "退款金额不能超过实付金额￥" + paid.setScale(2, BigDecimal.ROUND_HALF_UP));
            }
        }
        refund.addProperty("refund_type", type);
        refund.addProperty("reason", reason);
        refund.addProperty("amount", amount);
        refund.addProperty("money", money);
        refund.addProperty("change_describe", describe);
        refund.addProperty("images", images);
    }

    /** Moves a case to a status; the order's refund_status follows it, and a refund paid back marks it refunded. */
    private static void move(Store store, JsonObject refund, int status) {
        refund.addProperty("status", status);
        refund.addProperty("update_time", now());
        JsonObject order = store.find("orders", "id", refund.get("order_id"));
        order.addProperty("refund_status", status);
        if (status == 6 && num(refund, "refund_type") != 3) {
            order.addProperty("order_status", 7);
            order.addProperty("refund_time", now());
        }
    }

    /** Refuses unless the case is in the status (and of the type, 0 = any) an action needs. */
    private static void state(JsonObject refund, int status, int type) throws AppServer.Fail {
        if (num(refund, "status") != status || type != 0 && num(refund, "refund_type") != type) {
            throw new AppServer.Fail(400, "售后状态已改变");
        }
    }

    /** The buyer's own order by id. */
    private static JsonObject order(Store store, int id, JsonObject user) throws AppServer.Fail {
        JsonObject order = store.find("orders", "id", id);
        if (order == null || num(order, "user_id") != id(user)) {
            throw new AppServer.Fail(400, "订单不存在");
        }
        return order;
    }

    /** The buyer's own case named by the request's id. */
    private static JsonObject refund(Store store, AppServer.Request request, JsonObject user) throws AppServer.Fail {
        JsonObject refund = byId(store, request);
        if (num(refund, "user_id") != id(user)) {
            throw new AppServer.Fail(400, "售后单不存在");
        }
        return refund;
    }

    private static JsonObject byId(Store store, AppServer.Request request) throws AppServer.Fail {
        JsonObject refund = store.find("refunds", "id", request.num("id", -1));
        if (refund == null) {
            throw new AppServer.Fail(400, "售后单不存在");
        }
        return refund;
    }

    /** A field that must not be blank, trimmed; refused with the message given. */
    private static String text(AppServer.Request request, String key, String msg) throws AppServer.Fail {
        String value = request.str(key);
        if (value == null || value.trim().isEmpty()) {
            throw new AppServer.Fail(400, msg);
        }
        return value.trim();
    }

    private static String or(String value, String def) {
        return value == null || value.trim().isEmpty() ? def : value.trim();
    }
}
