/*
 * A small working replacement for the app's content server, written for this project: it answers
 * every endpoint of MyServiceApi and the feedback form from the data file stubs/server/data.json,
 * and serves stubs/server/files/ under /files/.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * Listens on 127.0.0.1 with the JDK's HttpServer. API calls are POSTs with their parameters in the
 * query string, and every answer is the HttpResult envelope {"code":..,"msg":..,"data":..} sent
 * with HTTP status 200; code 200 means success. The data directory is the system property
 * "stub.server.dir", by default stubs/server under the working directory. Relative URLs in the
 * data ("files/cover1.png") are answered as absolute ones on this server's own address.
 */
public class ContentServer {

    public static final int DEFAULT_PORT = 18765;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private final Path dir;
    private final String base;
    private final JsonObject data;
    /** WeChat users by openId; guests are not kept. */
    private final Map<String, JsonObject> users = new HashMap<>();
    private int nextUserId = 1001;
    private final List<Map<String, String>> feedbacks = new CopyOnWriteArrayList<>();

    private ContentServer(int port) throws IOException {
        dir = Paths.get(System.getProperty("stub.server.dir", "stubs/server"));
        try (Reader r = Files.newBufferedReader(dir.resolve("data.json"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(r, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
    }

    /**
     * Loads the data file and starts serving on the given port (0 picks a free one).
     */
    public static ContentServer start(int port) {
        try {
            ContentServer s = new ContentServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** This server's address with a trailing slash, e.g. http://127.0.0.1:18765/. */
    public String baseUrl() {
        return base;
    }

    /** The feedback forms received so far, each as its submitted fields. */
    public List<Map<String, String>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Starts on the default port, or the one given as the first argument, and keeps running. */
    public static void main(String[] args) {
        ContentServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Content server at " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                file(ex, path.substring("/files/".length()));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> p = params(ex.getRequestURI().getRawQuery());
            JsonObject answer;
            switch (path) {
                case "/api/configAll/getConfigAll": answer = ok(config()); break;
                case "/api/users/wxUserLogin": answer = ok(login(p)); break;
                case "/api/guqin/getListenPage":
                    String parent = p.get("prentListenId");
                    if (parent == null) throw new IllegalArgumentException("缺少参数 prentListenId");
                    answer = ok(page(p, items("listen", o -> parent.equals(str(o, "prentListenId")))));
                    break;
                case "/api/guqin/getListenPage2":
                    answer = ok(page(p, items("listen", o -> !"0".equals(str(o, "prentListenId")))));
                    break;
                case "/api/guqin/getInfoPage": answer = ok(page(p, items("info", o -> true))); break;
                case "/api/guqin/getInfoContent": answer = infoContent(p.get("infoId")); break;
                case "/api/guqin/getVideoPage":
                    int type = number(p, "type");
                    answer = ok(page(p, items("video", o -> o.get("type").getAsInt() == type)));
                    break;
                case "/appManage/api/users/feedback":
                    p.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                    answer = feedback(p);
                    break;
                default:
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
            }
            json(ex, answer);
        } catch (IllegalArgumentException e) {
            json(ex, result(400, e.getMessage(), null));
        } catch (RuntimeException e) {
            json(ex, result(500, String.valueOf(e), null));
        }
    }

    /** {"info":{"info":{paySwitch, yhxy, yszc, kfWx, kfTell}}}, the page URLs made absolute. */
    private JsonObject config() {
        JsonObject c = data.getAsJsonObject("config").deepCopy();
        c.addProperty("yhxy", url(str(c, "yhxy")));
        c.addProperty("yszc", url(str(c, "yszc")));
        return wrap("info", wrap("info", c));
    }

    /**
     * With an openId, that WeChat user (created on first use from name and img), logged in;
     * without one, a new guest with a fresh id and alias, not logged in.
     */
    private synchronized JsonObject login(Map<String, String> p) {
        String openId = p.getOrDefault("openId", "");
        JsonObject user = users.get(openId);
        if (user == null) {
            boolean wx = !openId.isEmpty();
            String id = String.valueOf(nextUserId++);
            user = new JsonObject();
            user.addProperty("userId", id);
            user.addProperty("login", wx);
            user.addProperty("img", wx ? p.getOrDefault("img", "") : "");
            user.addProperty("userName", wx ? p.getOrDefault("name", "") : "");
            user.addProperty("userAlia", "GQ" + id);
            if (wx) users.put(openId, user);
        }
        return user;
    }

    private JsonObject infoContent(String infoId) {
        for (JsonObject o : items("info", o -> str(o, "infoId").equals(infoId))) {
            JsonObject c = new JsonObject();
            c.addProperty("infoId", infoId);
            c.addProperty("title", str(o, "title"));
            c.addProperty("content", str(o, "content"));
            return ok(c);
        }
        return result(500, "资讯不存在: " + infoId, null);
    }

    private JsonObject feedback(Map<String, String> p) {
        if (p.getOrDefault("content", "").trim().isEmpty() || p.getOrDefault("contactInfo", "").trim().isEmpty()) {
            return result(400, "请填写反馈内容和联系方式", null);
        }
        feedbacks.add(p);
        return result(200, "反馈成功", null);
    }

    /**
     * {"total","pageNum","pageSize","list"}: page pageNum (from 1) of pageSize items; a page past
     * the end has an empty list.
     */
    private JsonObject page(Map<String, String> p, List<JsonObject> items) {
        int num = number(p, "pageNum"), size = number(p, "pageSize");
        if (num < 1 || size < 1) throw new IllegalArgumentException("pageNum 和 pageSize 须为正整数");
        JsonArray list = new JsonArray();
        for (long i = (long) (num - 1) * size; i < Math.min(items.size(), (long) num * size); i++) {
            list.add(out(items.get((int) i)));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", items.size());
        page.addProperty("pageNum", num);
        page.addProperty("pageSize", size);
        page.add("list", list);
        return page;
    }

    /**
     * A data item as answered: its "cover" and "audio" become resourceOut.coverImg and
     * resourceOut.audio lists of absolute URLs, the HTML is left out, and a listen item gets its
     * child count as total.
     */
    private JsonObject out(JsonObject src) {
        JsonObject o = src.deepCopy();
        JsonObject res = new JsonObject();
        res.add("coverImg", urls(o.remove("cover")));
        res.add("audio", urls(o.remove("audio")));
        o.remove("content");
        o.add("resourceOut", res);
        if (o.has("listenId")) {
            String id = str(o, "listenId");
            o.addProperty("total", items("listen", c -> id.equals(str(c, "prentListenId"))).size());
        }
        return o;
    }

    private List<JsonObject> items(String key, Predicate<JsonObject> keep) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            if (keep.test(e.getAsJsonObject())) r.add(e.getAsJsonObject());
        }
        return r;
    }

    private JsonArray urls(JsonElement rel) {
        JsonArray a = new JsonArray();
        if (rel != null) a.add(url(rel.getAsString()));
        return a;
    }

    private String url(String rel) {
        return rel.isEmpty() || rel.startsWith("http") ? rel : base + rel;
    }

    private void file(HttpExchange ex, String name) throws IOException {
        Path root = dir.resolve("files").toAbsolutePath().normalize();
        Path f = root.resolve(URLDecoder.decode(name, StandardCharsets.UTF_8)).normalize();
        if (!f.startsWith(root) || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String n = f.getFileName().toString();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".wav") ? "audio/wav"
                : n.endsWith(".html") ? "text/html; charset=utf-8" : n.endsWith(".mp4") ? "video/mp4"
                : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f));
    }

    private JsonObject ok(JsonElement d) {
        return result(200, "success", d);
    }

    private static JsonObject result(int code, String msg, JsonElement d) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", d);
        return r;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int number(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("参数 " + key + " 缺失或无效");
        }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private void json(HttpExchange ex, JsonObject body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }
}
