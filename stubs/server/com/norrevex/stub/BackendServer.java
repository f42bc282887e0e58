// Stand-in for the app's backend HTTP server: the API of ProfileApi (login, user, pay, coupons,
// rating, gifts, feeds, system notifications) and its web pages, with users, sessions, orders and coupons kept in memory and
// seeded from stubs/server/data. Every answer is a CommonRsp {code, msg, data} computed from that
// state and the request.
package com.norrevex.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

public class BackendServer {
    private static final Gson GSON = new Gson();
    private static final String DEFAULT_REGION = "US";
    private static final long DAY_MS = 24L * 3600 * 1000;

    private record Session(long uid, String secret) {}

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    /** "password:digits", "third:type:token" or "device:id" -> uid. */
    private final Map<String, Long> identities = new HashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<Long, Float> ratings = new HashMap<>();
    private final JsonObject payOptions;
    private final JsonObject payDetails;
    private final JsonArray giftTypes;
    private final JsonObject coupons;
    private final JsonObject feedData;
    /** System notifications of every user, oldest first; each has its uid. */
    private final List<JsonObject> notifications = new ArrayList<>();
    private BiConsumer<Long, JsonObject> sysNotifyListener;
    private long nextNotifyId = 1;
    private long nextUid = 30001;
    private long nextOrder = 100000001;

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + getPort() + "/";
        for (JsonElement e : load("users.json").getAsJsonArray()) {
            JsonObject u = e.getAsJsonObject();
            long uid = u.get("uid").getAsLong();
            users.put(uid, u);
            identities.put("password:" + u.get("account").getAsString(), uid);
            nextUid = Math.max(nextUid, uid + 1);
        }
        JsonObject pay = load("pay.json").getAsJsonObject();
        payOptions = pay.getAsJsonObject("options");
        payDetails = pay.getAsJsonObject("details");
        giftTypes = load("gifts.json").getAsJsonArray();
        coupons = load("coupons.json").getAsJsonObject();
        feedData = load("feeds.json").getAsJsonObject();
        for (JsonElement e : load("notifications.json").getAsJsonArray()) {
            JsonObject n = e.getAsJsonObject();
            n.addProperty("id", nextNotifyId++);
            notifications.add(n);
        }
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---- Hooks for tests only (never reachable over HTTP) ----

    /** Marks an unpaid order paid and credits its user (coins, or VIP days). */
    public synchronized boolean markOrderPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null || o.get("paid").getAsBoolean()) return false;
        o.addProperty("paid", true);
        JsonObject u = users.get(o.get("uid").getAsLong());
        JsonObject option = findOption(o.get("option").getAsInt());
        u.addProperty("first_paid", true);
        if (option == null) return true;
        int value = option.get("value").getAsInt();
        if (option.has("is_vip") && option.get("is_vip").getAsBoolean()) {
            long from = Math.max(System.currentTimeMillis(), longOf(u, "vip_expire_time"));
            u.addProperty("vip_expire_time", from + value * DAY_MS);
        } else {
            int extra = option.has("extra_value") ? option.get("extra_value").getAsInt() : 0;
            u.addProperty("coins", longOf(u, "coins") + value + extra);
        }
        return true;
    }

    public synchronized void expireSession(String session) {
        sessions.remove(session);
    }

    /** The newest live session of a user, or null. */
    public synchronized String sessionOf(long uid) {
        String found = null;
        for (Map.Entry<String, Session> e : sessions.entrySet()) if (e.getValue().uid == uid) found = e.getKey();
        return found;
    }

    /** The user of a live session, or 0. */
    public synchronized long userIdOfSession(String session) {
        Session s = session == null ? null : sessions.get(session);
        return s == null ? 0 : s.uid;
    }

    public synchronized long coinsOf(long uid) {
        return longOf(users.get(uid), "coins");
    }

    /** The last score the user rated, or null. */
    public synchronized Float ratingOf(long uid) {
        return ratings.get(uid);
    }

    /** Adds a system notification for the user (the socket server pushes it); its id. */
    public long addSysNotify(long uid, String title, String content) {
        JsonObject n = new JsonObject();
        BiConsumer<Long, JsonObject> listener;
        synchronized (this) {
            n.addProperty("id", nextNotifyId++);
            n.addProperty("uid", uid);
            n.addProperty("title", title);
            n.addProperty("content", content);
            n.addProperty("create_time", System.currentTimeMillis());
            notifications.add(n);
            listener = sysNotifyListener;
        }
        if (listener != null) listener.accept(uid, n);
        return n.get("id").getAsLong();
    }

    /** The ids of the user's system notifications, oldest first. */
    public synchronized List<Long> sysNotifyIds(long uid) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject n : notifications) if (n.get("uid").getAsLong() == uid) ids.add(n.get("id").getAsLong());
        return ids;
    }

    // ---- For the socket server ----

    synchronized void setSysNotifyListener(BiConsumer<Long, JsonObject> listener) {
        sysNotifyListener = listener;
    }

    synchronized boolean userExists(long uid) {
        return users.containsKey(uid);
    }

    /** The user of a live session whose secret matches, or 0. */
    synchronized long checkSession(String session, String secret) {
        Session s = session == null ? null : sessions.get(session);
        return s != null && s.secret.equals(secret) ? s.uid : 0;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        int status = 200;
        byte[] body;
        try {
            if (path.startsWith("/page/")) {
                type = "text/html; charset=utf-8";
                String html = page(path.substring(6), params(ex.getRequestURI().getRawQuery()));
                if (html == null) status = 404;
                body = (html == null ? "Not found" : html).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/img/")) {
                type = "image/png";
                body = png(path.substring(5));
            } else {
                Map<String, String> p = params(ex.getRequestURI().getRawQuery());
                p.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                body = GSON.toJson(api(path.substring(1), p, ex.getRequestHeaders())).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            body = GSON.toJson(rsp(1, "Bad request: " + e, null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private synchronized JsonObject api(String path, Map<String, String> p, Headers h) {
        switch (path) {
            case "login/password": {
                String account = p.getOrDefault("account", "").replaceFirst("^\\+", "");
                Long uid = identities.get("password:" + account);
                JsonObject u = uid == null ? null : users.get(uid);
                if (u == null || !u.get("password").getAsString().equals(p.get("password"))) {
                    return rsp(1, "Wrong account or password", null);
                }
                return login(u);
            }
            case "login/third": {
                String token = p.getOrDefault("token", ""), kind = p.getOrDefault("type", "");
                if (token.isEmpty()) return rsp(1, "Login failed: no token", null);
                if (!kind.equals("5") && !kind.equals("6") && !kind.equals("8")) return rsp(1, "Unsupported login type", null);
                return login(identity("third:" + kind + ":" + token, token.length() > 20 ? token.substring(0, 20) : token));
            }
            case "login/device": {
                JsonObject info = JsonParser.parseString(p.getOrDefault("client_info", "{}")).getAsJsonObject();
                String device = info.has("device_id") ? info.get("device_id").getAsString() : "";
                if (device.isEmpty()) return rsp(1, "Login failed: no device id", null);
                return login(identity("device:" + device, "Guest " + device.substring(0, Math.min(6, device.length()))));
            }
            default:
        }
        long uid = checkSession(h.getFirst("session"), h.getFirst("secret"));
        if (uid == 0) return rsp(401, "Session expired", null);
        JsonObject u = users.get(uid);
        switch (path) {
            case "user/info":
                return rsp(0, "", userJson(u));
            case "pay/options":
                return rsp(0, "", payOptionsFor(u));
            case "pay/detail": {
                JsonObject option = new JsonObject();
                JsonElement detail = payDetails.get(p.getOrDefault("id", ""));
                if (detail == null) return rsp(1, "No such pay option", null);
                option.add("option", detail);
                return rsp(0, "", option);
            }
            case "pay/order":
                return createOrder(uid, p);
            case "pay/check": {
                JsonArray result = new JsonArray();
                for (JsonElement e : JsonParser.parseString(p.getOrDefault("orders", "[]")).getAsJsonArray()) {
                    JsonObject o = orders.get(e.getAsJsonObject().get("pay_order_id").getAsString());
                    if (o == null || o.get("uid").getAsLong() != uid) continue;
                    boolean paid = o.get("paid").getAsBoolean();
                    JsonObject order = new JsonObject();
                    order.addProperty("id", o.get("id").getAsLong());
                    order.addProperty("account_type", 0);
                    order.addProperty("base_total_price", o.get("price").getAsDouble());
                    order.addProperty("base_currency", "USD");
                    order.addProperty("status", paid ? 1 : 0);
                    JsonObject info = new JsonObject();
                    info.addProperty("result", paid ? 1 : 0);
                    info.add("order", order);
                    result.add(info);
                }
                JsonObject data = new JsonObject();
                data.add("orders", result);
                return rsp(0, "", data);
            }
            case "coupons": {
                int type = Integer.parseInt(p.getOrDefault("type", "0"));
                JsonArray list = new JsonArray();
                if (coupons.has(String.valueOf(uid))) {
                    for (JsonElement c : coupons.getAsJsonArray(String.valueOf(uid))) {
                        if (type == 0 || c.getAsJsonObject().get("type").getAsInt() == type) list.add(c);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("coupons", list);
                return rsp(0, "", data);
            }
            case "rate":
                ratings.put(uid, Float.parseFloat(p.getOrDefault("score", "0")));
                return rsp(0, "", new JsonObject());
            case "gift/types":
                return rsp(0, "", giftTypes);
            case "feeds": {
                List<JsonElement> all = new ArrayList<>();
                for (JsonElement e : feedData.getAsJsonArray("feeds")) all.add(0, feedJson(e.getAsJsonObject()));
                return rsp(0, "", page(all, intOf(p, "page", 1), intOf(p, "size", 10)));
            }
            case "feed/bullets": {
                JsonArray bullets = new JsonArray();
                for (JsonElement e : feedData.getAsJsonArray("bullets")) {
                    JsonObject b = e.getAsJsonObject(), out = new JsonObject();
                    out.add("from", userJson(users.get(b.get("from").getAsLong())));
                    out.add("to", userJson(users.get(b.get("to").getAsLong())));
                    out.add("gift", findGift(b.get("gift").getAsLong()));
                    bullets.add(out);
                }
                JsonObject data = new JsonObject();
                data.add("bullets", bullets);
                return rsp(0, "", data);
            }
            case "sysnotify/list":
                return rsp(0, "", page(notificationsOf(uid, Long.MAX_VALUE, true), intOf(p, "page", 1), intOf(p, "size", 20)));
            case "sysnotify/older":
                return rsp(0, "", page(notificationsOf(uid, Long.parseLong(p.get("id")), true), 1, intOf(p, "size", 20)));
            case "sysnotify/newer":
                return rsp(0, "", page(notificationsOf(uid, Long.parseLong(p.get("id")), false), 1, Integer.MAX_VALUE));
            case "sysnotify/delete": {
                long id = Long.parseLong(p.getOrDefault("id", "0"));
                boolean removed = notifications.removeIf(n -> n.get("id").getAsLong() == id && n.get("uid").getAsLong() == uid);
                return removed ? rsp(0, "", new JsonObject()) : rsp(1, "No such notification", null);
            }
            default:
                return rsp(404, "Unknown request: " + path, null);
        }
    }

    /** A post with its owner as the feed shows them: with call price and country. */
    private JsonObject feedJson(JsonObject feed) {
        JsonObject out = feed.deepCopy(), owner = users.get(feed.get("uid").getAsLong());
        JsonObject user = userJson(owner);
        user.add("chat_price", feedData.getAsJsonObject("chat_prices").get(String.valueOf(feed.get("uid").getAsLong())));
        user.add("country", feedData.getAsJsonObject("countries").get(owner.get("region").getAsString()));
        out.remove("uid");
        out.add("user", user);
        return out;
    }

    private JsonElement findGift(long id) {
        for (JsonElement type : giftTypes) {
            for (JsonElement g : type.getAsJsonObject().getAsJsonArray("gifts")) {
                if (g.getAsJsonObject().get("id").getAsLong() == id) return g;
            }
        }
        return null;
    }

    /** The user's notifications older (newest first) or newer (oldest first) than the id. */
    private List<JsonElement> notificationsOf(long uid, long id, boolean older) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject n : notifications) {
            long nid = n.get("id").getAsLong();
            if (n.get("uid").getAsLong() != uid || (older ? nid >= id : nid <= id)) continue;
            JsonObject out = n.deepCopy();
            out.remove("uid");
            if (older) list.add(0, out); else list.add(out);
        }
        return list;
    }

    /** One page (from 1) of the list, with whether more follow. */
    private static JsonObject page(List<JsonElement> all, int page, int size) {
        JsonArray records = new JsonArray();
        int from = (int) Math.min((long) (page - 1) * size, all.size()), to = (int) Math.min((long) from + size, all.size());
        for (JsonElement e : all.subList(from, to)) records.add(e);
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.addProperty("total", all.size());
        data.addProperty("has_more", to < all.size());
        data.add("records", records);
        return data;
    }

    private static int intOf(Map<String, String> p, String key, int fallback) {
        return p.containsKey(key) ? Integer.parseInt(p.get(key)) : fallback;
    }

    private JsonObject login(JsonObject u) {
        if (u.has("blocked") && u.get("blocked").getAsBoolean()) return rsp(9040, "Your account has been blocked", null);
        String session = token(), secret = token();
        sessions.put(session, new Session(u.get("uid").getAsLong(), secret));
        JsonObject data = new JsonObject();
        data.add("user", userJson(u));
        data.addProperty("session", session);
        data.addProperty("secret", secret);
        return rsp(0, "", data);
    }

    /** The user of a third-party or device identity; a new identity makes a new user. */
    private JsonObject identity(String key, String nick) {
        Long uid = identities.get(key);
        if (uid != null) return users.get(uid);
        JsonObject u = new JsonObject();
        long id = nextUid++;
        u.addProperty("uid", id);
        u.addProperty("ucode", "6" + id);
        u.addProperty("nick_name", nick);
        u.addProperty("avatar_url", base + "img/u" + id + ".png");
        u.addProperty("gender", 0);
        u.addProperty("region", DEFAULT_REGION);
        u.addProperty("coins", 0);
        users.put(id, u);
        identities.put(key, id);
        return u;
    }

    /** The user as the app's User class reads it. */
    static JsonObject userJson(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"uid", "ucode", "nick_name", "avatar_url", "gender"}) o.add(k, u.get(k));
        o.addProperty("area", u.get("region").getAsString());
        o.addProperty("has_pwd", u.has("password"));
        JsonObject extend = new JsonObject();
        long vipUntil = longOf(u, "vip_expire_time");
        extend.addProperty("vip", vipUntil > System.currentTimeMillis() ? 1 : 0);
        extend.addProperty("vip_expire_time", vipUntil);
        extend.addProperty("region_code", u.get("region").getAsString());
        o.add("extend", extend);
        return o;
    }

    /** The pay options; the first-recharge offer (group_id "1") only until the user has paid. */
    private JsonObject payOptionsFor(JsonObject u) {
        JsonObject all = new JsonObject();
        boolean paid = u.has("first_paid");
        for (String list : new String[]{"popup", "common", "vip"}) {
            JsonArray items = new JsonArray();
            for (JsonElement e : payOptions.getAsJsonArray(list)) {
                JsonElement group = e.getAsJsonObject().get("group_id");
                if (!paid || group == null || !group.getAsString().equals("1")) items.add(e);
            }
            all.add(list, items);
        }
        return all;
    }

    private JsonObject createOrder(long uid, Map<String, String> p) {
        JsonObject detail = (JsonObject) payDetails.get(p.getOrDefault("id", ""));
        if (detail == null) return rsp(1, "No such pay option", null);
        int mode = Integer.parseInt(p.getOrDefault("pay_mode", "0"));
        JsonObject price = null;
        for (JsonElement e : detail.getAsJsonArray("pay_mode_prices")) {
            if (e.getAsJsonObject().get("pay_mode").getAsInt() == mode) price = e.getAsJsonObject();
        }
        if (price == null) return rsp(1, "Unsupported pay mode", null);
        JsonObject ext = JsonParser.parseString(p.getOrDefault("ext", "{}")).getAsJsonObject();
        String id = String.valueOf(nextOrder++);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("uid", uid);
        o.addProperty("option", detail.get("id").getAsInt());
        o.addProperty("pay_mode", mode);
        o.addProperty("source_type", ext.has("source_type") ? ext.get("source_type").getAsString() : "0");
        o.addProperty("price", Double.parseDouble(price.get("price").getAsString().replaceAll("[^0-9.]", "")));
        o.addProperty("paid", false);
        orders.put(id, o);
        JsonObject info = new JsonObject();
        info.addProperty("order_id", id);
        info.addProperty("check_page_url", mode == 4 ? "" : base + "page/pay?order=" + id);
        info.addProperty("jump_type", mode == 4 ? "" : "1");
        info.add("google_prod_id", detail.get("google_prod_id"));
        JsonObject data = new JsonObject();
        data.add("order", info);
        return rsp(0, "", data);
    }

    private JsonObject findOption(int id) {
        for (String list : new String[]{"popup", "common", "vip"}) {
            for (JsonElement e : payOptions.getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private synchronized String page(String name, Map<String, String> p) {
        String title;
        String text;
        switch (name) {
            case "agreement": title = "User Agreement"; text = "The terms of using this app."; break;
            case "privacy": title = "Privacy Policy"; text = "How this app handles your data."; break;
            case "feature": title = "Features"; text = "What this app offers."; break;
            case "pay": {
                JsonObject o = orders.get(p.getOrDefault("order", ""));
                title = "Payment";
                text = o == null ? "Unknown order." : "Order " + o.get("id").getAsString()
                        + (o.get("paid").getAsBoolean() ? " is paid." : " is waiting for payment.");
                break;
            }
            default: return null;
        }
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    }

    /** A plain one-colour square, its colour taken from the name. */
    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x404040 | (name.hashCode() & 0xBFBFBF)));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static JsonObject rsp(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static long longOf(JsonObject o, String key) {
        return o != null && o.has(key) ? o.get(key).getAsLong() : 0;
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private JsonElement load(String file) throws IOException {
        Path dir = Path.of(System.getProperty("yiper.stub.data_dir", "stubs/server/data"));
        return JsonParser.parseString(Files.readString(dir.resolve(file)).replace("{base}", base));
    }
}
