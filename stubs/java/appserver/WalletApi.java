/*
 * Part of the app-server stand-in: the wallet (balance, goods income, withdrawal accounts, withdrawals
 * and their records) and the payment password. The balance is the seller's income from completed
 * orders (order_status 4 交易成功 / 5 已完成) less the withdrawals not rejected.
 */
package appserver;

import static appserver.Store.data;
import static appserver.Store.id;
import static appserver.Store.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class WalletApi {
    static void register(final AppServer server) {
        final Store store = server.store();
        store.seedFile("wallet.json");

        server.route("amount", request -> {
            JsonObject user = server.user(request);
            JsonObject data = new JsonObject();
            data.addProperty("sumNum", balance(store, user));
            data.addProperty("income", income(store, user));
            return data;
        });
        server.route("getFinance", request -> {
            JsonObject user = server.user(request);
            List<JsonObject> rows = finance(store, user);
            return data("finance", Store.page(rows, request.num("page", 1), request.num("pageSize", 20)));
        });
        // 默认提现账号、是否已设支付密码、可提现金额
        server.route("selectBank", request -> {
            JsonObject user = server.user(request);
            JsonObject data = new JsonObject();
            data.addProperty("isPayPassword", !payPassword(user).isEmpty());
            data.addProperty("id", 0);
            data.addProperty("account", "");
            data.addProperty("type", 0);
            for (JsonObject row : store.where("bankAccounts", "user_id", id(user))) {
                if (row.get("isDefault").getAsInt() == 1) {
                    data.addProperty("id", row.get("id").getAsInt());
                    data.addProperty("account", row.get("account").getAsString());
                    data.addProperty("type", row.get("type").getAsInt());
                }
            }
            data.addProperty("money", balance(store, user));
            return data;
        });
        server.route("bankList", request -> {
            JsonObject user = server.user(request);
            JsonArray list = new JsonArray();
            for (JsonObject row : store.where("bankAccounts", "user_id", id(user))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "type", "account", "name", "isDefault"}) {
                    item.add(key, row.get(key));
                }
                list.add(item);
            }
            return data("bankList", list);
        });
        // 添加提现账号：第一个账号即为默认
        server.route("accountNumber", request -> {
            JsonObject user = server.user(request);
            String account = request.str("account");
            String name = request.str("name");
            if (account == null || account.isEmpty() || name == null || name.isEmpty()) {
                throw new AppServer.Fail(400, "请输入账号和姓名");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId("bankAccounts"));
            row.addProperty("user_id", id(user));
            row.addProperty("type", request.num("type", 2));
            row.addProperty("account", account);
            row.addProperty("name", name);
            row.addProperty("isDefault", store.where("bankAccounts", "user_id", id(user)).isEmpty() ? 1 : 0);
            store.table("bankAccounts").add(row);
            return null;
        });
        // 设为默认账号：同一用户的其他账号取消默认
        server.route("updatebank", request -> {
            JsonObject user = server.user(request);
            JsonObject account = ownAccount(store, user, request.num("id", 0));
            if (request.num("isDefault", 0) == 1) {
                for (JsonObject row : store.where("bankAccounts", "user_id", id(user))) {
                    row.addProperty("isDefault", 0);
                }
            }
            account.addProperty("isDefault", request.num("isDefault", 0));
            return null;
        });
        // 提现：type 1 微信（openid、name），type 2 支付宝（accountId）
        server.route("cashSave", request -> {
            JsonObject user = server.user(request);
            if (payPassword(user).isEmpty()) {
                throw new AppServer.Fail(400, "请先设置支付密码");
            }
            if (!payPassword(user).equals(request.str("payPassword"))) {
                throw new AppServer.Fail(400, "支付密码错误");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(request.str("money"));
            } catch (RuntimeException e) {
                throw new AppServer.Fail(400, "请输入正确的提现金额");
            }
            if (money.signum() <= 0) {
                throw new AppServer.Fail(400, "请输入正确的提现金额");
            }
            if (money.compareTo(balance(store, user)) > 0) {
                throw new AppServer.Fail(400, "提现金额超出可提现金额");
            }
            int type = request.num("type", 2);
            JsonObject record = new JsonObject();
            if (type == 1) {
                String openid = request.str("openid");
                if (openid == null || openid.isEmpty()) {
                    throw new AppServer.Fail(400, "请先授权微信");
                }
                record.addProperty("account", openid);
                record.addProperty("name", request.str("name"));
                record.addProperty("openid", openid);
            } else {
                JsonObject account = ownAccount(store, user, request.num("accountId", 0));
                record.addProperty("account", account.get("account").getAsString());
                record.addProperty("name", account.get("name").getAsString());
                record.addProperty("account_id", account.get("id").getAsInt());
            }
            record.addProperty("id", store.nextId("cashRecords"));
            record.addProperty("user_id", id(user));
            record.addProperty("type", type);
            record.addProperty("money", money);
            record.addProperty("createTime", now());
            record.addProperty("authStatus", 0);
            store.table("cashRecords").add(record);
            return null;
        });
        server.route("cashRecord", request -> {
            JsonObject user = server.user(request);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.where("cashRecords", "user_id", id(user))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"type", "name", "account", "money", "createTime", "authStatus"}) {
                    item.add(key, row.get(key));
                }
                rows.add(item);
            }
            Collections.reverse(rows);
            return data("cashRecord", Store.page(rows, request.num("page", 1), request.num("pageSize", 20)));
        });
        // 平台审核提现：authStatus 1 通过，2 不通过（金额退回余额）
        server.route("admin/auditCash", request -> {
            JsonObject record = store.find("cashRecords", "id", request.num("id", 0));
            if (record == null) {
                throw new AppServer.Fail(400, "没有这条提现记录");
            }
            record.addProperty("authStatus", request.num("authStatus", 1));
            return null;
        });
        // 设置（或忘记后重设）支付密码：核对类型 5 的短信验证码
        server.route("setPayPwd", request -> {
            JsonObject user = server.user(request);
            String phone = request.str("phone");
            String code = request.str("code");
            JsonObject sms = null;
            for (JsonObject row : store.where("smsCodes", "phone", phone)) {
                if (row.get("type").getAsInt() == 5) {
                    sms = row;
                }
            }
            if (!user.get("username").getAsString().equals(phone) || sms == null
                    || !sms.get("code").getAsString().equals(code)) {
                throw new AppServer.Fail(400, "验证码错误");
            }
            store.table("smsCodes").remove(sms);
            user.addProperty("payPassword", request.str("payPwd"));
            return null;
        });
        server.route("updatePayPwd", request -> {
            JsonObject user = server.user(request);
            if (payPassword(user).isEmpty()) {
                throw new AppServer.Fail(400, "请先设置支付密码");
            }
            if (!payPassword(user).equals(request.str("oldPassword"))) {
                throw new AppServer.Fail(400, "原支付密码错误");
            }
            user.addProperty("payPassword", request.str("newPassword"));
            return null;
        });
    }

    private static String payPassword(JsonObject user) {
        JsonElement e = user.get("payPassword");
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject ownAccount(Store store, JsonObject user, int accountId) throws AppServer.Fail {
        JsonObject account = store.find("bankAccounts", "id", accountId);
        if (account == null || account.get("user_id").getAsInt() != id(user)) {
            throw new AppServer.Fail(400, "请选择提现账号");
        }
        return account;
    }

    /** The seller's income lines: one per goods of each completed order, newest first. */
    private static List<JsonObject> finance(Store store, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : store.where("orders", "store_id", id(user))) {
            int status = order.get("order_status").getAsInt();
            if (status != 4 && status != 5 || !order.has("goods")) {
                continue;
            }
            for (JsonElement e : order.getAsJsonArray("goods")) {
                JsonObject goods = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("goodsName", goods.get("goodsName").getAsString());
                row.addProperty("money", goods.get("goodsPrice").getAsBigDecimal()
                        .multiply(goods.get("goodsAmount").getAsBigDecimal()));
                row.addProperty("createTime", time(order.get("create_time")));
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        return rows;
    }

    private static BigDecimal income(Store store, JsonObject user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : finance(store, user)) {
            sum = sum.add(row.get("money").getAsBigDecimal());
        }
        return sum;
    }

    /** Income less the withdrawals not rejected (authStatus 2 gives the money back). */
    private static BigDecimal balance(Store store, JsonObject user) {
        BigDecimal sum = income(store, user);
        for (JsonObject row : store.where("cashRecords", "user_id", id(user))) {
            if (row.get("authStatus").getAsInt() != 2) {
                sum = sum.subtract(row.get("money").getAsBigDecimal());
            }
        }
        return sum;
    }

    /** A time as the app shows it: text as stored, milliseconds as a date. */
    private static String time(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.getAsJsonPrimitive().isNumber()) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(e.getAsLong()));
        }
        return e.getAsString();
    }
}
