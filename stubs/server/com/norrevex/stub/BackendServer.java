// Stand-in for the app's backend HTTP server: the API of ProfileApi (login, user, pay, coupons,
// rating, gifts) and its web pages, with users, sessions, orders and coupons kept in memory and
// seeded from stubs/server/data. Every answer is a CommonRsp {code, msg, data} computed from that
// state and the request.
package com.norrevex.stub;

import com.auvchat.proto.club9.Club9Object;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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

    // ---- For the socket server ----

    /** The user of a live session whose secret matches, or 0. */
    synchronized long checkSession(String session, String secret) {
        Session s = session == null ? null : sessions.get(session);
        return s != null && s.secret.equals(secret) ? s.uid : 0;
    }

    /** A user may match with at least 60 coins or an unused experience card (coupon type 1). */
    synchronized boolean canMatch(long uid) {
        if (coinsOf(uid) >= 60) return true;
        if (!coupons.has(String.valueOf(uid))) return false;
        for (JsonElement c : coupons.getAsJsonArray(String.valueOf(uid))) {
            JsonObject o = c.getAsJsonObject();
            if (o.get("type").getAsInt() == 1 && o.get("status").getAsInt() == 0) return true;
        }
        return false;
    }

    /** The seeded anchors, in seed order. */
    synchronized List<Long> anchorIds() {
        List<Long> ids = new ArrayList<>();
        for (JsonObject u : users.values()) if (u.has("anchor")) ids.add(u.get("uid").getAsLong());
        return ids;
    }

    synchronized boolean isAnchor(long uid) {
        return users.containsKey(uid) && users.get(uid).has("anchor");
    }

    /** A user as a match or call peer is shown. */
    synchronized Club9Object.User userCard(long uid) {
        JsonObject u = users.get(uid);
        return Club9Object.User.newBuilder().setUid(uid).setNickName(u.get("nick_name").getAsString())
                .setAvatarUrl(u.get("avatar_url").getAsString()).setGender(u.get("gender").getAsInt()).build();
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
            case "match/avatars": {
                List<Long> ids = anchorIds();
                Collections.shuffle(ids, random);
                JsonArray list = new JsonArray();
                for (long id : ids) {
                    JsonObject a = new JsonObject();
                    a.add("name", users.get(id).get("nick_name"));
                    a.add("avatar", users.get(id).get("avatar_url"));
                    list.add(a);
                }
                JsonObject data = new JsonObject();
                data.add("users", list);
                return rsp(0, "", data);
            }
            case "user/accounts": {
                JsonArray list = new JsonArray();
                for (int type : new int[]{1, 3}) {
                    JsonObject a = new JsonObject();
                    a.addProperty("type", type);
                    a.addProperty("amount", longOf(u, type == 1 ? "coins" : "earnings"));
                    list.add(a);
                }
                JsonObject data = new JsonObject();
                data.add("accounts", list);
                return rsp(0, "", data);
            }
            default:
                return rsp(404, "Unknown request: " + path, null);
        }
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
