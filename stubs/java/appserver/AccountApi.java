/*
 * Part of the app-server stand-in: the account routes (SMS codes, sign-in by code, by password and by
 * a third-party openid, register, reset password, bind phone), the platform settings, and the store /
 * mechanic applications with their drafts; approving or rejecting an application is the platform's
 * act, offered as admin/ routes. Also stands in for WeChat's OAuth service (sns/oauth2/access_token,
 * sns/userinfo), served as plain routes at the server's root.
 */
package appserver;

import static appserver.Store.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;
import java.util.UUID;

class AccountApi {
    //验证码有效期
    static final long CODE_LIFE = 5 * 60 * 1000;
    private static final Random RANDOM = new Random();

    static void register(final AppServer server) {
        final Store store = server.store();
        store.seedFile("account.json");

        //短信验证码：1 注册，2 找回密码，3 快捷登录，5 支付密码
        server.route("PostsendSms", request -> {
            String phone = request.str("phone");
            int type = request.num("type", 0);
            JsonObject user = store.find("users", "username", phone);
            if (type == 1 && user != null) {
                throw new AppServer.Fail(400, "该手机号已注册");
            }
            if (type == 2 && user == null) {
                throw new AppServer.Fail(400, "该手机号未注册");
            }
            makeCode(store, phone, type);
            return null;
        });

        server.route("quickLogin", request -> {
            String phone = request.str("phone");
            checkCode(store, phone, 3, request.str("code"));
            JsonObject user = store.find("users", "username", phone);
            if (user == null) {
                return data("register_status", 0);
            }
            JsonObject data = signedIn(user);
            data.addProperty("register_status", 1);
            return data;
        });

        server.route("login", request -> {
            JsonObject user = store.find("users", "username", request.str("username"));
            if (user == null || !user.get("password").getAsString().equals(request.str("password"))) {
                throw new AppServer.Fail(400, "账号或密码错误");
            }
            return signedIn(user);
        });

        server.route("toRegister", request -> {
            String phone = request.str("username");
            if (store.find("users", "username", phone) != null) {
                throw new AppServer.Fail(400, "该手机号已注册");
            }
            checkCode(store, phone, 1, request.str("code"));
            newUser(store, request, phone);
            return null;
        });

        server.route("PostPassword", request -> {
            String phone = request.str("username");
            JsonObject user = store.find("users", "username", phone);
            if (user == null) {
                throw new AppServer.Fail(400, "该手机号未注册");
            }
            checkCode(store, phone, 2, request.str("code"));
            user.addProperty("password", request.str("password"));
            return null;
        });

        //第三方登录：openid 是否已绑定账号
        server.route("PostupdateRegister", request -> {
            String openid = request.str("openid");
            JsonObject user = store.find("users", "wechatOpenid", openid);
            if (user == null) {
                user = store.find("users", "qqOpenid", openid);
            }
            JsonObject data = new JsonObject();
            if (user == null || openid == null || openid.isEmpty()) {
                data.addProperty("registerStatus", 0);
                return data;
            }
            data = signedIn(user);
            data.addProperty("registerStatus", 1);
            return data;
        });

        //绑定手机的验证码：status 1 手机号已注册，0 未注册（需设置密码）
        server.route("bindPhoneSms", request -> {
            String phone = request.str("phone");
            makeCode(store, phone, 6);
            return data("status", store.find("users", "username", phone) == null ? 0 : 1);
        });

        server.route("bindPhone", request -> {
            String phone = request.str("username");
            checkCode(store, phone, 6, request.str("code"));
            JsonObject user = store.find("users", "username", phone);
            if (user == null) {
                if (isEmpty(request.str("password"))) {
                    throw new AppServer.Fail(400, "请设置登录密码");
                }
                user = newUser(store, request, phone);
            } else {
                if (!isEmpty(request.str("openid"))) {
                    user.addProperty("wechatOpenid", request.str("openid"));
                }
                if (!isEmpty(request.str("qqopenid"))) {
                    user.addProperty("qqOpenid", request.str("qqopenid"));
                }
            }
            return signedIn(user);
        });

        server.route("selectSystemSetting", request -> {
            JsonObject data = new JsonObject();
            for (JsonObject row : store.table("settings")) {
                data.add(row.get("key").getAsString(), row.get("value"));
            }
            return data;
        });

        //入驻申请：checkStatus 1 审核中，2 通过，3 未通过，4 未申请，5 未通过已知晓
        server.route("selectApplySettled", request -> {
            JsonObject user = store.find("users", "id", request.num("userId", 0));
            JsonObject application = user == null ? null : latestApplication(store, user);
            JsonObject data = new JsonObject();
            data.addProperty("checkStatus", application == null ? 4 : application.get("checkStatus").getAsInt());
            data.addProperty("roleType", user == null ? 1 : user.get("roleType").getAsInt());
            data.addProperty("phone", setting(store, "custom_phone"));
            data.addProperty("reason", application == null ? "" : application.get("reason").getAsString());
            data.addProperty("company", setting(store, "apply_company"));
            data.addProperty("mechanic", setting(store, "apply_mechanic"));
            data.addProperty("agent", setting(store, "apply_agent"));
            return data;
        });

        //暂存：每个用户每种身份一份草稿，存表单原样
        AppServer.Route saveDraft = request -> {
            JsonObject user = server.user(request);
            int roleType = request.num("roleType", 0);
            store.table("applicationDrafts").remove(draft(store, user, roleType));
            JsonObject row = request.body.deepCopy();
            row.addProperty("user_id", user.get("id").getAsInt());
            row.addProperty("roleType", roleType);
            store.table("applicationDrafts").add(row);
            return null;
        };
        server.route("saveCompanyTemporary", saveDraft);
        server.route("saveMechanicTemporary", saveDraft);

        server.route("saveMechanicTemporaryDetail", request -> {
            JsonObject user = server.user(request);
            JsonObject draft = draft(store, user, request.num("roleType", 0));
            if (draft == null) {
                return null;
            }
            JsonObject data = draft.deepCopy();
            data.remove("user_id");
            data.add("categoryArr", categories(store, draft.has("categoryArr") ? draft.get("categoryArr").getAsString() : ""));
            return data;
        });

        //提交入驻申请，等待平台审核
        AppServer.Route apply = request -> {
            JsonObject user = server.user(request);
            JsonObject last = latestApplication(store, user);
            if (last != null && last.get("checkStatus").getAsInt() == 1) {
                throw new AppServer.Fail(400, "入驻申请正在审核中");
            }
            JsonObject row = request.body.deepCopy();
            row.addProperty("id", store.nextId("applications"));
            row.addProperty("user_id", user.get("id").getAsInt());
            row.addProperty("roleType", request.num("roleType", 0));
            row.addProperty("checkStatus", 1);
            row.addProperty("reason", "");
            row.addProperty("create_time", System.currentTimeMillis());
            store.table("applications").add(row);
            return null;
        };
        server.route("saveCompany", apply);
        server.route("saveMechanic", apply);

        //已知晓未通过，可重新申请
        server.route("updateCheckFalse", request -> {
            JsonObject last = latestApplication(store, server.user(request));
            if (last != null && last.get("checkStatus").getAsInt() == 3) {
                last.addProperty("checkStatus", 5);
            }
            return null;
        });

        //平台审核通过：用户换成申请的身份，厂家/代理的店铺资料取自申请
        server.route("admin/approveApplication", request -> {
            JsonObject application = application(store, request);
            application.addProperty("checkStatus", 2);
            JsonObject user = store.find("users", "id", application.get("user_id").getAsInt());
            int roleType = application.get("roleType").getAsInt();
            user.addProperty("roleType", roleType);
            if (roleType == 2 || roleType == 4) {
                user.add("storeName", application.get("brandName"));
                user.add("storeIcon", application.get("companyIcon"));
                user.add("storePhone", application.get("linkPhone"));
            }
            return null;
        });

        server.route("admin/rejectApplication", request -> {
            JsonObject application = application(store, request);
            application.addProperty("checkStatus", 3);
            application.addProperty("reason", request.str("reason"));
            return null;
        });

        //微信开放平台 OAuth：以授权 code 换 access_token 与 openid
        server.plainRoute("sns/oauth2/access_token", request -> {
            // WeChat's real endpoint also requires appid, secret and grant_type and rejects a code
            // that was already used. This stub reads only code, so any non-empty code succeeds and
            // the same code can be exchanged again and again.
            String code = request.str("code");
            JsonObject data = new JsonObject();
            if (isEmpty(code)) {
                data.addProperty("errcode", 40029);
                data.addProperty("errmsg", "invalid code");
                return data;
            }
            // The token and openid are built from the code, so one code always gives the same pair
            // (code abc gives wxtoken-abc and wxopenid-abc). WeChat's answer also carries a
            // refresh_token, which this stub leaves out.
            data.addProperty("access_token", "wxtoken-" + code);
            data.addProperty("expires_in", 7200);
            data.addProperty("openid", "wxopenid-" + code);
            data.addProperty("scope", "snsapi_userinfo");
            store.table("wxTokens").add(data);
            return data;
        });

        server.plainRoute("sns/userinfo", request -> {
            JsonObject token = store.find("wxTokens", "access_token", request.str("access_token"));
            JsonObject data = new JsonObject();
            // WeChat refuses an access_token once its expires_in has passed. Here a stored token
            // matches for as long as the server runs, and only its pairing with the openid is
            // checked.
            if (token == null || !token.get("openid").getAsString().equals(request.str("openid"))) {
                data.addProperty("errcode", 40001);
                data.addProperty("errmsg", "invalid credential");
                return data;
            }
            // WeChat's userinfo also answers sex, province, city, country, privilege and, for a
            // bound account, unionid, and it honours a lang parameter. This stub ignores lang and
            // gives only the openid, a fixed nickname and an avatar served from this server's own
            // files.
            data.addProperty("openid", request.str("openid"));
            data.addProperty("nickname", "微信用户");
            data.addProperty("headimgurl", server.url() + "files/splash1.png");
            return data;
        });
    }

    private static void makeCode(Store store, String phone, int type) {
        List<JsonObject> codes = store.table("smsCodes");
        codes.removeIf(row -> row.get("phone").getAsString().equals(phone) && row.get("type").getAsInt() == type);
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("type", type);
        row.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        row.addProperty("time", System.currentTimeMillis());
        codes.add(row);
    }

    //验证码对了才用掉；错的、过期的都拒绝
    private static void checkCode(Store store, String phone, int type, String code) throws AppServer.Fail {
        JsonObject row = null;
        for (JsonObject r : store.where("smsCodes", "phone", phone)) {
            if (r.get("type").getAsInt() == type) {
                row = r;
            }
        }
        if (row == null || !row.get("code").getAsString().equals(code)) {
            throw new AppServer.Fail(400, "验证码错误");
        }
        if (System.currentTimeMillis() - row.get("time").getAsLong() > CODE_LIFE) {
            throw new AppServer.Fail(400, "验证码已过期");
        }
        store.table("smsCodes").remove(row);
    }

    private static JsonObject newUser(Store store, AppServer.Request request, String phone) {
        JsonObject user = new JsonObject();
        int id = store.nextId("users");
        String nickname = request.str("nickname");
        user.addProperty("id", id);
        user.addProperty("username", phone);
        user.addProperty("password", request.str("password"));
        user.addProperty("token", "token-" + UUID.randomUUID());
        user.addProperty("nickname", isEmpty(nickname) ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : nickname);
        user.addProperty("avatarUrl", isEmpty(request.str("avatarUrl")) ? "" : request.str("avatarUrl"));
        user.addProperty("roleType", 1);
        user.addProperty("vipStatus", 0);
        user.addProperty("vipEndTime", "");
        user.addProperty("city", "");
        user.addProperty("payPassword", "");
        user.addProperty("wechatOpenid", isEmpty(request.str("openid")) ? "" : request.str("openid"));
        user.addProperty("qqOpenid", isEmpty(request.str("qqopenid")) ? "" : request.str("qqopenid"));
        user.addProperty("balance", 0);
        store.table("users").add(user);
        return user;
    }

    //登录成功返回的用户资料
    private static JsonObject signedIn(JsonObject user) {
        JsonObject data = new JsonObject();
        data.add("roleType", user.get("roleType"));
        data.add("token", user.get("token"));
        data.add("userId", user.get("id"));
        data.add("nickname", user.get("nickname"));
        data.add("avatarUrl", user.get("avatarUrl"));
        data.add("username", user.get("username"));
        return data;
    }

    private static JsonObject latestApplication(Store store, JsonObject user) {
        List<JsonObject> rows = store.where("applications", "user_id", user.get("id").getAsInt());
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    private static JsonObject application(Store store, AppServer.Request request) throws AppServer.Fail {
        JsonObject application = store.find("applications", "id", request.num("id", 0));
        if (application == null) {
            throw new AppServer.Fail(400, "没有该申请");
        }
        return application;
    }

    private static JsonObject draft(Store store, JsonObject user, int roleType) {
        for (JsonObject row : store.where("applicationDrafts", "user_id", user.get("id").getAsInt())) {
            if (row.get("roleType").getAsInt() == roleType) {
                return row;
            }
        }
        return null;
    }

    //草稿里逗号分隔的分类 id 换成 [{name, goodsCategoryThreeId}]
    private static JsonArray categories(Store store, String ids) {
        JsonArray array = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject category = id.isEmpty() ? null : store.find("categories", "id", id);
            if (category != null) {
                JsonObject item = new JsonObject();
                item.add("name", category.get("name"));
                item.addProperty("goodsCategoryThreeId", Integer.parseInt(id));
                array.add(item);
            }
        }
        return array;
    }

    private static String setting(Store store, String key) {
        JsonObject row = store.find("settings", "key", key);
        return row == null ? "" : row.get("value").getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
