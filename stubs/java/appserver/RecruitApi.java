/*
 * Part of the app-server stand-in: job posts (招聘) and repair mechanics (机修). Tables: recruits (job posts,
 * per user, label ids in labelId), repairers (a mechanic's card, one per role-3 user: storeId = user_id, repairId = id,
 * label ids in labelIds and their names in repairLabel), favourites
 * in collections (type "recruit" → recruit id, type "repair" → storeId); areas, salary ranges and labels are
 * seeded in recruit.json. A mechanic's orders are his service orders (orders, order_type 2, paid), his stars
 * the averages of the comments on them (comments with his store_id).
 */
package appserver;

import static appserver.Store.data;
import static appserver.Store.now;
import static appserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class RecruitApi {
    static void register(final AppServer server) {
        final Store store = server.store();
        store.seedFile("recruit.json");

        // 看招聘（无 token，按区域/薪资/日期/名称筛选）；我的招聘（带 token）
        server.route("recruitList", request -> {
            HomeApi.searched(store, request, 3);
            int page = request.num("page", 1);
            int pageSize = request.num("pageSize", 15);
            List<JsonObject> rows = new ArrayList<>();
            JsonArray list = new JsonArray();
            if (request.token != null) {
                int userId = server.user(request).get("id").getAsInt();
                rows.addAll(store.where("recruits", "user_id", userId));
                rows.sort(newestFirst());
                for (JsonElement e : Store.page(rows, page, pageSize)) {
                    JsonObject row = e.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.add("id", row.get("id"));
                    item.add("sno", row.get("sno"));
                    item.add("jobName", row.get("jobName"));
                    item.add("createTime", row.get("createTime"));
                    list.add(item);
                }
            } else {
                String area = request.str("area");
                String name = request.str("name");
                String startDate = request.str("startDate");
                String endDate = request.str("endDate");
                JsonObject salary = store.find("recruitSalaries", "salaryId", request.num("salaryId", 0));
                for (JsonObject row : store.table("recruits")) {
                    if (!empty(area) && !area.equals(str(row, "area"))) {
                        continue;
                    }
                    if (!empty(name) && !str(row, "jobName").contains(name)) {
                        continue;
                    }
                    if (!empty(startDate) && !empty(endDate)) {
                        String day = str(row, "createTime").substring(0, 10);
                        if (day.compareTo(startDate) < 0 || day.compareTo(endDate) > 0) {
                            continue;
                        }
                    }
                    if (salary != null) {
                        double max = num(salary, "max");
                        if (num(row, "endSalary") < num(salary, "min") || (max > 0 && num(row, "startSalary") >= max)) {
                            continue;
                        }
                    }
                    rows.add(row);
                }
                rows.sort(newestFirst());
                for (JsonElement e : Store.page(rows, page, pageSize)) {
                    JsonObject row = e.getAsJsonObject();
                    JsonObject user = store.find("users", "id", row.get("user_id").getAsInt());
                    JsonObject item = new JsonObject();
                    item.add("recruitId", row.get("id"));
                    item.add("jobName", row.get("jobName"));
                    item.add("jobRepresent", row.get("jobRepresent"));
                    item.addProperty("salaryName", salaryName(row));
                    item.add("nickname", user == null ? null : user.get("nickname"));
                    item.add("avatarUrl", user == null ? null : user.get("avatarUrl"));
                    item.addProperty("recruitLabelName", labelNames(store, "recruitLabels", str(row, "labelId")));
                    item.add("linkPhone", row.get("linkPhone"));
                    list.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("hasMore", Store.hasMore(rows, page, pageSize));
            data.add("recruitList", list);
            return data;
        });

        // 城市下的区域，"不限" 在前
        server.route("getAreaList", request -> {
            String city = cityName(request.str("city"));
            JsonArray areaList = new JsonArray();
            areaList.add(named("不限"));
            for (JsonObject row : store.table("areas")) {
                if (city.isEmpty() || city.equals(cityName(str(row, "city")))) {
                    areaList.add(named(str(row, "name")));
                }
            }
            return data("areaList", areaList);
        });

        server.route("getRecruitSalary", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : store.table("recruitSalaries")) {
                JsonObject item = new JsonObject();
                item.add("salaryId", row.get("salaryId"));
                item.add("salaryName", row.get("salaryName"));
                list.add(item);
            }
            return data("recruitSalaryList", list);
        });

        server.route("recruitDetail", request -> {
            JsonObject row = store.find("recruits", "id", request.num("recruitId", -1));
            if (row == null) {
                throw new AppServer.Fail(404, "招聘信息不存在");
            }
            JsonObject user = store.find("users", "id", row.get("user_id").getAsInt());
            JsonObject data = new JsonObject();
            data.add("nickname", user == null ? null : user.get("nickname"));
            data.add("avatarUrl", user == null ? null : user.get("avatarUrl"));
            data.add("jobName", row.get("jobName"));
            data.addProperty("recruitLabelName", labelNames(store, "recruitLabels", str(row, "labelId")));
            data.addProperty("salaryName", salaryName(row));
            data.add("linkPhone", row.get("linkPhone"));
            data.addProperty("address", str(row, "province") + str(row, "city") + str(row, "area") + str(row, "address"));
            data.add("jobRepresent", row.get("jobRepresent"));
            data.addProperty("recruitCollection", collection(store, request.num("userId", -1), "recruit", row.get("id").getAsInt()) != null);
            return data;
        });

        // 收藏 / 取消收藏招聘
        server.route("recruitCollection", request -> {
            int userId = server.user(request).get("id").getAsInt();
            JsonObject row = store.find("recruits", "id", request.num("recruitId", -1));
            if (row == null) {
                throw new AppServer.Fail(404, "招聘信息不存在");
            }
            return collected(toggle(store, userId, "recruit", row.get("id").getAsInt()));
        });

        server.route("labelList", request -> labels(store, "recruitLabels"));

        server.route("salList", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : store.table("salaries")) {
                list.add(row.get("value"));
            }
            return data("list", list);
        });

        server.route("publishRecruit", request -> {
            int userId = server.user(request).get("id").getAsInt();
            String[] fields = {"jobName", "jobRepresent", "startSalary", "endSalary", "province", "city", "area",
                    "address", "linkMan", "linkPhone", "labelId"};
            JsonObject row = new JsonObject();
            int id = store.nextId("recruits");
            row.addProperty("id", id);
            row.addProperty("user_id", userId);
            row.addProperty("sno", "ZP" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id));
            for (String field : fields) {
                if (empty(request.str(field))) {
                    throw new AppServer.Fail(400, "缺少 " + field);
                }
                row.addProperty(field, request.str(field));
            }
            row.addProperty("createTime", now());
            store.table("recruits").add(row);
            return null;
        });

        server.route("recruitInfoById", request -> {
            JsonObject row = ownRecruit(server, store, request);
            JsonArray labelNames = new JsonArray();
            for (String name : labelNames(store, "recruitLabels", str(row, "labelId")).split(",")) {
                if (!name.isEmpty()) {
                    labelNames.add(name);
                }
            }
            JsonObject data = new JsonObject();
            for (String field : new String[]{"jobName", "jobRepresent", "province", "city", "area", "address", "linkMan", "linkPhone"}) {
                data.add(field, row.get(field));
            }
            data.addProperty("startSalary", num(row, "startSalary"));
            data.addProperty("endSalary", num(row, "endSalary"));
            data.add("labelNames", labelNames);
            return data;
        });

        server.route("deleteRecruit", request -> {
            JsonObject row = ownRecruit(server, store, request);
            store.table("recruits").remove(row);
            store.table("collections").removeIf(c -> "recruit".equals(str(c, "type")) && str(c, "target_id").equals(str(row, "id")));
            return null;
        });

        // 找机修：城市 = 服务范围里有这个城市；按单量/评分/价格排序
        server.route("storeRepairUserList", request -> {
            HomeApi.searched(store, request, 2);
            int page = request.num("page", 1);
            int pageSize = request.num("pageSize", 15);
            String city = cityName(request.str("city"));
            String name = request.str("name");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject card : mechanics(store)) {
                if (!city.isEmpty() && !str(card, "serviceRange").contains(city)) {
                    continue;
                }
                if (!empty(name) && !str(card, "repairName").contains(name)) {
                    continue;
                }
                rows.add(card);
            }
            Comparator<JsonObject> sort = null;
            if (request.num("orderNum", 0) != 0) {
                sort = Comparator.comparingDouble(card -> -repairCount(store, card));
                sort = request.num("orderNum", 0) == 2 ? sort.reversed() : sort;
            } else if (request.num("commentNum", 0) != 0) {
                sort = Comparator.comparingDouble(card -> -(star(store, card, "skillStar") + star(store, card, "serviceStar")));
                sort = request.num("commentNum", 0) == 2 ? sort.reversed() : sort;
            } else if (request.num("priceNum", 0) != 0) {
                sort = Comparator.comparingDouble(card -> num(card, "repairPrice"));
                sort = request.num("priceNum", 0) == 2 ? sort.reversed() : sort;
            }
            if (sort != null) {
                rows.sort(sort);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.page(rows, page, pageSize)) {
                JsonObject card = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("name", card.get("repairName"));
                item.add("avatarUrl", card.get("avatar"));
                item.add("repairIntroduce", card.get("repairIntroduce"));
                item.add("repairPrice", card.get("repairPrice"));
                item.addProperty("repairCount", repairCount(store, card));
                item.addProperty("serviceStar", star(store, card, "serviceStar"));
                item.addProperty("skillStar", star(store, card, "skillStar"));
                item.add("repairLabel", card.get("repairLabel"));
                item.add("repairId", card.get("id"));
                item.add("storeId", card.get("user_id"));
                item.add("repairPhone", card.get("linkPhone"));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("hasMore", Store.hasMore(rows, page, pageSize));
            data.add("storeRepairUserList", list);
            return data;
        });

        // 机修详情，评论分页
        server.route("storeRepairUserMessageDetail", request -> {
            int storeId = request.num("storeId", -1);
            JsonObject card = store.find("repairers", "user_id", storeId);
            if (card == null) {
                throw new AppServer.Fail(404, "机修工不存在");
            }
            List<JsonObject> comments = store.where("comments", "store_id", storeId);
            comments.sort(newestFirst());
            JsonArray commentList = new JsonArray();
            for (JsonElement e : Store.page(comments, request.num("page", 1), request.num("pageSize", 10))) {
                JsonObject comment = e.getAsJsonObject();
                JsonObject user = store.find("users", "id", str(comment, "user_id"));
                JsonObject item = new JsonObject();
                item.add("userName", user == null ? null : user.get("nickname"));
                item.add("userAvatar", user == null ? null : user.get("avatarUrl"));
                item.add("createTime", comment.get("createTime"));
                item.add("content", comment.get("content"));
                item.add("image", comment.get("image"));
                commentList.add(item);
            }
            JsonObject repair = new JsonObject();
            repair.add("repairId", card.get("id"));
            repair.add("storeId", card.get("user_id"));
            for (String field : new String[]{"repairName", "avatar", "repairPrice", "linkPhone", "repairLabel", "serviceRange", "repairIntroduce", "repairImage"}) {
                repair.add(field, card.get(field));
            }
            repair.addProperty("count", comments.size());
            repair.addProperty("repairCount", repairCount(store, card));
            repair.addProperty("skillStar", star(store, card, "skillStar"));
            repair.addProperty("serviceStar", star(store, card, "serviceStar"));
            repair.addProperty("repairCollection", collection(store, request.num("userId", -1), "repair", storeId) != null);
            repair.add("commentList", commentList);
            return data("repairList", repair);
        });

        // 收藏 / 取消收藏机修工
        server.route("storeRepairCollection", request -> {
            int userId = server.user(request).get("id").getAsInt();
            int storeId = request.num("storeId", -1);
            if (store.find("repairers", "user_id", storeId) == null) {
                throw new AppServer.Fail(404, "机修工不存在");
            }
            return collected(toggle(store, userId, "repair", storeId));
        });

        server.route("getRepairLabelInfo", request -> labels(store, "repairLabels"));

        // 我的机修名片，没有时 data 为空
        server.route("getrepairInfo", request -> {
            JsonObject user = server.user(request);
            JsonObject card = store.find("repairers", "user_id", user.get("id").getAsInt());
            if (card == null) {
                return null;
            }
            List<String> chosen = java.util.Arrays.asList(str(card, "labelIds").split(","));
            JsonArray labelList = new JsonArray();
            for (JsonObject label : store.table("repairLabels")) {
                JsonObject item = new JsonObject();
                item.add("id", label.get("id"));
                item.add("name", label.get("name"));
                item.addProperty("labelStatus", chosen.contains(str(label, "id")) ? 1 : 0);
                labelList.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("repairId", card.get("id"));
            data.add("id", card.get("user_id"));
            for (String field : new String[]{"repairName", "repairImage", "repairIntroduce", "linkPhone", "avatar", "detailAddress",
                    "companyName", "serviceRange", "repairPrice", "repairLabel"}) {
                data.add(field, card.get(field));
            }
            data.addProperty("repairAmount", repairCount(store, card));
            data.addProperty("skillStar", star(store, card, "skillStar"));
            data.addProperty("serviceStar", star(store, card, "serviceStar"));
            data.add("labelList", labelList);
            return data;
        });

        server.route("publishRepair", request -> {
            JsonObject user = server.user(request);
            if (user.get("roleType").getAsInt() != 3) {
                throw new AppServer.Fail(403, "请先申请成为机修工");
            }
            if (store.find("repairers", "user_id", user.get("id").getAsInt()) != null) {
                throw new AppServer.Fail(400, "机修信息已发布");
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", store.nextId("repairers"));
            card.add("user_id", user.get("id"));
            card.add("storeId", user.get("id"));
            card.addProperty("createTime", now());
            fillCard(store, card, request);
            store.table("repairers").add(card);
            return null;
        });

        server.route("repairUpdate", request -> {
            JsonObject user = server.user(request);
            JsonObject card = store.find("repairers", "user_id", user.get("id").getAsInt());
            if (card == null) {
                throw new AppServer.Fail(404, "还没有机修信息");
            }
            fillCard(store, card, request);
            return null;
        });
    }

    /** The form of MechanicInfoActivity into a card row (the chosen label ids kept in labelIds, their names in repairLabel). */
    private static void fillCard(Store store, JsonObject card, AppServer.Request request) throws AppServer.Fail {
        String[][] fields = {{"avatar", "avatar"}, {"repairName", "repairName"}, {"repairPhone", "linkPhone"},
                {"repairAddress", "detailAddress"}, {"serviceRange", "serviceRange"}, {"repairCompany", "companyName"},
                {"repairIntroduce", "repairIntroduce"}, {"repairImage", "repairImage"}, {"repairLabel", "labelIds"}};
        for (String[] field : fields) {
            if (empty(request.str(field[0]))) {
                throw new AppServer.Fail(400, "缺少 " + field[0]);
            }
            card.addProperty(field[1], request.str(field[0]));
        }
        card.addProperty("repairLabel", labelNames(store, "repairLabels", str(card, "labelIds")));
        try {
            card.addProperty("repairPrice", new java.math.BigDecimal(request.str("repairPrice")));
        } catch (RuntimeException e) {
            throw new AppServer.Fail(400, "服务费不对");
        }
    }

    /** Cards of the users who are mechanics (role 3). */
    private static List<JsonObject> mechanics(Store store) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : store.table("repairers")) {
            JsonObject user = store.find("users", "id", str(card, "user_id"));
            if (user != null && user.get("roleType").getAsInt() == 3) {
                cards.add(card);
            }
        }
        return cards;
    }

    /** Paid service orders of the mechanic. */
    private static int repairCount(Store store, JsonObject card) {
        return MineApi.repairCount(store, (int) num(card, "user_id"));
    }

    /** Average of a star field over the comments on the mechanic, one decimal; 0 without comments. */
    private static double star(Store store, JsonObject card, String field) {
        return MineApi.star(store, (int) num(card, "user_id"), field);
    }

    private static JsonObject ownRecruit(AppServer server, Store store, AppServer.Request request) throws AppServer.Fail {
        int userId = server.user(request).get("id").getAsInt();
        JsonObject row = store.find("recruits", "id", request.num("id", -1));
        if (row == null || row.get("user_id").getAsInt() != userId) {
            throw new AppServer.Fail(404, "招聘记录不存在");
        }
        return row;
    }

    private static JsonObject collection(Store store, int userId, String type, int targetId) {
        for (JsonObject row : store.where("collections", "user_id", userId)) {
            if (type.equals(str(row, "type")) && str(row, "target_id").equals(String.valueOf(targetId))) {
                return row;
            }
        }
        return null;
    }

    /** Adds or removes the favourite; true when it is now a favourite. */
    private static boolean toggle(Store store, int userId, String type, int targetId) {
        JsonObject row = collection(store, userId, type, targetId);
        if (row != null) {
            store.table("collections").remove(row);
            return false;
        }
        row = new JsonObject();
        row.addProperty("id", store.nextId("collections"));
        row.addProperty("user_id", userId);
        row.addProperty("type", type);
        row.addProperty("target_id", targetId);
        row.addProperty("createTime", now());
        store.table("collections").add(row);
        return true;
    }

    private static JsonObject collected(boolean collection) {
        return data("collection", collection);
    }

    /** A label table as {list: [{id, name, type 0}]}, type being the app's "chosen" flag. */
    private static JsonObject labels(Store store, String table) {
        JsonArray list = new JsonArray();
        for (JsonObject row : store.table(table)) {
            JsonObject item = new JsonObject();
            item.add("id", row.get("id"));
            item.add("name", row.get("name"));
            item.addProperty("type", 0);
            list.add(item);
        }
        return data("list", list);
    }

    /** Label names of comma-joined ids, comma-joined. */
    private static String labelNames(Store store, String table, String ids) {
        StringBuilder names = new StringBuilder();
        for (String id : ids.split(",")) {
            JsonObject label = id.trim().isEmpty() ? null : store.find(table, "id", id.trim());
            if (label != null) {
                names.append(names.length() == 0 ? "" : ",").append(str(label, "name"));
            }
        }
        return names.toString();
    }

    private static String salaryName(JsonObject row) {
        long start = (long) num(row, "startSalary");
        long end = (long) num(row, "endSalary");
        return (start == end ? String.valueOf(start) : start + "-" + end) + "元";
    }

    private static JsonObject named(String name) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        return item;
    }

    private static Comparator<JsonObject> newestFirst() {
        return Comparator.comparingDouble(row -> -num(row, "id"));
    }

    /** "杭州市" and "杭州" name the same city. */
    private static String cityName(String city) {
        return city == null ? "" : city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static double num(JsonObject row, String field) {
        String s = str(row, field);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }
}
