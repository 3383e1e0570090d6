/*
 * Part of the app-server stand-in: the buyer's cart and pre-cart, order confirmation with the
 * payment requests (WeChat prepay parameters, the Alipay order string), the buyer's orders (list,
 * detail, pay again, cancel, remind, receipt, service-order codes) and the shipping addresses.
 * Orders are made from the pre-cart with the chosen address, one per store, with totals from the
 * stored prices; the payment providers' notices can't reach this stand-in, so orders stay unpaid
 * until something marks them paid (pay_status 2, order_status 2).
 */
package appserver;

import static appserver.Store.data;
import static appserver.Store.id;
import static appserver.Store.num;
import static appserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Registers the cart, pre-cart, order and address routes on the server, over the JSON tables held
 * in Store. addPreCart replaces the user's one pre-cart row. selectUserPreCart and submitOrder
 * both reprice that row per store through preOrders and item. submitOrder then writes one order
 * per store, all sharing one pay_sn, and deletes the pre-cart. The later order actions pass
 * through buyerOrder and state, which refuse an order the user doesn't own or one not in the
 * needed status, before they change it.
 */
class OrderApi {
    // 待付款订单的付款时限（秒）
    static final long PAY_SECONDS = 30 * 60;
    // 支付参数里的商户信息
    static final String WX_APP_ID = "YOUR_WX_APP_ID";
    static final String WX_PARTNER_ID = "1900000109";
    static final String ALI_APP_ID = "2021000000000000";
    static final String PAY_KEY = "stand-in-pay-key";

    private static final Random RANDOM = new Random();

    static void register(final AppServer server) {
        final Store store = server.store();
        store.seedFile("order.json");

        // ---- 购物车 ----
        server.route("selectCartList", request -> {
            JsonObject user = server.user(request);
            Map<Integer, JsonObject> stores = new LinkedHashMap<>();
            for (JsonObject row : store.where("cart", "user_id", id(user))) {
                JsonObject item = item(store, 1, row.get("goods_id").getAsInt(), num(row, "spec_id"));
                JsonObject cart = new JsonObject();
                cart.add("id", row.get("id"));
                cart.add("goods_id", row.get("goods_id"));
                cart.addProperty("spec_id", num(row, "spec_id"));
                cart.add("goods_amount", row.get("goods_amount"));
                cart.addProperty("effectiveStatus", item != null && item.get("valid").getAsBoolean() ? 0 : 1);
                if (item != null) {
                    cart.add("goods_name", item.get("name"));
                    cart.add("goods_image", item.get("image"));
                    cart.add("goods_spec", item.get("spec"));
                    cart.add("goods_price", item.get("price"));
                }
                storeOf(store, stores, row.get("store_id").getAsInt()).getAsJsonArray("cartList").add(cart);
            }
            return data("storeList", values(stores));
        });
        server.route("updateUserCart", request -> {
            JsonObject user = server.user(request);
            JsonArray list = request.body.getAsJsonArray("cartList");
            for (JsonElement e : list == null ? new JsonArray() : list) {
                JsonObject row = own(store, "cart", e.getAsJsonObject().get("id"), user);
                int amount = e.getAsJsonObject().get("goodsAmount").getAsInt();
                if (row != null && amount > 0) {
                    row.addProperty("goods_amount", amount);
                }
            }
            return null;
        });
        server.route("deleteCart", request -> {
            JsonObject user = server.user(request);
            String ids = request.str("ids");
            if (ids == null || ids.trim().isEmpty()) {
                throw new AppServer.Fail(400, "请选择要删除的商品");
            }
            for (String id : ids.split(",")) {
                store.table("cart").remove(own(store, "cart", id.trim(), user));
            }
            return null;
        });
        server.route("deleteInvalidGoods", request -> {
            JsonObject user = server.user(request);
            for (JsonObject row : store.where("cart", "user_id", id(user))) {
                JsonObject item = item(store, 1, row.get("goods_id").getAsInt(), num(row, "spec_id"));
                if (item == null || !item.get("valid").getAsBoolean()) {
                    store.table("cart").remove(row);
                }
            }
            return null;
        });
        server.route("emptyUserCart", request -> {
            JsonObject user = server.user(request);
            store.table("cart").removeAll(store.where("cart", "user_id", id(user)));
            return null;
        });

        // ---- 待提交订单（立即购买、购物车结算、预约服务） ----
        server.route("addPreCart", request -> {
            JsonObject user = server.user(request);
            int goodsType = request.num("goodsType", 1);
            JsonArray list = request.body.getAsJsonArray("cartList");
            if (list == null || list.size() == 0) {
                throw new AppServer.Fail(400, "请选择提交商品");
            }
            JsonArray items = new JsonArray();
            for (JsonElement e : list) {
                JsonObject c = e.getAsJsonObject();
                int goodsId = c.get("goodsId").getAsInt();
                int specId = c.has("specId") ? c.get("specId").getAsInt() : 0;
                JsonObject item = item(store, goodsType, goodsId, specId);
                if (item == null || !item.get("valid").getAsBoolean()) {
                    throw new AppServer.Fail(400, "商品已失效");
                }
                JsonObject pre = new JsonObject();
                pre.addProperty("goods_id", goodsId);
                pre.addProperty("spec_id", specId);
                pre.addProperty("store_id", item.has("store_id") ? item.get("store_id").getAsInt() : c.get("storeId").getAsInt());
                pre.addProperty("goods_amount", Math.max(1, c.get("goodsAmount").getAsInt()));
                items.add(pre);
            }
            store.table("preCart").removeAll(store.where("preCart", "user_id", id(user)));
            JsonObject row = new JsonObject();
            row.addProperty("user_id", id(user));
            row.addProperty("goodsType", goodsType);
            row.addProperty("submitType", request.num("submitType", 1));
            row.add("items", items);
            store.table("preCart").add(row);
            return null;
        });
        server.route("selectUserPreCart", request -> {
            JsonObject user = server.user(request);
            JsonObject pre = store.find("preCart", "user_id", id(user));
            if (pre == null) {
                return null;
            }
            JsonArray storeList = preOrders(store, pre);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : storeList) {
                total = total.add(e.getAsJsonObject().get("orderPrice").getAsBigDecimal());
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderPrice", total);
            data.add("storeList", storeList);
            return data;
        });
        server.route("submitOrder", request -> {
            JsonObject user = server.user(request);
            JsonObject pre = store.find("preCart", "user_id", id(user));
            if (pre == null) {
                throw new AppServer.Fail(400, "没有待提交的商品");
            }
            JsonObject address = own(store, "addresses", request.body.get("addressId"), user);
            if (address == null) {
                throw new AppServer.Fail(400, "请选择收货地址");
            }
            int payType = payType(request);
            Map<Integer, String> remarks = new LinkedHashMap<>();
            JsonArray remarkList = request.body.getAsJsonArray("remarkList");
            for (JsonElement e : remarkList == null ? new JsonArray() : remarkList) {
                JsonObject r = e.getAsJsonObject();
                remarks.put(r.get("store_id").getAsInt(), r.has("comment") ? r.get("comment").getAsString() : "");
            }
            String paySn = sn("P", id(user));
            BigDecimal total = BigDecimal.ZERO;
            Integer firstId = null;
            for (JsonElement e : preOrders(store, pre)) {
                JsonObject group = e.getAsJsonObject();
                for (JsonElement g : group.getAsJsonArray("cartList")) {
                    if (!g.getAsJsonObject().get("valid").getAsBoolean()) {
                        throw new AppServer.Fail(400, "商品已失效");
                    }
                }
                JsonObject order = new JsonObject();
                int orderId = store.nextId("orders");
                order.addProperty("id", orderId);
                order.addProperty("order_sn", sn("", orderId));
                order.addProperty("user_id", id(user));
                order.add("store_id", group.get("store_id"));
                order.add("order_type", pre.get("goodsType"));
                order.addProperty("order_status", 1);
                order.addProperty("pay_type", payType);
                order.addProperty("pay_status", 1);
                order.addProperty("pay_sn", paySn);
                order.addProperty("refund_status", 0);
                order.addProperty("refund_id", 0);
                JsonArray goods = new JsonArray();
                for (JsonElement g : group.getAsJsonArray("cartList")) {
                    JsonObject c = g.getAsJsonObject();
                    JsonObject og = new JsonObject();
                    og.add("goods_id", c.get("goods_id"));
                    og.add("spec_id", c.get("spec_id"));
                    og.add("goodsName", c.get("goods_name"));
                    og.add("goodsImage", c.get("goods_image"));
                    og.add("goodsAmount", c.get("goods_amount"));
                    og.add("goodsPrice", c.get("goods_price"));
                    og.add("goodsSpec", c.get("goods_spec"));
                    goods.add(og);
                }
                order.add("goods", goods);
                order.add("goods_amount", group.get("totalAmount"));
                order.add("goods_price", group.get("goodsPrice"));
                order.add("express_price", group.get("expressPrice"));
                order.add("order_price", group.get("orderPrice"));
                order.addProperty("express_name", "");
                order.addProperty("express_sn", "");
                order.add("order_linkman", address.get("linkMan"));
                order.add("order_linkphone", address.get("linkPhone"));
                order.addProperty("order_address", str(address, "province") + str(address, "city")
                        + str(address, "area") + str(address, "detailAddress"));
                String remark = remarks.get(group.get("store_id").getAsInt());
                order.addProperty("remark", remark == null ? "" : remark);
                order.addProperty("code", "");
                order.addProperty("create_time", time(System.currentTimeMillis()));
                order.addProperty("create_ms", System.currentTimeMillis());
                order.addProperty("pay_time", "");
                order.addProperty("cancel_time", "");
                store.table("orders").add(order);
                total = total.add(group.get("orderPrice").getAsBigDecimal());
                if (firstId == null) {
                    firstId = orderId;
                }
            }
            // 从购物车结算的商品提交后移出购物车
            if (pre.get("submitType").getAsInt() == 2) {
                for (JsonElement e : pre.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    for (JsonObject row : store.where("cart", "user_id", id(user))) {
                        if (row.get("goods_id").getAsInt() == item.get("goods_id").getAsInt()
                                && num(row, "spec_id") == item.get("spec_id").getAsInt()) {
                            store.table("cart").remove(row);
                        }
                    }
                }
            }
            store.table("preCart").remove(pre);
            JsonObject data = payParams(payType, paySn, total);
            data.addProperty("order_id", firstId);
            return data;
        });

        // ---- 我的订单 ----
        server.route("selectBuyerOrderList", request -> {
            JsonObject user = server.user(request);
            int status = request.num("order_status", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.where("orders", "user_id", id(user))) {
                if (status == 0 || row.get("order_status").getAsInt() == status) {
                    rows.add(0, row);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.page(rows, request.num("page", 1), request.num("pageSize", 15))) {
                list.add(orderBean(store, e.getAsJsonObject()));
            }
            return data("orderList", list);
        });
        server.route("selectBuyerOrderDetail", request -> {
            JsonObject order = buyerOrder(store, request, server.user(request));
            JsonObject data = orderBean(store, order);
            for (String key : new String[]{"order_sn", "pay_status", "refund_status", "refund_id", "goods_price",
                    "express_price", "express_name", "express_sn", "order_linkman", "order_linkphone",
                    "order_address", "remark", "create_time", "pay_time", "cancel_time"}) {
                data.add(key, order.get(key));
            }
            long left = 0;
            if (order.get("order_status").getAsInt() == 1) {
                left = Math.max(0, PAY_SECONDS - (System.currentTimeMillis() - order.get("create_ms").getAsLong()) / 1000);
            }
            data.addProperty("timeLength", left);
            return data;
        });
        server.route("payOrderAgain", request -> {
            JsonObject order = buyerOrder(store, request, server.user(request));
            state(order, 1, 0);
            int payType = payType(request);
            order.addProperty("pay_type", payType);
            order.addProperty("pay_sn", sn("P", order.get("id").getAsInt()));
            return payParams(payType, order.get("pay_sn").getAsString(), order.get("order_price").getAsBigDecimal());
        });
        server.route("selectCancelReasonList", request -> {
            server.user(request);
            return data("reasonList", store.array("cancelReasons"));
        });
        server.route("cancelOrder", request -> {
            JsonObject order = buyerOrder(store, request, server.user(request));
            state(order, 1, 0);
            order.addProperty("order_status", 6);
            order.addProperty("cancel_reason", request.str("reason"));
            order.addProperty("cancel_time", time(System.currentTimeMillis()));
            return null;
        });
        server.route("remindOrder", request -> {
            JsonObject order = buyerOrder(store, request, server.user(request));
            state(order, 2, 0);
            order.addProperty("remind_time", time(System.currentTimeMillis()));
            order.addProperty("remind_count", num(order, "remind_count") + 1);
            return null;
        });
        server.route("confirmOrder", request -> {
            JsonObject order = buyerOrder(store, request, server.user(request));
            state(order, 3, 1);
            order.addProperty("order_status", 4);
            order.addProperty("receive_time", time(System.currentTimeMillis()));
            return null;
        });
        // 到店服务订单的核销码：二维码内容为 {"id":订单id,"code":"核销码"}，由商家扫码核销（codeOrder）
        server.route("createOrderCode", request -> {
            JsonObject order = buyerOrder(store, request, server.user(request));
            state(order, 3, 2);
            JsonObject text = new JsonObject();
            text.add("id", order.get("id"));
            text.addProperty("code", code(order));
            return data("qrCode", qrPng(text.toString()));
        });
        server.route("sendOrderCode", request -> {
            JsonObject order = buyerOrder(store, request, server.user(request));
            state(order, 3, 2);
            code(order);
            // 短信发到下单人的手机
            order.addProperty("code_send_time", time(System.currentTimeMillis()));
            order.addProperty("code_send_phone", str(store.find("users", "id", order.get("user_id")), "username"));
            return null;
        });

        // ---- 收货地址 ----
        server.route("PostselectUserAddress", request -> {
            JsonObject user = server.user(request);
            JsonArray list = new JsonArray();
            for (JsonObject row : store.where("addresses", "user_id", id(user))) {
                list.add(addressBean(row));
            }
            return data("addressList", list);
        });
        server.route("selectDefaultAddress", request -> {
            JsonObject user = server.user(request);
            for (JsonObject row : store.where("addresses", "user_id", id(user))) {
                if (num(row, "defaultStatus") == 1) {
                    return addressBean(row);
                }
            }
            return null;
        });
        server.route("selectAddressDetai", request -> addressBean(ownAddress(store, request, server.user(request))));
        server.route("addUserAddress", request -> {
            JsonObject user = server.user(request);
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId("addresses"));
            row.addProperty("user_id", id(user));
            fillAddress(store, row, request);
            store.table("addresses").add(row);
            return null;
        });
        server.route("updateUserAddress", request -> {
            fillAddress(store, ownAddress(store, request, server.user(request)), request);
            return null;
        });
        server.route("deleteUserAddress", request -> {
            store.table("addresses").remove(ownAddress(store, request, server.user(request)));
            return null;
        });
    }

    private static BigDecimal money(JsonObject row, String key) {
        BigDecimal value = row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsBigDecimal() : BigDecimal.ZERO;
        return value.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /** The user's own row of a table by id, or null. */
    private static JsonObject own(Store store, String table, Object id, JsonObject user) {
        if (id == null || id instanceof JsonElement && ((JsonElement) id).isJsonNull()) {
            return null;
        }
        String key = id instanceof JsonElement ? ((JsonElement) id).getAsString() : String.valueOf(id);
        if (key.contains(".")) {
            key = String.valueOf((int) Double.parseDouble(key));
        }
        JsonObject row = store.find(table, "id", key);
        return row != null && num(row, "user_id") == id(user) ? row : null;
    }

    /**
     * What an item of the cart or pre-cart is now: name, image, spec text, unit price, freight,
     * store_id, and whether it can still be bought (goods approved and on the shelf, spec present).
     * goodsType 1 reads goods/specs, 2 (a repair service) reads repairers. Null when it is gone.
     */
    private static JsonObject item(Store store, int goodsType, int goodsId, int specId) {
        JsonObject item = new JsonObject();
        if (goodsType == 2) {
            JsonObject repair = store.find("repairers", "id", goodsId);
            if (repair == null) {
                return null;
            }
            item.addProperty("name", str(repair, "repairName"));
            item.addProperty("image", str(repair, "avatar"));
            item.addProperty("spec", str(repair, "repairLabel"));
            item.addProperty("price", money(repair, "repairPrice"));
            item.addProperty("freight", BigDecimal.ZERO.setScale(2));
            if (repair.has("storeId")) {
                item.add("store_id", repair.get("storeId"));
            }
            item.addProperty("valid", true);
            return item;
        }
        JsonObject goods = store.find("goods", "id", goodsId);
        if (goods == null) {
            return null;
        }
        JsonObject spec = specId > 0 ? store.find("specs", "id", specId) : null;
        String image = str(goods, "main_image");
        if (image.isEmpty() && !str(goods, "image").isEmpty()) {
            image = str(goods, "image").split(",")[0];
        }
        item.addProperty("name", str(goods, "name"));
        item.addProperty("image", image);
        item.addProperty("spec", spec == null ? "" : str(spec, "name"));
        item.addProperty("price", spec == null ? money(goods, "price") : money(spec, "price"));
        item.addProperty("freight", money(goods, "freight"));
        item.add("store_id", goods.get("store_id"));
        item.addProperty("valid", num(goods, "checkStatus") == 2 && num(goods, "showStatus") == 1
                && (specId <= 0 || spec != null && num(spec, "goods_id") == goodsId));
        return item;
    }

    /** The store group of a list answer (store_id, storeIcon, storeName, cartList), made once. */
    private static JsonObject storeOf(Store store, Map<Integer, JsonObject> stores, int storeId) {
        JsonObject group = stores.get(storeId);
        if (group == null) {
            JsonObject seller = store.find("users", "id", storeId);
            group = new JsonObject();
            group.addProperty("store_id", storeId);
            group.addProperty("storeIcon", str(seller, seller != null && seller.has("storeIcon") ? "storeIcon" : "avatarUrl"));
            group.addProperty("storeName", str(seller, seller != null && seller.has("storeName") ? "storeName" : "nickname"));
            group.add("cartList", new JsonArray());
            stores.put(storeId, group);
        }
        return group;
    }

    private static JsonArray values(Map<Integer, JsonObject> stores) {
        JsonArray array = new JsonArray();
        for (JsonObject group : stores.values()) {
            array.add(group);
        }
        return array;
    }

    /**
     * The pre-cart per store, priced from the store: each group has its goods, totalAmount,
     * goodsPrice, expressPrice (the highest freight among its goods) and orderPrice.
     */
    private static JsonArray preOrders(Store store, JsonObject pre) {
        Map<Integer, JsonObject> stores = new LinkedHashMap<>();
        int goodsType = pre.get("goodsType").getAsInt();
        for (JsonElement e : pre.getAsJsonArray("items")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = item(store, goodsType, p.get("goods_id").getAsInt(), p.get("spec_id").getAsInt());
            JsonObject c = new JsonObject();
            c.add("goods_id", p.get("goods_id"));
            c.add("spec_id", p.get("spec_id"));
            c.add("goods_amount", p.get("goods_amount"));
            c.add("goods_name", item == null ? null : item.get("name"));
            c.add("goods_image", item == null ? null : item.get("image"));
            c.add("goods_spec", item == null ? null : item.get("spec"));
            c.addProperty("goods_price", item == null ? BigDecimal.ZERO.setScale(2) : item.get("price").getAsBigDecimal());
            c.addProperty("freight", item == null ? BigDecimal.ZERO.setScale(2) : item.get("freight").getAsBigDecimal());
            c.addProperty("valid", item != null && item.get("valid").getAsBoolean());
            storeOf(store, stores, p.get("store_id").getAsInt()).getAsJsonArray("cartList").add(c);
        }
        for (JsonObject group : stores.values()) {
            int amount = 0;
            BigDecimal goodsPrice = BigDecimal.ZERO.setScale(2);
            BigDecimal express = BigDecimal.ZERO.setScale(2);
            for (JsonElement e : group.getAsJsonArray("cartList")) {
                JsonObject c = e.getAsJsonObject();
                amount += c.get("goods_amount").getAsInt();
                goodsPrice = goodsPrice.add(c.get("goods_price").getAsBigDecimal().multiply(new BigDecimal(c.get("goods_amount").getAsInt())));
                express = express.max(c.get("freight").getAsBigDecimal());
            }
            group.addProperty("totalAmount", amount);
            group.addProperty("goodsPrice", goodsPrice);
            group.addProperty("expressPrice", express);
            group.addProperty("orderPrice", goodsPrice.add(express));
        }
        return values(stores);
    }

    private static int payType(AppServer.Request request) throws AppServer.Fail {
        int payType = request.num("payType", 0);
        if (payType != 1 && payType != 2) {
            throw new AppServer.Fail(400, "请选择支付方式");
        }
        return payType;
    }

    /**
     * What the app hands to the payment SDK: WeChat's PayReq fields (payType 1) or Alipay's order
     * string (payType 2), for the payment number and amount given.
     */
    static JsonObject payParams(int payType, String paySn, BigDecimal amount) {
        JsonObject data = new JsonObject();
        data.addProperty("payType", payType);
        String nonce = Long.toHexString(RANDOM.nextLong());
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (payType == 1) {
            // Unlike WeChat Pay, where the prepay id comes back from WeChat's unified-order call,
            // this stub makes it locally from the payment number, so WeChat holds no such prepay
            // order.
            String prepayId = "wx" + paySn;
            data.addProperty("appId", WX_APP_ID);
            data.addProperty("partnerId", WX_PARTNER_ID);
            data.addProperty("prepayId", prepayId);
            data.addProperty("nonceStr", nonce);
            data.addProperty("packageType", "Sign=WXPay");
            data.addProperty("timeStamp", stamp);
            data.addProperty("sign", md5("appid=" + WX_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + WX_PARTNER_ID + "&prepayid=" + prepayId + "&timestamp=" + stamp + "&key=" + PAY_KEY).toUpperCase());
        } else {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", paySn);
            biz.addProperty("total_amount", amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            biz.addProperty("subject", "订单" + paySn);
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            String params = "app_id=" + ALI_APP_ID + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + time(System.currentTimeMillis()) + "&version=1.0";
            StringBuilder order = new StringBuilder();
            for (String pair : params.split("&")) {
                String[] kv = pair.split("=", 2);
                order.append(order.length() == 0 ? "" : "&").append(kv[0]).append('=').append(encode(kv[1]));
            }
            // When sign_type is RSA2, Alipay checks an RSA signature with SHA-256, made with the
            // merchant's private key. This stub puts an MD5 hex of the parameters and a fixed key
            // there instead, which Alipay does not accept.
            order.append("&sign=").append(encode(md5(params + PAY_KEY)));
            data.addProperty("order", order.toString());
        }
        return data;
    }

    /** The buyer's own order named by the request's id; refused when it isn't theirs. */
    private static JsonObject buyerOrder(Store store, AppServer.Request request, JsonObject user) throws AppServer.Fail {
        JsonObject order = own(store, "orders", request.body.get("id"), user);
        if (order == null) {
            throw new AppServer.Fail(400, "订单不存在");
        }
        return order;
    }

    /** Refuses unless the order is in the status (and of the type, 0 = any) an action needs. */
    private static void state(JsonObject order, int status, int type) throws AppServer.Fail {
        if (order.get("order_status").getAsInt() != status || type != 0 && order.get("order_type").getAsInt() != type) {
            throw new AppServer.Fail(400, "订单状态已改变");
        }
    }

    /** A row of the buyer's order list (the detail adds to it). */
    private static JsonObject orderBean(Store store, JsonObject order) {
        JsonObject seller = store.find("users", "id", order.get("store_id"));
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"id", "store_id", "goods_amount", "order_price", "order_status", "order_type", "pay_type"}) {
            bean.add(key, order.get(key));
        }
        bean.addProperty("storeIcon", str(seller, seller != null && seller.has("storeIcon") ? "storeIcon" : "avatarUrl"));
        bean.addProperty("storeName", str(seller, seller != null && seller.has("storeName") ? "storeName" : "nickname"));
        bean.add("orderGoods", order.get("goods"));
        return bean;
    }

    /** The order's verification code, made (6 digits) the first time it is asked for. */
    private static String code(JsonObject order) {
        if (str(order, "code").isEmpty()) {
            order.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        }
        return order.get("code").getAsString();
    }

    /** The text as a QR code, a PNG in base64. */
    private static String qrPng(String text) throws AppServer.Fail {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new AppServer.Fail(500, "二维码生成失败");
        }
    }

    private static JsonObject ownAddress(Store store, AppServer.Request request, JsonObject user) throws AppServer.Fail {
        JsonObject row = own(store, "addresses", request.body.get("id"), user);
        if (row == null) {
            throw new AppServer.Fail(400, "地址不存在");
        }
        return row;
    }

    /** Writes the form's fields into an address row; a new default unsets the user's other one. */
    private static void fillAddress(Store store, JsonObject row, AppServer.Request request) throws AppServer.Fail {
        String[][] fields = {{"linkMan", "linkMan"}, {"linkPhone", "linkPhone"}, {"province", "province"},
                {"city", "city"}, {"area", "area"}, {"address", "detailAddress"}};
        for (String[] field : fields) {
            String value = request.str(field[0]);
            if (value == null || value.trim().isEmpty()) {
                throw new AppServer.Fail(400, "请填写完整的收货地址");
            }
            row.addProperty(field[1], value.trim());
        }
        int defaultStatus = request.num("defaultStatus", 0) == 1 ? 1 : 0;
        if (defaultStatus == 1) {
            for (JsonObject other : store.where("addresses", "user_id", row.get("user_id"))) {
                other.addProperty("defaultStatus", 0);
            }
        }
        row.addProperty("defaultStatus", defaultStatus);
    }

    /** An address row as the app's beans read it. */
    private static JsonObject addressBean(JsonObject row) {
        JsonObject bean = new JsonObject();
        bean.add("id", row.get("id"));
        bean.add("link_man", row.get("linkMan"));
        bean.add("link_phone", row.get("linkPhone"));
        bean.add("province", row.get("province"));
        bean.add("city", row.get("city"));
        bean.add("area", row.get("area"));
        bean.add("address", row.get("detailAddress"));
        bean.addProperty("default_status", num(row, "defaultStatus"));
        return bean;
    }

    private static String sn(String prefix, int id) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", id);
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
