/*
 * Stand-in for the app server (https://api.app.example/app-server/), which can't be had: a small HTTP
 * server on the JDK's com.sun.net.httpserver. Every NetApi path is a route that does the work from
 * the in-memory Store (seeded from one data file per area under appserver/) and the request: a JSON body (and
 * query parameters) and the "token" header in, {"code","msg","data"} out. Uploads are kept and served back under files/.
 * Run alone: java -cp <classpath> appserver.AppServer [port] (or -Dapp.server.port=..., default 8080)
 */
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class AppServer {
    /** One route: reads the request, answers data (or throws Fail for a refusal). */
    public interface Route {
        Object handle(Request request) throws Fail;
    }

    /** A refusal with the server's code and message. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** What a route reads: the token, the JSON body's fields, an uploaded file. */
    public static class Request {
        public final String token;
        public final JsonObject body;
        public final byte[] file;
        public final String fileName;

        Request(String token, JsonObject body, byte[] file, String fileName) {
            this.token = token;
            this.body = body;
            this.file = file;
            this.fileName = fileName;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int num(String key, int def) {
            String s = str(key);
            if (s == null || s.isEmpty()) {
                return def;
            }
            return (int) Double.parseDouble(s);
        }
    }

    private static final Gson GSON = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> plainRoutes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Store store;
    private HttpServer server;
    private String url;

    public AppServer() {
        store = new Store();
        ShellApi.register(this);
        RecruitApi.register(this);
        PurchaseApi.register(this);
        MessageApi.register(this);
        SellingApi.register(this);
        GoodsApi.register(this);
        OrderApi.register(this);
        WalletApi.register(this);
        HomeApi.register(this);
        ExhibitionApi.register(this);
        AccountApi.register(this);
        RefundApi.register(this);
        MineApi.register(this);
    }

    public Store store() {
        return store;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /**
     * A route of an outside service this server also stands in for (WeChat's OAuth), at /path on
     * the server's root: answers its data as it is, with no {"code","msg","data"} around it.
     */
    public void plainRoute(String path, Route route) {
        plainRoutes.put(path, route);
    }

    /** Starts on the port given (0: a free one) and seeds the store. */
    public AppServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app-server/";
        store.seed(url);
        server.createContext("/app-server/", this::serve);
        server.createContext("/", this::servePlain);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return this;
    }

    public String url() {
        return url;
    }

    /** The server's root, where the plain routes are. */
    public String rootUrl() {
        return url.substring(0, url.length() - "app-server/".length());
    }

    public void stop() {
        server.stop(0);
    }

    /** The signed-in user the request's token names; refuses (code 401) when there is none. */
    public JsonObject user(Request request) throws Fail {
        JsonObject user = userOrNull(request);
        if (user == null) {
            throw new Fail(401, "请先登录");
        }
        return user;
    }

    /** The signed-in user the request's token names, or null. */
    public JsonObject userOrNull(Request request) {
        if (request.token == null || request.token.isEmpty()) {
            return null;
        }
        return store.find("users", "token", request.token);
    }

    /** Keeps an uploaded file and gives the URL it is served at. */
    public String keepFile(String name, byte[] data) {
        synchronized (files) {
            String key = (files.size() + 1) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(key, data);
            return url + "files/" + key;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/app-server/".length());
        byte[] in = readAll(exchange.getRequestBody());
        if (path.startsWith("files/")) {
            byte[] data = fileData(path.substring("files/".length()));
            send(exchange, data == null ? 404 : 200, data == null ? new byte[0] : data, "image/png");
            return;
        }
        Route route = routes.get(path);
        JsonObject answer = new JsonObject();
        if (route == null) {
            send(exchange, 404, "{\"code\":404,\"msg\":\"no such path\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        try {
            Request request = request(exchange, in);
            Object data;
            synchronized (store) {
                data = route.handle(request);
            }
            answer.addProperty("code", 200);
            answer.addProperty("msg", "成功");
            if (data != null) {
                answer.add("data", GSON.toJsonTree(data));
            }
        } catch (Fail fail) {
            answer.addProperty("code", fail.code);
            answer.addProperty("msg", fail.getMessage());
        }
        send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    private void servePlain(HttpExchange exchange) throws IOException {
        Route route = plainRoutes.get(exchange.getRequestURI().getPath().substring(1));
        byte[] in = readAll(exchange.getRequestBody());
        if (route == null) {
            send(exchange, 404, new byte[0], "application/json");
            return;
        }
        Object data;
        try {
            synchronized (store) {
                data = route.handle(request(exchange, in));
            }
        } catch (Fail fail) {
            send(exchange, fail.code, fail.getMessage().getBytes(StandardCharsets.UTF_8), "text/plain;charset=utf-8");
            return;
        }
        send(exchange, 200, GSON.toJson(data).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    private byte[] fileData(String key) throws IOException {
        synchronized (files) {
            if (files.containsKey(key)) {
                return files.get(key);
            }
        }
        InputStream seeded = AppServer.class.getResourceAsStream("/appserver/files/" + key);
        return seeded == null ? null : readAll(seeded);
    }

    private Request request(HttpExchange exchange, byte[] in) {
        String token = exchange.getRequestHeaders().getFirst("token");
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            return Multipart.parse(token, type, in);
        }
        String text = new String(in, StandardCharsets.UTF_8).trim();
        JsonObject body = text.startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                body.addProperty(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        return new Request(token, body, null, null);
    }

    private static String decode(String s) {
        try {
            return java.net.URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] out, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer().start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("app.server.port", 8080));
        System.out.println("App server stand-in at " + server.url());
        System.out.println("WeChat OAuth stand-in at " + server.rootUrl() + " (wx.api.url)");
    }
}
