/*
 * Part of the app-server stand-in: the home tab (ads by position, the entry grid, brand icons, the
 * purchase-title ticker, a category's goods in the current city), hot cities, and search: hot words,
 * each user's search history, and the brand (store) search.
 *
 * Tables: ads (type 1 首页轮播 / 2 会展轮播; linkType 0 商品 / 1 文章, linkId), homePages (the entry grid),
 * hotCities (name, cityLat, cityLng), searchHistory (user_id, homePageId, content, id: filled by
 * searched() when a signed-in user's list search with a name reaches the server) and searchCounts
 * (homePageId, content, count: every search with a name, which makes the hot words). homePageId is
 * the section searched: 1 产品 2 维修 3 招聘 4 会展 5 品牌 6 资讯 7 求购; 0 (the home search) is every section.
 * Reads goods, categories, brands, the stores (users rows with storeName) and purchases.
 */
package appserver;

import static appserver.Store.data;
import static appserver.Store.num;
import static appserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the home and search routes on the server after seeding the store from home.json; each
 * route reads the shared Store's tables when it is called and wraps its result with data() under
 * the key the client reads. searched() adds the search data: selectBrandList calls it with section
 * 5 before filtering, and it raises the matching searchCounts row's count (adding a row at zero
 * first when none matches) and, for a known user, appends a searchHistory row. hotSearch then sums
 * those counts per word across the selected sections, and searchHistoryList lists a user's words
 * newest first with each word once. The goods routes share three helpers: onSale keeps goods with
 * checkStatus 2 and showStatus 1; under climbs parentId links at most five levels, and a
 * categoryId of 0 or less matches any category; cityName drops a trailing 市, so a request for 绍兴市
 * matches goods stored as 绍兴.
 */
class HomeApi {
    static void register(final AppServer server) {
        final Store store = server.store();
        store.seedFile("home.json");

        // 广告列表：type 为广告位，按 sort 排
        server.route("advertisementList", request -> {
            List<JsonObject> rows = new ArrayList<>(store.where("ads", "type", request.num("type", 1)));
            Collections.sort(rows, (a, b) -> num(a, "sort") - num(b, "sort"));
            JsonArray list = new JsonArray();
            for (JsonObject ad : rows) {
                JsonObject item = new JsonObject();
                item.addProperty("linkType", num(ad, "linkType"));
                item.addProperty("linkId", num(ad, "linkId"));
                item.addProperty("image", str(ad, "image"));
                list.add(item);
            }
            return data("advertisementList", list);
        });
        // 首页入口
        server.route("homePageList", request -> {
            return data("homePageList", store.array("homePages"));
        });
        // 首页推荐品牌：前 8 个品牌，没有店铺的 storeId 为 -1
        server.route("GoodsBrandIconList", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject brand : store.table("brands")) {
                if (list.size() == 8) {
                    break;
                }
                JsonObject item = new JsonObject();
                item.addProperty("brandId", num(brand, "id"));
                item.addProperty("storeId", brand.has("storeId") ? num(brand, "storeId") : -1);
                item.addProperty("icon", str(brand, "icon"));
                item.addProperty("name", str(brand, "name"));
                list.add(item);
            }
            return data("brandList", list);
        });
        // 首页滚动的求购标题：最新的 10 条
        server.route("purchaseList", request -> {
            List<JsonObject> rows = new ArrayList<>(store.table("purchases"));
            Collections.sort(rows, (a, b) -> num(b, "id") - num(a, "id"));
            JsonArray list = new JsonArray();
            for (JsonObject row : rows.subList(0, Math.min(10, rows.size()))) {
                JsonObject item = new JsonObject();
                item.addProperty("purchaseId", num(row, "id"));
                item.addProperty("name", str(row, "name"));
                list.add(item);
            }
            return data("purchaseList", list);
        });
        // 首页分类商品：该一级分类下、所在城市（city 为空时不限）的在售商品，最新的在前，按 page / limit 分页
        server.route("goodsDisplayList", request -> {
            int categoryId = request.num("goodsCategoryId", 0);
            String city = cityName(request.str("city"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject goods : onSale(store)) {
                if (under(store, num(goods, "goods_category_id"), categoryId)
                        && (city.isEmpty() || city.equals(cityName(str(goods, "city"))))) {
                    rows.add(goods);
                }
            }
            Collections.sort(rows, (a, b) -> num(b, "id") - num(a, "id"));
            int page = request.num("page", 1);
            int limit = request.num("limit", 15);
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.page(rows, page, limit)) {
                JsonObject goods = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("goodsId", num(goods, "id"));
                item.addProperty("mainImage", str(goods, "main_image"));
                item.addProperty("goodsName", str(goods, "name"));
                item.add("goodsPrice", goods.get("price"));
                item.addProperty("goodsLabel", labels(goods));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("hasMore", Store.hasMore(rows, page, limit));
            data.add("goodsList", list);
            return data;
        });
        // 热门城市
        server.route("getHotCityList", request -> {
            return data("hotCityList", store.array("hotCities"));
        });
        // 热门搜索：该栏目（0 为全部）搜得最多的 10 个词
        server.route("hotSearch", request -> {
            int homePageId = request.num("homePageId", 0);
            Map<String, JsonObject> words = new LinkedHashMap<>();
            for (JsonObject row : store.table("searchCounts")) {
                if (homePageId != 0 && num(row, "homePageId") != homePageId) {
                    continue;
                }
                JsonObject word = words.get(str(row, "content"));
                if (word == null) {
                    word = new JsonObject();
                    word.addProperty("id", num(row, "id"));
                    word.addProperty("content", str(row, "content"));
                    word.addProperty("count", 0);
                    words.put(str(row, "content"), word);
                }
                word.addProperty("count", num(word, "count") + num(row, "count"));
            }
            List<JsonObject> rows = new ArrayList<>(words.values());
            Collections.sort(rows, (a, b) -> num(b, "count") - num(a, "count"));
            JsonArray list = new JsonArray();
            for (JsonObject word : rows.subList(0, Math.min(10, rows.size()))) {
                word.remove("count");
                list.add(word);
            }
            return data("hotSearchList", list);
        });
        // 搜索历史：userId 的该栏目（0 为全部）的搜索词，最近的在前，同一个词只列一次
        server.route("searchHistoryList", request -> {
            int homePageId = request.num("homePageId", 0);
            List<JsonObject> rows = new ArrayList<>(store.where("searchHistory", "user_id", request.num("userId", 0)));
            Collections.sort(rows, (a, b) -> num(b, "id") - num(a, "id"));
            Map<String, JsonObject> words = new LinkedHashMap<>();
            for (JsonObject row : rows) {
                if ((homePageId == 0 || num(row, "homePageId") == homePageId) && !words.containsKey(str(row, "content"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("content", str(row, "content"));
                    item.addProperty("searchHistoryId", num(row, "id"));
                    words.put(str(row, "content"), item);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject item : words.values()) {
                list.add(item);
            }
            return data("searchHistoryList", list);
        });
        // 清空自己在该栏目（0 为全部）的搜索历史
        server.route("searchHistoryDelete", request -> {
            JsonObject user = server.user(request);
            int homePageId = request.num("homePageId", 0);
            for (Iterator<JsonObject> it = store.table("searchHistory").iterator(); it.hasNext(); ) {
                JsonObject row = it.next();
                if (num(row, "user_id") == num(user, "id") && (homePageId == 0 || num(row, "homePageId") == homePageId)) {
                    it.remove();
                }
            }
            return null;
        });
        // 搜品牌：店铺名或其品牌名含 name 的店铺，各带几件在售商品
        server.route("selectBrandList", request -> {
            searched(store, request, 5);
            String name = request.str("name");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject owner : store.table("users")) {
                if (owner.has("storeName") && (name == null || name.isEmpty() || matchesStore(store, owner, name))) {
                    rows.add(owner);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.page(rows, request.num("page", 1), request.num("pageSize", 15))) {
                JsonObject owner = e.getAsJsonObject();
                JsonArray goodsList = new JsonArray();
                String image = "";
                for (JsonObject goods : onSale(store)) {
                    if (num(goods, "store_id") != num(owner, "id") || goodsList.size() == 4) {
                        continue;
                    }
                    if (image.isEmpty()) {
                        image = str(goods, "main_image");
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("goodsId", num(goods, "id"));
                    item.addProperty("mainImage", str(goods, "main_image"));
                    item.addProperty("goodsName", str(goods, "name"));
                    item.add("goodsPirce", goods.get("price"));
                    goodsList.add(item);
                }
                JsonObject item = new JsonObject();
                item.addProperty("storeId", num(owner, "id"));
                item.addProperty("companyIcon", str(owner, "storeIcon"));
                item.addProperty("companyName", str(owner, "storeName"));
                item.addProperty("introduction", str(owner, "introduction"));
                item.addProperty("brandGoodsImage", image);
                item.addProperty("type", 0);
                item.add("brandGoodsList", goodsList);
                list.add(item);
            }
            return data("brandList", list);
        });
    }

    /**
     * A list search reached the server: a non-empty name counts for the section's hot words and, for a
     * signed-in user (userId in the body, or the token), goes into the user's search history. Each
     * section's list route calls it with its homePageId.
     */
    static void searched(Store store, AppServer.Request request, int homePageId) {
        String name = request.str("name");
        if (name == null || name.trim().isEmpty()) {
            return;
        }
        name = name.trim();
        JsonObject count = null;
        for (JsonObject row : store.where("searchCounts", "homePageId", homePageId)) {
            if (str(row, "content").equals(name)) {
                count = row;
            }
        }
        if (count == null) {
            count = new JsonObject();
            count.addProperty("id", store.nextId("searchCounts"));
            count.addProperty("homePageId", homePageId);
            count.addProperty("content", name);
            count.addProperty("count", 0);
            store.table("searchCounts").add(count);
        }
        count.addProperty("count", num(count, "count") + 1);
        JsonObject user = store.find("users", "id", request.num("userId", 0));
        if (user == null && request.token != null && !request.token.isEmpty()) {
            user = store.find("users", "token", request.token);
        }
        if (user == null) {
            return;
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", store.nextId("searchHistory"));
        row.addProperty("user_id", num(user, "id"));
        row.addProperty("homePageId", homePageId);
        row.addProperty("content", name);
        store.table("searchHistory").add(row);
    }

    private static boolean matchesStore(Store store, JsonObject owner, String name) {
        if (str(owner, "storeName").contains(name)) {
            return true;
        }
        for (JsonObject brand : store.where("brands", "storeId", num(owner, "id"))) {
            if (str(brand, "name").contains(name)) {
                return true;
            }
        }
        return false;
    }

    /** 审核通过且上架的商品 */
    private static List<JsonObject> onSale(Store store) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : store.table("goods")) {
            if (num(goods, "checkStatus") == 2 && num(goods, "showStatus") == 1) {
                rows.add(goods);
            }
        }
        return rows;
    }

    /** Whether the category is the given one or lies under it (0: any). */
    private static boolean under(Store store, int goodsCategoryId, int categoryId) {
        if (categoryId <= 0) {
            return true;
        }
        for (int id = goodsCategoryId, depth = 0; id > 0 && depth < 5; depth++) {
            if (id == categoryId) {
                return true;
            }
            JsonObject category = store.find("categories", "id", id);
            id = category == null ? 0 : num(category, "parentId");
        }
        return false;
    }

    /** 城市名不带 "市"："绍兴市" 与 "绍兴" 是同一个城市 */
    private static String cityName(String city) {
        if (city == null) {
            return "";
        }
        city = city.trim();
        return city.length() > 1 && city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    private static String labels(JsonObject goods) {
        List<String> names = new ArrayList<>();
        if (goods.has("labels") && goods.get("labels").isJsonArray()) {
            for (JsonElement label : goods.getAsJsonArray("labels")) {
                names.add(label.getAsString());
            }
        }
        return String.join(",", names);
    }
}
