/*
 * Part of the app-server stand-in: the routes of exhibitions (hot exhibitions with their exhibitors,
 * exhibition articles in three kinds, sign-ups as exhibitor or visitor, my sign-ups) and of news
 * (categories, paged lists, articles). Reads, likes and favourites are kept per user and counted.
 *
 * Tables: exhibitions (every exhibition; hot = 1 puts it in the hot list, type 1 国外 / 2 国内 / 3 纺织
 * is its article tab; status 0 未开始 / 1 进行中 / 2 已结束), exhibitors (exhibitor sign-ups: status 2
 * 待审核 / 0 审核通过 / 1 审核未通过, boothNumber given on approval), exhibitionVisitors (visitor sign-ups),
 * newsTypes, news, reads and likes (user_id, type "exhibition"/"news", target_id), and the shared
 * collections (type "exhibition", "news", and "store" for an exhibitor's store).
 */
package appserver;

import static appserver.Store.data;
import static appserver.Store.now;
import static appserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Seeds the exhibition data file into the shared store, then registers routes that page and filter
 * exhibitions and news by name substring (article lists newest createTime first), and build detail
 * answers whose per-user flags come from the body's userId rather than the token. A single toggle
 * helper adds or removes a (user, type, target) row in collections or likes, likes move countLike
 * by one, and reads count once per signed-in userId. Sign-ups are refused once an exhibition has
 * status 2 or the user is in either sign-up table, and each accepted one raises interestCount.
 * Exhibitor rows start at status 2 until admin/exhibitorCheck sets their status and booth number.
 */
class ExhibitionApi {
    static void register(final AppServer server) {
        final Store store = server.store();
        store.seedFile("exhibition.json");

        // 热门展会，可按名称搜索
        server.route("selectHotExhibitionList", request -> {
            HomeApi.searched(store, request, 4);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : named(store.where("exhibitions", "hot", 1), request.str("name"))) {
                JsonObject item = new JsonObject();
                item.addProperty("exhibitionId", row.get("id").getAsInt());
                item.addProperty("exhibitionName", str(row, "name"));
                item.addProperty("exhibitionTime", time(row));
                item.addProperty("exhibitionAddress", str(row, "address"));
                item.addProperty("exhibitionImage", str(row, "images"));
                item.addProperty("exhibitionStatus", row.get("status").getAsInt());
                item.addProperty("exhibitionCount", row.get("interestCount").getAsInt());
                rows.add(item);
            }
            int page = request.num("page", 1);
            int pageSize = request.num("pageSize", 10);
            JsonObject data = new JsonObject();
            data.addProperty("hasMore", Store.hasMore(rows, page, pageSize));
            data.add("hotExhibitionList", Store.page(rows, page, pageSize));
            return data;
        });

        // 展会文章列表：type 1 国外 2 国内 3 纺织，不传为全部；可按名称搜索
        server.route("selectExhibitionList", request -> {
            HomeApi.searched(store, request, 4);
            int type = request.num("type", 0);
            List<JsonObject> found = type > 0 ? store.where("exhibitions", "type", type) : new ArrayList<>(store.table("exhibitions"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : newest(named(found, request.str("name")))) {
                JsonObject item = new JsonObject();
                item.addProperty("exhibitionNewsId", row.get("id").getAsInt());
                item.addProperty("exhibitionNewsName", str(row, "name"));
                item.addProperty("exhibitionNewsAuthor", str(row, "author"));
                item.addProperty("exhibitionNewsImage", str(row, "images"));
                rows.add(item);
            }
            return data("exhibitionList", Store.page(rows, request.num("page", 1), request.num("pageSize", 15)));
        });

        // 热门展会详情：展会信息和审核通过的参展商（分页）
        server.route("hotExhibitionListDetail", request -> {
            JsonObject exhibition = exhibition(store, request.num("hotExhibitionId", 0));
            int id = exhibition.get("id").getAsInt();
            int userId = request.num("userId", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.where("exhibitors", "hotExhibitionId", id)) {
                if (row.get("status").getAsInt() != 0) {
                    continue;
                }
                int storeId = row.get("user_id").getAsInt();
                JsonObject user = store.find("users", "id", storeId);
                List<String> images = images(str(row, "image"));
                JsonObject item = new JsonObject();
                item.addProperty("storeId", storeId);
                item.addProperty("userType", user == null ? 1 : user.get("roleType").getAsInt());
                item.addProperty("companyName", str(row, "companyName"));
                item.addProperty("companyIcon", user == null ? "" : icon(user));
                item.addProperty("boothNumber", str(row, "boothNumber"));
                item.addProperty("introduction", str(row, "hotExhibitsImage"));
                item.addProperty("image", images.isEmpty() ? "" : images.get(0));
                item.addProperty("hasCollection", has(store, "collections", userId, "store", storeId));
                rows.add(item);
            }
            int page = request.num("page", 1);
            int pageSize = request.num("pageSize", 15);
            JsonObject data = new JsonObject();
            data.addProperty("hotExhibitionId", id);
            data.addProperty("name", str(exhibition, "name"));
            data.addProperty("backgroundImage", str(exhibition, "backgroundImage"));
            data.addProperty("hotExhibitionStatus", exhibition.get("status").getAsInt());
            data.addProperty("hotExhibitionTime", time(exhibition));
            data.addProperty("hotExhibitionAddress", str(exhibition, "address"));
            data.addProperty("exhibition_start_time", str(exhibition, "startTime"));
            data.addProperty("exhibition_end_time", str(exhibition, "endTime"));
            data.addProperty("signUp", signUp(store, userId, id) ? 1 : 0);
            data.addProperty("hasMore", Store.hasMore(rows, page, pageSize));
            data.add("hotExhibitionList", Store.page(rows, page, pageSize));
            return data;
        });

        // 收藏/取消收藏参展商的店铺
        server.route("hotExhibitionListDetailCollection", request -> {
            JsonObject user = server.user(request);
            return data("storeCollection", toggle(store, "collections", user, "store", request.num("storeId", 0)));
        });

        // 展会文章详情；登录用户第一次打开时记一次阅读
        server.route("exhibitionListDetail", request -> {
            JsonObject exhibition = exhibition(store, request.num("exhibitionId", 0));
            int id = exhibition.get("id").getAsInt();
            int userId = request.num("userId", -1);
            read(store, exhibition, userId, "exhibition");
            JsonObject data = new JsonObject();
            data.addProperty("exhibitionId", id);
            data.addProperty("name", str(exhibition, "name"));
            data.addProperty("author", str(exhibition, "author"));
            data.addProperty("createTime", str(exhibition, "createTime"));
            data.addProperty("content", str(exhibition, "content"));
            data.addProperty("status", exhibition.get("status").getAsInt());
            data.addProperty("exhibitionCountRead", exhibition.get("countRead").getAsInt());
            data.addProperty("exhibitionCollectionLike", exhibition.get("countLike").getAsInt());
            data.addProperty("hasCollection", has(store, "collections", userId, "exhibition", id));
            data.addProperty("isPraise", has(store, "likes", userId, "exhibition", id));
            boolean join = mine(store, "exhibitors", userId, id) != null;
            boolean watch = mine(store, "exhibitionVisitors", userId, id) != null;
            data.addProperty("joinType", join ? 1 : 0);
            data.addProperty("watchType", watch ? 1 : 0);
            data.addProperty("signUp", join || watch ? 1 : 0);
            return data;
        });

        // 点赞/取消点赞展会文章
        server.route("exhibitionReadSave", request -> {
            JsonObject user = server.user(request);
            like(store, user, exhibition(store, request.num("exhibitionId", 0)), "exhibition");
            return null;
        });

        // 收藏/取消收藏展会文章
        server.route("exhibitionCollection", request -> {
            JsonObject user = server.user(request);
            JsonObject exhibition = exhibition(store, request.num("exhibitionId", 0));
            toggle(store, "collections", user, "exhibition", exhibition.get("id").getAsInt());
            return null;
        });

        // 报名参展：待平台审核，审核通过后给展位号
        server.route("hotExhibitionUserSave", request -> {
            JsonObject user = server.user(request);
            JsonObject exhibition = openForSignUp(store, user, request);
            JsonObject row = signUpRow(store, "exhibitors", user, exhibition, request,
                    "companyName", "linkMan", "linkPhone", "linkAddress", "email", "boothSize", "businessImage", "hotExhibitsImage", "image");
            row.addProperty("status", 2);
            row.addProperty("boothNumber", "");
            return null;
        });

        // 报名观展
        server.route("hotExhibitionUserSaveSee", request -> {
            JsonObject user = server.user(request);
            JsonObject exhibition = openForSignUp(store, user, request);
            signUpRow(store, "exhibitionVisitors", user, exhibition, request,
                    "companyName", "linkMan", "linkPhone", "linkAddress", "email", "position", "purpose");
            return null;
        });

        // 平台审核参展报名：status 0 通过（给展位号）、1 不通过
        server.route("admin/exhibitorCheck", request -> {
            JsonObject row = store.find("exhibitors", "id", request.num("id", 0));
            if (row == null) {
                throw new AppServer.Fail(404, "报名不存在");
            }
            row.addProperty("status", request.num("status", 0));
            row.addProperty("boothNumber", request.str("boothNumber") == null ? "" : request.str("boothNumber"));
            return null;
        });

        // 我的参展：我的参展报名，新的在前；id 是展会 id
        server.route("exhibitionList", request -> {
            JsonObject user = server.user(request);
            List<JsonObject> mine = store.where("exhibitors", "user_id", user.get("id").getAsInt());
            Collections.reverse(mine);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : mine) {
                JsonObject item = new JsonObject();
                item.addProperty("id", row.get("hotExhibitionId").getAsInt());
                item.addProperty("status", row.get("status").getAsInt());
                item.addProperty("createTime", str(row, "createTime"));
                item.addProperty("companyName", str(row, "companyName"));
                item.addProperty("boothNumber", str(row, "boothNumber"));
                rows.add(item);
            }
            return data("list", Store.page(rows, request.num("page", 1), request.num("pageSize", 15)));
        });

        // 资讯分类
        server.route("newsTypeList", request -> {
            List<JsonObject> types = new ArrayList<>(store.table("newsTypes"));
            types.sort(Comparator.comparingInt(row -> row.get("sort").getAsInt()));
            JsonArray list = new JsonArray();
            for (JsonObject row : types) {
                JsonObject item = new JsonObject();
                item.addProperty("newTypeId", row.get("id").getAsInt());
                item.addProperty("name", str(row, "name"));
                item.addProperty("type", 0);
                list.add(item);
            }
            return data("newsTypeList", list);
        });

        // 资讯列表：按分类（不传或 -1 为全部）和名称，新的在前，分页
        server.route("newsList", request -> {
            HomeApi.searched(store, request, 6);
            int typeId = request.num("newTypeId", -1);
            List<JsonObject> found = typeId > 0 ? store.where("news", "newTypeId", typeId) : new ArrayList<>(store.table("news"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : newest(named(found, request.str("name")))) {
                JsonObject item = new JsonObject();
                item.addProperty("newsId", row.get("id").getAsInt());
                item.addProperty("name", str(row, "name"));
                item.addProperty("image", str(row, "image"));
                item.addProperty("newsTime", str(row, "createTime").split(" ")[0]);
                item.addProperty("newsCountRead", row.get("countRead").getAsInt());
                rows.add(item);
            }
            return data("newsList", Store.page(rows, request.num("page", 1), request.num("pageSize", 15)));
        });

        // 资讯详情；登录用户第一次打开时记一次阅读
        server.route("newsDetail", request -> {
            JsonObject news = news(store, request.num("newsId", 0));
            int id = news.get("id").getAsInt();
            int userId = request.num("userId", -1);
            read(store, news, userId, "news");
            JsonObject item = new JsonObject();
            item.addProperty("name", str(news, "name"));
            item.addProperty("author", str(news, "author"));
            item.addProperty("createTime", str(news, "createTime"));
            item.addProperty("content", str(news, "content"));
            item.addProperty("newsCountRead", news.get("countRead").getAsInt());
            item.addProperty("newsCountLike", news.get("countLike").getAsInt());
            item.addProperty("newsCollection", has(store, "collections", userId, "news", id));
            item.addProperty("isPraise", has(store, "likes", userId, "news", id));
            return data("newsList", item);
        });

        // 收藏/取消收藏资讯
        server.route("newsCollection", request -> {
            JsonObject user = server.user(request);
            toggle(store, "collections", user, "news", news(store, request.num("newsId", 0)).get("id").getAsInt());
            return null;
        });

        // 点赞/取消点赞资讯
        server.route("newsGiveUp", request -> {
            JsonObject user = server.user(request);
            like(store, user, news(store, request.num("newsId", 0)), "news");
            return null;
        });
    }

    private static JsonObject exhibition(Store store, int id) throws AppServer.Fail {
        JsonObject row = store.find("exhibitions", "id", id);
        if (row == null) {
            throw new AppServer.Fail(404, "展会不存在");
        }
        return row;
    }

    private static JsonObject news(Store store, int id) throws AppServer.Fail {
        JsonObject row = store.find("news", "id", id);
        if (row == null) {
            throw new AppServer.Fail(404, "资讯不存在");
        }
        return row;
    }

    /** The exhibition a sign-up names, if it hasn't ended and the user hasn't signed up for it yet. */
    private static JsonObject openForSignUp(Store store, JsonObject user, AppServer.Request request) throws AppServer.Fail {
        JsonObject exhibition = exhibition(store, request.num("hotExhibitionId", 0));
        if (exhibition.get("status").getAsInt() == 2) {
            throw new AppServer.Fail(400, "展会已结束");
        }
        if (signUp(store, user.get("id").getAsInt(), exhibition.get("id").getAsInt())) {
            throw new AppServer.Fail(400, "您已报名该展会");
        }
        return exhibition;
    }

    /** Stores a sign-up with the form's fields and counts it among those interested. */
    private static JsonObject signUpRow(Store store, String table, JsonObject user, JsonObject exhibition,
                                        AppServer.Request request, String... fields) {
        JsonObject row = new JsonObject();
        row.addProperty("id", store.nextId(table));
        row.addProperty("user_id", user.get("id").getAsInt());
        row.addProperty("hotExhibitionId", exhibition.get("id").getAsInt());
        for (String field : fields) {
            row.addProperty(field, request.str(field) == null ? "" : request.str(field));
        }
        row.addProperty("userCategory", request.num("userCategory", 1));
        row.addProperty("createTime", now());
        store.table(table).add(row);
        exhibition.addProperty("interestCount", exhibition.get("interestCount").getAsInt() + 1);
        return row;
    }

    private static boolean signUp(Store store, int userId, int exhibitionId) {
        return mine(store, "exhibitors", userId, exhibitionId) != null
                || mine(store, "exhibitionVisitors", userId, exhibitionId) != null;
    }

    private static JsonObject mine(Store store, String table, int userId, int exhibitionId) {
        for (JsonObject row : store.where(table, "user_id", userId)) {
            if (row.get("hotExhibitionId").getAsInt() == exhibitionId) {
                return row;
            }
        }
        return null;
    }

    /** The row of a (user, type, target) table, or null. */
    private static JsonObject mark(Store store, String table, int userId, String type, int targetId) {
        for (JsonObject row : store.where(table, "user_id", userId)) {
            if (type.equals(row.get("type").getAsString()) && row.get("target_id").getAsInt() == targetId) {
                return row;
            }
        }
        return null;
    }

    private static boolean has(Store store, String table, int userId, String type, int targetId) {
        return mark(store, table, userId, type, targetId) != null;
    }

    /** Adds the mark when there is none, else takes it away; answers whether it is there now. */
    private static boolean toggle(Store store, String table, JsonObject user, String type, int targetId) {
        int userId = user.get("id").getAsInt();
        JsonObject row = mark(store, table, userId, type, targetId);
        if (row != null) {
            store.table(table).remove(row);
            return false;
        }
        row = new JsonObject();
        row.addProperty("id", store.nextId(table));
        row.addProperty("user_id", userId);
        row.addProperty("type", type);
        row.addProperty("target_id", targetId);
        row.addProperty("createTime", now());
        store.table(table).add(row);
        return true;
    }

    /** A like the second time takes the like back; the article's like count follows. */
    private static void like(Store store, JsonObject user, JsonObject article, String type) {
        boolean liked = toggle(store, "likes", user, type, article.get("id").getAsInt());
        article.addProperty("countLike", article.get("countLike").getAsInt() + (liked ? 1 : -1));
    }

    /** Counts a signed-in user's first read of an article. */
    private static void read(Store store, JsonObject article, int userId, String type) {
        int id = article.get("id").getAsInt();
        if (userId < 1 || has(store, "reads", userId, type, id)) {
            return;
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("type", type);
        row.addProperty("target_id", id);
        store.table("reads").add(row);
        article.addProperty("countRead", article.get("countRead").getAsInt() + 1);
    }

    private static List<JsonObject> named(List<JsonObject> rows, String name) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            if (name == null || name.isEmpty() || str(row, "name").contains(name)) {
                found.add(row);
            }
        }
        return found;
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return rows;
    }

    private static String time(JsonObject exhibition) {
        return str(exhibition, "startTime") + " 至 " + str(exhibition, "endTime");
    }

    private static String icon(JsonObject user) {
        String icon = str(user, "storeIcon");
        return icon.isEmpty() ? str(user, "avatarUrl") : icon;
    }

    private static List<String> images(String joined) {
        List<String> list = new ArrayList<>();
        for (String s : joined.split(",")) {
            if (!s.trim().isEmpty()) {
                list.add(s.trim());
            }
        }
        return list;
    }
}
