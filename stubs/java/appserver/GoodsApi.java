/*
 * Part of the app-server stand-in: goods, categories, brands and stores (buyer side). Category tree, goods
 * lists with their filters and sorts, goods detail, specs, favourites, adding to the cart, a goods' reviews,
 * the store's message, profile and ad images. Seeds categories, brands, goods and specs (goods.json); the
 * stores are the role 2/4 users, whose store fields sit on their users rows.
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
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

class GoodsApi {
    static void register(final AppServer server) {
        final Store store = server.store();
        store.seedFile("goods.json");

        // 分类页：一级分类及其二级分类，加分类页广告图
        server.route("selectcategoryList", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject top : children(store, 0)) {
                JsonObject item = new JsonObject();
                item.addProperty("name", str(top, "name"));
                item.add("childrenList", idNames(children(store, id(top)), "id"));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("categoryList", list);
            JsonArray ads = new JsonArray();
            for (JsonObject ad : store.table("categoryAds")) {
                JsonObject item = new JsonObject();
                item.addProperty("image", str(ad, "image"));
                ads.add(item);
            }
            data.add("advertisementList", ads);
            return data;
        });
        // 二级分类下的三级分类（商品列表上方的标签）
        server.route("SelectGoodsListbean", request -> {
            return data("categoryList", idNames(children(store, request.num("id", 0)), "id"));
        });
        // 二级分类的商品，categoryArr 为选中的三级分类（逗号分隔）
        server.route("selectTabGoodsList", request -> {
            HomeApi.searched(store, request, 1);
            String arr = request.str("categoryArr");
            Set<String> chosen = arr == null || arr.isEmpty() ? null : new HashSet<>(Arrays.asList(arr.split(",")));
            int categoryId = request.num("categoryId", 0);
            String name = request.str("name");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject goods : onSale(store)) {
                String category = str(goods, "goods_category_id");
                if (chosen != null ? !chosen.contains(category) : !under(store, num(goods, "goods_category_id"), categoryId)) {
                    continue;
                }
                if (name != null && !name.isEmpty() && !str(goods, "name").contains(name)) {
                    continue;
                }
                rows.add(goods);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : page(rows, request, 20)) {
                JsonObject goods = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", id(goods));
                item.addProperty("name", str(goods, "name"));
                item.addProperty("main_image", str(goods, "main_image"));
                item.add("price", goods.get("price"));
                item.add("old_price", goods.get("old_price"));
                item.add("labelList", labelList(goods));
                list.add(item);
            }
            return data("goodsList", list);
        });
        // 一级分类（找产品、找商家、首页的分类行）
        server.route("goodsCategory", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject top : children(store, 0)) {
                JsonObject item = new JsonObject();
                item.addProperty("goodsCategoryId", id(top));
                item.addProperty("goodsCategoryName", str(top, "name"));
                item.addProperty("type", 0);
                list.add(item);
            }
            return data("goodsCategoryList", list);
        });
        // 三级分类树（入驻申请选经营类目）
        server.route("goodsCategoryLevel", request -> {
            server.user(request);
            JsonArray ones = new JsonArray();
            for (JsonObject one : children(store, 0)) {
                JsonArray twos = new JsonArray();
                for (JsonObject two : children(store, id(one))) {
                    JsonObject twoItem = new JsonObject();
                    twoItem.addProperty("goodsCategoryTwoId", id(two));
                    twoItem.addProperty("name", str(two, "name"));
                    twoItem.add("goodsCategoryLevelThreeList", idNames(children(store, id(two)), "goodsCategoryThreeId"));
                    twos.add(twoItem);
                }
                JsonObject oneItem = new JsonObject();
                oneItem.addProperty("name", str(one, "name"));
                oneItem.add("goodsCategoryLevelTwoList", twos);
                ones.add(oneItem);
            }
            return data("goodsCategoryLevelOneList", ones);
        });
        // 筛选弹窗的品牌
        server.route("goodsStoreBrandIcon", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject brand : store.table("brands")) {
                JsonObject item = new JsonObject();
                item.addProperty("brandId", id(brand));
                item.addProperty("icon", str(brand, "icon"));
                item.addProperty("name", str(brand, "name"));
                list.add(item);
            }
            return data("brandList", list);
        });
        // 无 token：找产品（分类、品牌、价格区间、发货省份、名称，排序）；带 token：卖家自己的商品（我的发布）
        server.route("goodsList", request -> {
            HomeApi.searched(store, request, 1);
            JsonObject seller = server.userOrNull(request);
            return seller != null ? myGoods(store, seller, request) : lookGoods(store, request);
        });
        // 无 token：找商家（分类、品牌、名称）；带 token：发布商品时选品牌
        server.route("brandList", request -> {
            HomeApi.searched(store, request, 5);
            if (server.userOrNull(request) != null) {
                return brandNames(store, request);
            }
            return stores(store, request);
        });
        // 一个商家的商品和介绍
        server.route("brandListDetail", request -> {
            JsonObject owner = storeRow(store, request.num("storeId", 0));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject goods : onSale(store)) {
                if (num(goods, "store_id") == id(owner) && matchesCategoryAndBrand(store, goods, request)) {
                    rows.add(goods);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : page(rows, request, 20)) {
                JsonObject goods = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("goodsId", id(goods));
                item.addProperty("mainImage", str(goods, "main_image"));
                item.addProperty("goodsName", str(goods, "name"));
                // 该接口的价格为整数
                item.addProperty("goodsPirce", (int) dbl(goods, "price"));
                item.addProperty("goodsLabel", String.join(",", labels(goods)));
                list.add(item);
            }
            List<String> brandNames = new ArrayList<>();
            for (JsonObject brand : store.where("brands", "storeId", id(owner))) {
                brandNames.add(str(brand, "name"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("companyName", str(owner, "storeName"));
            data.addProperty("companyIcon", str(owner, "storeIcon"));
            data.addProperty("brandLabel", String.join(" ", brandNames));
            data.addProperty("introduction", str(owner, "introduction"));
            data.add("goodsList", list);
            return data;
        });
        // 搜索结果：按名称找商品
        server.route("selectGoodsList", request -> {
            HomeApi.searched(store, request, 1);
            String name = request.str("name");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject goods : onSale(store)) {
                if (name == null || str(goods, "name").contains(name)) {
                    rows.add(goods);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : page(rows, request, 10)) {
                JsonObject goods = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("goodsId", id(goods));
                item.addProperty("goodsName", str(goods, "name"));
                item.addProperty("mainImage", str(goods, "main_image"));
                item.add("goodsPrice", goods.get("price"));
                item.addProperty("labelName", String.join(",", labels(goods)));
                list.add(item);
            }
            return data("goodsList", list);
        });
        // 商品详情：看的人的收藏状态与 VIP 状态、商家电话、最新一条评价
        server.route("selectGoodsDetail", request -> {
            JsonObject viewer = server.userOrNull(request);
            JsonObject goods = store.find("goods", "id", request.num("id", 0));
            if (goods == null || !(isOnSale(goods) || viewer != null && num(goods, "store_id") == id(viewer))) {
                throw new AppServer.Fail(404, "商品不存在或已下架");
            }
            JsonObject owner = store.find("users", "id", num(goods, "store_id"));
            JsonObject brand = store.find("brands", "id", num(goods, "brand_id"));
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "store_id", "name", "introduce", "main_image", "image", "video",
                    "price", "old_price", "brandName", "province", "city", "add_type", "detail"}) {
                if (goods.has(key)) {
                    item.add(key, goods.get(key));
                }
            }
            item.addProperty("qrcode", qrBase64("https://h5.mall.example/shareGoods.html?id=" + id(goods)));
            item.addProperty("manufacturer", owner == null ? "" : str(owner, "storeName"));
            item.addProperty("brandIcon", brand == null ? "" : str(brand, "icon"));
            item.addProperty("storePhone", owner == null ? "" : str(owner, "storePhone"));
            item.addProperty("vipStatus", viewer == null ? 0 : num(viewer, "vipStatus"));
            item.addProperty("collectionStatus", viewer != null && collection(store, viewer, id(goods)) != null ? 1 : 0);
            item.add("labelList", labelList(goods));
            List<JsonObject> comments = comments(store, id(goods));
            if (!comments.isEmpty()) {
                item.add("commentList", comment(store, comments.get(0)));
            }
            item.addProperty("commentListSize", comments.size());
            return data("goods", item);
        });
        // 收藏 / 取消收藏
        server.route("collectGoods", request -> {
            JsonObject user = server.user(request);
            int goodsId = request.num("goods_id", 0);
            if (store.find("goods", "id", goodsId) == null) {
                throw new AppServer.Fail(404, "商品不存在");
            }
            JsonObject row = collection(store, user, goodsId);
            if (row != null) {
                store.table("collections").remove(row);
            } else {
                JsonObject added = new JsonObject();
                added.addProperty("user_id", id(user));
                added.addProperty("type", "goods");
                added.addProperty("target_id", goodsId);
                store.table("collections").add(added);
            }
            return data("collectStatus", row == null ? 1 : 0);
        });
        // 商品的规格名与可选值（规格名如 "幅宽:190cm,开口:凸轮"）
        server.route("selectGoodsSpec", request -> {
            Map<String, List<String>> values = new LinkedHashMap<>();
            JsonArray images = new JsonArray();
            JsonObject goods = store.find("goods", "id", request.num("id", 0));
            for (JsonObject spec : store.where("specs", "goods_id", request.num("id", 0))) {
                for (Map.Entry<String, String> part : specParts(spec).entrySet()) {
                    List<String> list = values.get(part.getKey());
                    if (list == null) {
                        list = new ArrayList<>();
                        values.put(part.getKey(), list);
                    }
                    if (!list.contains(part.getValue())) {
                        list.add(part.getValue());
                    }
                }
                JsonObject image = new JsonObject();
                image.addProperty("image", spec.has("image") ? str(spec, "image") : goods == null ? "" : str(goods, "main_image"));
                images.add(image);
            }
            JsonArray specList = new JsonArray();
            for (Map.Entry<String, List<String>> e : values.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("name", e.getKey());
                JsonArray valueList = new JsonArray();
                for (String v : e.getValue()) {
                    valueList.add(v);
                }
                item.add("valueList", valueList);
                specList.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("specList", specList);
            data.add("goodsSpecList", images);
            return data;
        });
        // 选中的规格值组合（逗号分隔，顺序不限）对应的规格：价格、库存
        server.route("selectGoodsSpecDetail", request -> {
            String combination = request.str("combination");
            Set<String> chosen = new HashSet<>(Arrays.asList((combination == null ? "" : combination).split(",")));
            JsonObject goods = store.find("goods", "id", request.num("id", 0));
            for (JsonObject spec : store.where("specs", "goods_id", request.num("id", 0))) {
                if (new HashSet<>(specParts(spec).values()).equals(chosen)) {
                    if (num(spec, "stock") < 1) {
                        throw new AppServer.Fail(400, "该规格已售罄");
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("id", id(spec));
                    item.addProperty("image", spec.has("image") ? str(spec, "image") : goods == null ? "" : str(goods, "main_image"));
                    item.add("price", spec.get("price"));
                    item.addProperty("sku", num(spec, "stock"));
                    return data("spec", item);
                }
            }
            throw new AppServer.Fail(400, "没有该规格");
        });
        // 加入购物车：同一商品同一规格累加数量
        server.route("addCart", request -> {
            JsonObject user = server.user(request);
            JsonObject goods = store.find("goods", "id", request.num("goodsId", 0));
            if (goods == null || !isOnSale(goods)) {
                throw new AppServer.Fail(400, "商品不存在或已下架");
            }
            if (dbl(goods, "price") <= 0) {
                throw new AppServer.Fail(400, "价格面议的商品请联系商家");
            }
            int amount = request.num("goodsAmount", 1);
            if (amount < 1) {
                throw new AppServer.Fail(400, "商品数量不能小于1");
            }
            int specId = request.num("specId", 0);
            List<JsonObject> specs = store.where("specs", "goods_id", id(goods));
            JsonObject spec = null;
            for (JsonObject s : specs) {
                if (id(s) == specId) {
                    spec = s;
                }
            }
            if (!specs.isEmpty() && spec == null) {
                throw new AppServer.Fail(400, "请选择规格");
            }
            if (specs.isEmpty()) {
                specId = 0;
            }
            JsonObject row = null;
            for (JsonObject c : store.where("cart", "user_id", id(user))) {
                if (num(c, "goods_id") == id(goods) && num(c, "spec_id") == specId) {
                    row = c;
                }
            }
            int total = amount + (row == null ? 0 : num(row, "goods_amount"));
            if (spec != null && total > num(spec, "stock")) {
                throw new AppServer.Fail(400, "库存不足");
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", store.nextId("cart"));
                row.addProperty("user_id", id(user));
                row.addProperty("store_id", num(goods, "store_id"));
                row.addProperty("goods_id", id(goods));
                row.addProperty("spec_id", specId);
                store.table("cart").add(row);
            }
            row.addProperty("goods_amount", total);
            return null;
        });
        // 商品的全部评价，新的在前
        server.route("selectGoodsCommentList", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : page(comments(store, request.num("id", 0)), request, 10)) {
                JsonObject item = comment(store, e.getAsJsonObject());
                item.addProperty("image", str(e.getAsJsonObject(), "image"));
                list.add(item);
            }
            return data("commentList", list);
        });
        // 店铺二维码页：店名、图标、简介、店铺分享链接的二维码
        server.route("storeUserMessage", request -> {
            JsonObject owner = storeRow(store, request.num("storeId", 0));
            JsonObject data = new JsonObject();
            data.addProperty("storeName", str(owner, "storeName"));
            data.addProperty("companyIcon", str(owner, "storeIcon"));
            data.addProperty("introduction", str(owner, "introduction"));
            data.addProperty("qrCode", qrBase64("https://h5.storefront.example/shareStore.html?id=" + id(owner)));
            return data;
        });
        // 自己店铺的资料
        server.route("storeInfo", request -> {
            JsonObject owner = ownStore(server, request);
            JsonObject data = new JsonObject();
            data.addProperty("id", id(owner));
            data.addProperty("companyName", str(owner, "storeName"));
            data.addProperty("linkPhone", str(owner, "storePhone"));
            for (String key : new String[]{"detailAddress", "companyEmail", "introduction", "qualifications", "introductImages", "introduce"}) {
                data.addProperty(key, str(owner, key));
            }
            data.addProperty("addType", owner.has("addType") ? str(owner, "addType") : "1");
            return data;
        });
        server.route("storeUpdate", request -> {
            JsonObject owner = ownStore(server, request);
            if (request.num("id", 0) != id(owner)) {
                throw new AppServer.Fail(403, "只能修改自己的店铺");
            }
            owner.addProperty("storeName", request.str("companyName"));
            owner.addProperty("storePhone", request.str("linkPhone"));
            for (String key : new String[]{"detailAddress", "companyEmail", "introduction", "qualifications", "introductImages"}) {
                if (request.str(key) != null) {
                    owner.addProperty(key, request.str(key));
                }
            }
            return null;
        });
        // 店铺广告图（按类型，最多5张）
        server.route("imagesDetail", request -> {
            JsonObject owner = ownStore(server, request);
            JsonArray list = new JsonArray();
            for (JsonObject ad : storeAds(store, owner, request.num("type", -1))) {
                JsonObject item = new JsonObject();
                item.addProperty("image", str(ad, "image"));
                list.add(item);
            }
            return data("adList", list);
        });
        server.route("updateImages", request -> {
            JsonObject owner = ownStore(server, request);
            int type = request.num("type", -1);
            String image = request.str("image");
            String[] images = image == null || image.isEmpty() ? new String[0] : image.split(",");
            if (images.length > 5) {
                throw new AppServer.Fail(400, "最多上传5张图片");
            }
            store.table("storeAds").removeAll(storeAds(store, owner, type));
            for (String url : images) {
                JsonObject row = new JsonObject();
                row.addProperty("id", store.nextId("storeAds"));
                row.addProperty("user_id", id(owner));
                row.addProperty("type", type);
                row.addProperty("image", url);
                store.table("storeAds").add(row);
            }
            return null;
        });
    }

    /** 找产品的商品列表 */
    private static JsonObject lookGoods(Store store, AppServer.Request request) {
        String brandIds = request.str("goodsBrandId");
        Set<String> brands = brandIds == null || brandIds.isEmpty() ? null : new HashSet<>(Arrays.asList(brandIds.split(",")));
        String provinceText = request.str("province");
        Set<String> provinces = provinceText == null || provinceText.isEmpty() ? null : new HashSet<>(Arrays.asList(provinceText.split(",")));
        int start = request.num("startGoodsPrice", -1);
        int end = request.num("endGoodsPrice", -1);
        int categoryId = request.num("goodsCategoryId", 0);
        int discount = request.num("discount", -1);
        String name = request.str("name");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : onSale(store)) {
            double price = dbl(goods, "price");
            boolean discounted = dbl(goods, "old_price") > price && price > 0;
            if (brands != null && !brands.contains(str(goods, "brand_id"))
                    || provinces != null && !provinces.contains(str(goods, "province"))
                    || start >= 0 && price < start
                    || end >= 0 && price > end
                    || categoryId > 0 && !under(store, num(goods, "goods_category_id"), categoryId)
                    || discount == 1 && !discounted
                    || discount == 0 && discounted
                    || name != null && !name.isEmpty() && !str(goods, "name").contains(name)) {
                continue;
            }
            rows.add(goods);
        }
        // 销量、价格：1 降序，0 升序
        int sales = request.num("salesVolumeNum", -1);
        int priceSort = request.num("goodsPriceNum", -1);
        if (sales >= 0) {
            Comparator<JsonObject> bySales = Comparator.comparingInt(g -> num(g, "salesVolume"));
            rows.sort(sales == 1 ? bySales.reversed() : bySales);
        } else if (priceSort >= 0) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> dbl(g, "price"));
            rows.sort(priceSort == 1 ? byPrice.reversed() : byPrice);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : page(rows, request, 15)) {
            JsonObject goods = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("goodsId", id(goods));
            item.addProperty("goodsName", str(goods, "name"));
            item.addProperty("mainImage", str(goods, "main_image"));
            item.addProperty("goodsPrice", dbl(goods, "price"));
            item.addProperty("goodsLabel", String.join(",", labels(goods)));
            list.add(item);
        }
        return data("goodsList", list);
    }

    /** 我的发布：type 0 全部，1 待审核，2 已通过，3 已拒绝 */
    private static JsonObject myGoods(Store store, JsonObject seller, AppServer.Request request) {
        int type = request.num("type", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : store.where("goods", "store_id", id(seller))) {
            if (type == 0 || num(goods, "checkStatus") == type) {
                rows.add(goods);
            }
        }
        rows.sort(Comparator.comparingInt(Store::id).reversed());
        JsonArray list = new JsonArray();
        for (JsonElement e : page(rows, request, 10)) {
            JsonObject goods = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", id(goods));
            item.addProperty("name", str(goods, "name"));
            item.addProperty("mainImage", str(goods, "main_image"));
            item.add("price", goods.get("price"));
            item.addProperty("createTime", str(goods, "create_time"));
            item.addProperty("checkStatus", num(goods, "checkStatus"));
            // 列表里 "0" 为已上架、"1" 为已下架
            item.addProperty("showStatus", num(goods, "showStatus") == 1 ? "0" : "1");
            if (goods.has("tax")) {
                item.addProperty("isTax", num(goods, "tax"));
            }
            JsonArray labels = new JsonArray();
            for (String label : labels(goods)) {
                labels.add(label);
            }
            item.add("labelList", labels);
            list.add(item);
        }
        return data("list", list);
    }

    /** 发布商品选品牌：按关键字 */
    private static JsonObject brandNames(Store store, AppServer.Request request) {
        String key = request.str("keyWorld");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject brand : store.table("brands")) {
            if (key == null || str(brand, "name").contains(key)) {
                rows.add(brand);
            }
        }
        return data("brandList", idNames(toList(page(rows, request, 20)), "id"));
    }

    /** 找商家：有该分类（和品牌）在售商品的商家，各带几件商品 */
    private static JsonObject stores(Store store, AppServer.Request request) {
        String name = request.str("name");
        List<JsonObject> rows = new ArrayList<>();
        Map<Integer, List<JsonObject>> goodsOf = new HashMap<>();
        for (JsonObject owner : store.table("users")) {
            if (!owner.has("storeName") || name != null && !name.isEmpty() && !str(owner, "storeName").contains(name)) {
                continue;
            }
            List<JsonObject> goodsList = new ArrayList<>();
            for (JsonObject goods : onSale(store)) {
                if (num(goods, "store_id") == id(owner) && matchesCategoryAndBrand(store, goods, request)) {
                    goodsList.add(goods);
                }
            }
            if (!goodsList.isEmpty()) {
                rows.add(owner);
                goodsOf.put(id(owner), goodsList);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : page(rows, request, 10)) {
            JsonObject owner = e.getAsJsonObject();
            List<JsonObject> goodsList = goodsOf.get(id(owner));
            JsonArray brandGoods = new JsonArray();
            for (JsonObject goods : goodsList.subList(0, Math.min(3, goodsList.size()))) {
                JsonObject item = new JsonObject();
                item.addProperty("goodsId", id(goods));
                item.addProperty("mainImage", str(goods, "main_image"));
                item.addProperty("goodsName", str(goods, "name"));
                item.add("goodsPirce", goods.get("price"));
                brandGoods.add(item);
            }
            JsonObject item = new JsonObject();
            item.addProperty("storeId", id(owner));
            item.addProperty("companyIcon", str(owner, "storeIcon"));
            item.addProperty("companyName", str(owner, "storeName"));
            item.addProperty("introduction", str(owner, "introduction"));
            item.addProperty("brandGoodsImage", str(goodsList.get(0), "main_image"));
            item.addProperty("type", 0);
            item.add("brandGoodsList", brandGoods);
            list.add(item);
        }
        return data("brandList", list);
    }

    private static boolean matchesCategoryAndBrand(Store store, JsonObject goods, AppServer.Request request) {
        int categoryId = request.num("goodsCategoryId", 0);
        int brandId = request.num("brandId", 0);
        return (categoryId <= 0 || under(store, num(goods, "goods_category_id"), categoryId))
                && (brandId <= 0 || num(goods, "brand_id") == brandId);
    }

    /** 店铺（角色 2/4 的用户） */
    private static JsonObject storeRow(Store store, int storeId) throws AppServer.Fail {
        JsonObject owner = store.find("users", "id", storeId);
        if (owner == null || !owner.has("storeName")) {
            throw new AppServer.Fail(404, "店铺不存在");
        }
        return owner;
    }

    private static JsonObject ownStore(AppServer server, AppServer.Request request) throws AppServer.Fail {
        JsonObject user = server.user(request);
        if (num(user, "roleType") == 1) {
            throw new AppServer.Fail(403, "您还没有店铺");
        }
        return user;
    }

    private static List<JsonObject> storeAds(Store store, JsonObject owner, int type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ad : store.where("storeAds", "user_id", id(owner))) {
            if (num(ad, "type") == type) {
                rows.add(ad);
            }
        }
        return rows;
    }

    private static JsonObject collection(Store store, JsonObject user, int goodsId) {
        for (JsonObject row : store.where("collections", "user_id", id(user))) {
            if ("goods".equals(str(row, "type")) && num(row, "target_id") == goodsId) {
                return row;
            }
        }
        return null;
    }

    private static List<JsonObject> comments(Store store, int goodsId) {
        List<JsonObject> rows = new ArrayList<>(store.where("comments", "goods_id", goodsId));
        rows.sort(Comparator.comparingInt(Store::id).reversed());
        return rows;
    }

    private static JsonObject comment(Store store, JsonObject row) {
        JsonObject user = store.find("users", "id", num(row, "user_id"));
        JsonObject item = new JsonObject();
        item.addProperty("avatar_url", user == null ? "" : str(user, "avatarUrl"));
        item.addProperty("nickname", user == null ? "" : str(user, "nickname"));
        item.addProperty("createTime", str(row, "createTime"));
        item.addProperty("content", str(row, "content"));
        return item;
    }

    /** 在售：审核通过且上架，新发布的在前 */
    private static List<JsonObject> onSale(Store store) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : store.table("goods")) {
            if (isOnSale(goods)) {
                rows.add(goods);
            }
        }
        rows.sort(Comparator.comparingInt(Store::id).reversed());
        return rows;
    }

    private static boolean isOnSale(JsonObject goods) {
        return num(goods, "checkStatus") == 2 && num(goods, "showStatus") == 1;
    }

    private static List<JsonObject> children(Store store, int parentId) {
        return store.where("categories", "parentId", parentId);
    }

    /** 分类 categoryId 是否为 categoryId 本身或其上级 */
    private static boolean under(Store store, int goodsCategoryId, int categoryId) {
        for (JsonObject c = store.find("categories", "id", goodsCategoryId); c != null; c = store.find("categories", "id", num(c, "parentId"))) {
            if (id(c) == categoryId) {
                return true;
            }
        }
        return false;
    }

    /** "幅宽:190cm,开口:凸轮" → {幅宽=190cm, 开口=凸轮} */
    private static Map<String, String> specParts(JsonObject spec) {
        Map<String, String> parts = new LinkedHashMap<>();
        for (String part : str(spec, "name").split(",")) {
            String[] kv = part.split(":", 2);
            parts.put(kv.length > 1 ? kv[0] : "规格", kv[kv.length - 1]);
        }
        return parts;
    }

    private static List<String> labels(JsonObject goods) {
        List<String> list = new ArrayList<>();
        if (goods.has("labels")) {
            for (JsonElement e : goods.getAsJsonArray("labels")) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    private static JsonArray labelList(JsonObject goods) {
        JsonArray list = new JsonArray();
        for (String label : labels(goods)) {
            JsonObject item = new JsonObject();
            item.addProperty("name", label);
            list.add(item);
        }
        return list;
    }

    private static JsonArray idNames(List<JsonObject> rows, String idName) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty(idName, id(row));
            item.addProperty("name", str(row, "name"));
            list.add(item);
        }
        return list;
    }

    private static JsonArray page(List<JsonObject> rows, AppServer.Request request, int pageSize) {
        return Store.page(rows, request.num("page", 1), request.num("pageSize", pageSize));
    }

    private static List<JsonObject> toList(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private static double dbl(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** 文字的二维码，PNG 的 base64 */
    static String qrBase64(String text) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200, hints);
            return Base64.getEncoder().encodeToString(png(matrix));
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 黑白图写成 8 位灰度 PNG */
    private static byte[] png(BitMatrix matrix) throws IOException {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    z.write(matrix.get(x, y) ? 0 : 255);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(out);
        data.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(header);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 0, 0, 0, 0});
        chunk(data, "IHDR", header.toByteArray());
        chunk(data, "IDAT", raw.toByteArray());
        chunk(data, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        out.writeInt(body.length);
        out.write(name);
        out.write(body);
        out.writeInt((int) crc.getValue());
    }
}
