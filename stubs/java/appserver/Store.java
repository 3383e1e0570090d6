/*
 * Part of the app-server stand-in: its in-memory tables, seeded from appserver/seed.json, in which
 * "${base}" stands for the server's own URL.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();

    /** Empties every table and loads the seed again. */
    public synchronized void seed(String baseUrl) {
        tables.clear();
        try (InputStream in = Store.class.getResourceAsStream("/appserver/seed.json")) {
            String text = new String(AppServer.readAll(in), StandardCharsets.UTF_8).replace("${base}", baseUrl);
            JsonObject seed = new JsonParser().parse(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    table(table.getKey()).add(row.getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("appserver/seed.json", e);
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

    public JsonArray array(String name) {
        JsonArray array = new JsonArray();
        for (JsonObject row : table(name)) {
            array.add(row);
        }
        return array;
    }
}
