/*
 * Part of the app-server stand-in: its in-memory tables, seeded from the data files that the routes
 * name (appserver/*.json, one per area), in which "${base}" stands for the server's own URL.
 */
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final List<String> seedFiles = new ArrayList<>();

    /** Names a data file (under appserver/) that seeds the tables. */
    public synchronized void seedFile(String name) {
        seedFiles.add(name);
    }

    /** Empties every table and loads the seed files again. */
    public synchronized void seed(String baseUrl) {
        tables.clear();
        for (String name : seedFiles) {
            try (InputStream in = Store.class.getResourceAsStream("/appserver/" + name)) {
                String text = new String(AppServer.readAll(in), StandardCharsets.UTF_8).replace("${base}", baseUrl);
                JsonObject seed = new JsonParser().parse(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                    for (JsonElement row : table.getValue().getAsJsonArray()) {
                        table(table.getKey()).add(row.getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("appserver/" + name, e);
            }
        }
    }

    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The next free id of a table (its rows' "id" + 1). */
    public synchronized int nextId(String name) {
        int max = 0;
        for (JsonObject row : table(name)) {
            if (row.has("id")) {
                max = Math.max(max, row.get("id").getAsInt());
            }
        }
        return max + 1;
    }

    /** The first row of a table whose field equals the value given (compared as text), or null. */
    public synchronized JsonObject find(String name, String field, Object value) {
        for (JsonObject row : table(name)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** The rows of a table whose field equals the value given (compared as text). */
    public synchronized List<JsonObject> where(String name, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(name)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** One page (1-based) of rows: the rows of that page, as a JSON array. */
    public static JsonArray page(List<JsonObject> rows, int page, int pageSize) {
        JsonArray array = new JsonArray();
        for (int i = (page - 1) * pageSize; i >= 0 && i < rows.size() && i < page * pageSize; i++) {
            array.add(rows.get(i));
        }
        return array;
    }

    /** Whether rows exist after the given page. */
    public static boolean hasMore(List<JsonObject> rows, int page, int pageSize) {
        return rows.size() > page * pageSize;
    }

    public JsonArray array(String name) {
        JsonArray array = new JsonArray();
        for (JsonObject row : table(name)) {
            array.add(row);
        }
        return array;
    }

    /** A reply's data object with one member. */
    public static JsonObject data(String key, Object value) {
        JsonObject data = new JsonObject();
        data.add(key, value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value));
        return data;
    }

    public static int id(JsonObject row) {
        return num(row, "id");
    }

    /** A row's field as a whole number: 0 when the row, the field or its text is missing. */
    public static int num(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : (int) e.getAsDouble();
    }

    /** A row's field as text: "" when the row or the field is missing. */
    public static String str(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The first of the fields that isn't empty, as text. */
    public static String first(JsonObject row, String... keys) {
        for (String key : keys) {
            if (!str(row, key).isEmpty()) {
                return str(row, key);
            }
        }
        return "";
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
