// Stand-in for the app's backend HTTP server: the API of ProfileApi (login, user, pay, coupons,
// rating, gifts, accounts and their transactions, the first-recharge offer, the Me tab's
// do-not-disturb, media, gender, visitors, received gifts and ads, regions, discover, likes,
// configs, user detail, feeds and their gift bullets, system notifications), its web pages and
// its pictures and videos, with users, sessions, orders and coupons kept in memory and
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
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    private final JsonObject appConfig;
    private final JsonObject ads;
    /** uid -> gift id -> count received. */
    private final JsonObject receivedGifts;
    /** uid -> the user's pictures and videos, the profile photo first. */
    private final Map<Long, JsonArray> medias = new HashMap<>();
    /** The paths of the videos that the seed data names ("/video/..." or "/media/..."). */
    private final Set<String> videos = new HashSet<>();
    /** Uploaded files by name. */
    private final Map<String, byte[]> files = new HashMap<>();
    /** uid -> rewarded ads left today; uid -> token to claim the next one. */
    private final Map<Long, Integer> adsLeft = new HashMap<>();
    private final Map<Long, String> adsTokens = new HashMap<>();
    private long nextMedia = 1;
    private final JsonObject transactions;
    private final JsonObject firstCharge;
    /** When each user's first-recharge offer ends: a day after it was first asked for. */
    private final Map<Long, Long> firstChargeEnds = new HashMap<>();
    private final Set<String> failing = new HashSet<>();
    private final JsonArray regions;
    private final JsonObject configs;
    /** uid -> the users it liked, in order. */
    private final Map<Long, List<Long>> likes = new HashMap<>();
    /** uid -> its visitors, the latest last, with the time of the visit. */
    private final Map<Long, LinkedHashMap<Long, Long>> visits = new HashMap<>();
    private int regionLimit = -1;
    private final JsonObject feedData;
    /** The gift bullets of the feed, newest first: {from, to, gift}. */
    private final List<JsonObject> bullets = new ArrayList<>();
    /** System notifications of every user, oldest first; each has its uid. */
    private final List<JsonObject> notifications = new ArrayList<>();
    private BiConsumer<Long, JsonObject> sysNotifyListener;
    private Runnable onlineListener;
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
        JsonObject profile = load("profile.json").getAsJsonObject();
        appConfig = profile.getAsJsonObject("config");
        ads = profile.getAsJsonObject("ads");
        receivedGifts = profile.getAsJsonObject("received_gifts");
        for (Map.Entry<String, JsonElement> e : profile.getAsJsonObject("visitors").entrySet()) {
            LinkedHashMap<Long, Long> seen = new LinkedHashMap<>();
            JsonArray list = e.getValue().getAsJsonArray();
            for (int i = list.size() - 1; i >= 0; i--) seen.put(list.get(i).getAsLong(), System.currentTimeMillis() - (i + 1) * 3600_000L);
            visits.put(Long.parseLong(e.getKey()), seen);
        }
        for (Map.Entry<String, JsonElement> e : profile.getAsJsonObject("medias").entrySet()) {
            JsonArray list = e.getValue().getAsJsonArray();
            for (JsonElement m : list) m.getAsJsonObject().addProperty("id", nextMedia++);
            medias.put(Long.parseLong(e.getKey()), list);
        }
        transactions = load("transactions.json").getAsJsonObject();
        firstCharge = pay.getAsJsonObject("first_charge");
        for (Map.Entry<String, JsonElement> e : load("anchors.json").getAsJsonObject().entrySet()) {
            JsonObject u = users.get(Long.parseLong(e.getKey()));
            for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) u.add(f.getKey(), f.getValue());
        }
        regions = load("regions.json").getAsJsonArray();
        configs = load("configs.json").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : load("likes.json").getAsJsonObject().entrySet()) {
            List<Long> liked = new ArrayList<>();
            for (JsonElement t : e.getValue().getAsJsonArray()) liked.add(t.getAsLong());
            likes.put(Long.parseLong(e.getKey()), liked);
        }

        feedData = load("feeds.json").getAsJsonObject();
        for (JsonElement e : feedData.getAsJsonArray("bullets")) bullets.add(e.getAsJsonObject());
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
            addTransaction(o.get("uid").getAsLong(), "Recharge " + option.get("name").getAsString(), value + extra, new JsonObject());
        }
        return true;
    }

    /** A copy of an order (id, uid, option, pay_mode, source_type, price, paid), or null. */
    public synchronized JsonObject order(String orderId) {
        JsonObject o = orders.get(orderId);
        return o == null ? null : o.deepCopy();
    }

    /** The next request of this path (e.g. "pay/check") fails with HTTP 500. */
    public synchronized void failNext(String path) {
        failing.add(path);
    }

    /** Serves only the first count regions (-1: all of them). */
    public synchronized void limitRegions(int count) {
        regionLimit = count;
    }

    /** Adds count anchors in a region; returns their uids. */
    public synchronized List<Long> addAnchors(String region, int count) {
        List<Long> added = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            JsonObject u = identity("anchor:" + nextUid, "Host " + nextUid);
            u.addProperty("region", region);
            u.addProperty("anchor", true);
            u.addProperty("chat_price", 60);
            added.add(u.get("uid").getAsLong());
        }
        return added;
    }

    public synchronized void like(long uid, long target) {
        likes.computeIfAbsent(uid, k -> new ArrayList<>()).add(target);
    }

    /** Sets whether the user is online and whether busy; matching pairs waiting users at once. */
    public void setOnline(long uid, boolean online, boolean busy) {
        Runnable listener;
        synchronized (this) {
            users.get(uid).addProperty("online", online);
            users.get(uid).addProperty("busy", busy);
            listener = onlineListener;
        }
        if (listener != null) listener.run();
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

    public synchronized void setCoins(long uid, long coins) {
        users.get(uid).addProperty("coins", coins);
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

    synchronized void setOnlineListener(Runnable listener) {
        onlineListener = listener;
    }

    synchronized boolean userExists(long uid) {
        return users.containsKey(uid);
    }

    /** The user of a live session whose secret matches, or 0. */
    synchronized long checkSession(String session, String secret) {
        Session s = session == null ? null : sessions.get(session);
        return s != null && s.secret.equals(secret) ? s.uid : 0;
    }

    /** Whether the user is online and whether busy, as seeded or set. */
    public synchronized boolean[] onlineOf(long uid) {
        JsonObject u = users.get(uid);
        return new boolean[]{u != null && u.has("online") && u.get("online").getAsBoolean(),
                u != null && u.has("busy") && u.get("busy").getAsBoolean()};
    }

    /**
     * A gift message (content: the app's ChatGiftSnap) from one user to another: the gift's price
     * is debited from the sender and the gift counts for the receiver; a gift sent on a post
     * (gift_type 2) becomes a feed bullet. Null when sent, else why not.
     */
    synchronized String sendGift(long from, long to, String content) {
        JsonObject snap = JsonParser.parseString(content).getAsJsonObject(), gift = findGift(longOf(snap, "gift_id"));
        if (gift == null) return "No such gift";
        long count = Math.max(1, longOf(snap, "count")), price = gift.get("price").getAsLong() * count;
        JsonObject u = users.get(from);
        if (longOf(u, "coins") < price) return "Not enough coins: recharge to send this gift";
        u.addProperty("coins", longOf(u, "coins") - price);
        JsonObject extend = new JsonObject();
        extend.add("gift_icon", gift.get("icon"));
        addTransaction(from, "Gift " + gift.get("name").getAsString() + " to " + users.get(to).get("nick_name").getAsString(), -price, extend);
        String key = String.valueOf(to), id = gift.get("id").getAsString();
        if (!receivedGifts.has(key)) receivedGifts.add(key, new JsonObject());
        JsonObject counts = receivedGifts.getAsJsonObject(key);
        counts.addProperty(id, longOf(counts, id) + count);
        if (longOf(snap, "gift_type") == 2) {
            JsonObject b = new JsonObject();
            b.addProperty("from", from);
            b.addProperty("to", to);
            b.add("gift", gift.get("id"));
            bullets.add(0, b);
        }
        return null;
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
    public synchronized List<Long> anchorIds() {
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
            } else if (videos.contains(path)) {
                type = "video/mp4";
                body = Files.readAllBytes(data("video.mp4"));
            } else if (path.startsWith("/video/") || path.startsWith("/media/")) {
                type = "text/plain; charset=utf-8";
                status = 404;
                body = "Not found".getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/file/")) {
                type = "application/octet-stream";
                synchronized (this) {
                    body = files.getOrDefault(path.substring(6), new byte[0]);
                }
            } else if (failing.remove(path.substring(1))) {
                status = 500;
                body = "Server error".getBytes(StandardCharsets.UTF_8);
            } else {
                Map<String, String> p = params(ex.getRequestURI().getRawQuery());
                byte[] raw = ex.getRequestBody().readAllBytes();
                if (!path.equals("/user/media/upload")) p.putAll(params(new String(raw, StandardCharsets.UTF_8)));
                body = GSON.toJson(api(path.substring(1), p, ex.getRequestHeaders(), raw)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            body = GSON.toJson(rsp(1, "Bad request: " + e, null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private synchronized JsonObject api(String path, Map<String, String> p, Headers h, byte[] raw) {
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
            case "config":
                return rsp(0, "", appConfig);
            case "user/accounts": {
                JsonObject data = new JsonObject();
                data.add("accounts", accounts(u));
                return rsp(0, "", data);
            }
            case "user/account": {
                JsonObject data = new JsonObject();
                for (JsonElement a : accounts(u)) {
                    if (a.getAsJsonObject().get("type").getAsString().equals(p.get("type"))) data.add("account", a);
                }
                return rsp(0, "", data);
            }
            case "user/no_disturb": {
                int state = Integer.parseInt(p.getOrDefault("state", "0"));
                u.addProperty("no_disturb", state == 1);
                JsonObject data = new JsonObject();
                data.addProperty("no_disturb", state);
                return rsp(0, "", data);
            }
            case "user/medias": {
                JsonObject data = new JsonObject();
                data.add("medias", medias.getOrDefault(uid, new JsonArray()));
                return rsp(0, "", data);
            }
            case "user/media/upload":
                return uploadMedia(u, p, raw);
            case "user/media/delete": {
                JsonArray list = medias.getOrDefault(uid, new JsonArray());
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAsJsonObject().get("id").getAsString().equals(p.get("id"))) {
                        list.remove(i);
                        updateAvatar(u);
                        return rsp(0, "", new JsonObject());
                    }
                }
                return rsp(1, "No such picture", null);
            }
            case "user/gender": {
                int gender = Integer.parseInt(p.getOrDefault("gender", "0"));
                if (gender != 1 && gender != 2) return rsp(1, "Unknown gender", null);
                u.addProperty("gender", gender);
                return rsp(0, "", userJson(u));
            }
            case "user/visitors": {
                List<JsonObject> list = new ArrayList<>();
                for (Map.Entry<Long, Long> v : visits.getOrDefault(uid, new LinkedHashMap<>()).entrySet()) {
                    JsonObject visitor = userJson(users.get(v.getKey()));
                    visitor.addProperty("visit_time", v.getValue());
                    list.add(0, visitor);
                }
                return rsp(0, "", page(list, p, 20));
            }
            case "wallet/gifts": {
                JsonObject data = new JsonObject();
                data.add("gifts", giftsOf(Long.parseLong(p.getOrDefault("uid", "0"))));
                return rsp(0, "", data);
            }
            case "ads/config":
                return rsp(0, "", ads.get("config"));
            case "ads/info":
                return rsp(0, "", adsInfo(uid));
            case "ads/award": {
                if (!p.getOrDefault("token", "").equals(adsTokens.get(uid))) return rsp(1, "This video was already rewarded", null);
                int left = adsLeft.getOrDefault(uid, ads.get("daily_times").getAsInt());
                if (left <= 0) return rsp(1, "No more rewarded videos today", null);
                adsLeft.put(uid, left - 1);
                adsTokens.remove(uid);
                u.addProperty("coins", longOf(u, "coins") + ads.get("reward_coins").getAsLong());
                return rsp(0, "", adsInfo(uid));
            }
            case "award/info": {
                JsonObject data = new JsonObject();
                data.add("award_info", ads.get("award"));
                return rsp(0, "", data);
            }
            case "user/account/trans": {
                List<JsonElement> list = new ArrayList<>();
                for (JsonElement t : transactions.has(String.valueOf(uid)) ? transactions.getAsJsonArray(String.valueOf(uid)) : new JsonArray()) {
                    if (t.getAsJsonObject().get("type").getAsString().equals(p.get("type"))) list.add(t);
                }
                return rsp(0, "", page(list, p, 20));
            }
            case "pay/first_charge": {
                if (u.has("first_paid")) return rsp(0, "", null);
                long end = firstChargeEnds.computeIfAbsent(uid, k -> System.currentTimeMillis() + DAY_MS);
                JsonObject data = firstCharge.deepCopy();
                data.add("option", findOption(firstCharge.get("option").getAsInt()));
                data.addProperty("end_time", end);
                return rsp(0, "", data);
            }

            case "regions": {
                JsonArray list = new JsonArray();
                for (JsonElement r : regions) {
                    if (r.getAsJsonObject().get("region_code").getAsString().equals(u.get("region").getAsString())) list.add(r);
                }
                for (JsonElement r : regions) if (!list.contains(r)) list.add(r);
                while (regionLimit >= 0 && list.size() > regionLimit) list.remove(list.size() - 1);
                JsonObject data = new JsonObject();
                data.add("regions", list);
                return rsp(0, "", data);
            }
            case "discover/list": {
                List<JsonObject> anchors = new ArrayList<>();
                for (JsonObject a : users.values()) {
                    if (!a.has("anchor") || !a.get("region").getAsString().equals(p.getOrDefault("region", ""))) continue;
                    JsonObject entry = new JsonObject();
                    entry.addProperty("type", 1);
                    entry.add("user", card(a));
                    anchors.add(entry);
                }
                return rsp(0, "", page(anchors, p, 20));
            }
            case "user/liked": {
                List<JsonObject> liked = new ArrayList<>();
                for (long target : likes.getOrDefault(uid, new ArrayList<>())) liked.add(card(users.get(target)));
                return rsp(0, "", page(liked, p, 20));
            }
            case "configs": {
                JsonObject data = new JsonObject();
                if ("BANNER_LIST".equals(p.get("key"))) data.add("bannerList", configs.get("BANNER_LIST"));
                return rsp(0, "", data);
            }
            case "user/detail": {
                long target = Long.parseLong(p.getOrDefault("uid", "0"));
                JsonObject t = users.get(target);
                if (t == null || t.has("blocked")) return rsp(1, "This user does not exist", null);
                if (target != uid) {
                    LinkedHashMap<Long, Long> seen = visits.computeIfAbsent(target, k -> new LinkedHashMap<>());
                    seen.remove(uid);
                    seen.put(uid, System.currentTimeMillis());
                }
                JsonObject detail = card(t);
                detail.add("medias", medias.getOrDefault(target, new JsonArray()));
                detail.add("gifts", giftsOf(target));
                return rsp(0, "", detail);
            }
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

            case "feeds": {
                List<JsonElement> all = new ArrayList<>();
                for (JsonElement e : feedData.getAsJsonArray("feeds")) all.add(0, feedJson(e.getAsJsonObject()));
                return rsp(0, "", page(all, p, 10));
            }
            case "feed/bullets": {
                JsonArray list = new JsonArray();
                for (JsonObject b : bullets) {
                    JsonObject out = new JsonObject();
                    out.add("from", userJson(users.get(b.get("from").getAsLong())));
                    out.add("to", userJson(users.get(b.get("to").getAsLong())));
                    out.add("gift", findGift(b.get("gift").getAsLong()));
                    list.add(out);
                }
                JsonObject data = new JsonObject();
                data.add("bullets", list);
                return rsp(0, "", data);
            }
            case "sysnotify/list":
                return rsp(0, "", page(notificationsOf(uid, Long.MAX_VALUE, true), p, 20));
            case "sysnotify/older":
                return rsp(0, "", page(notificationsOf(uid, Long.parseLong(p.get("id")), true), p, 20));
            case "sysnotify/newer": {
                // has_more, as in the other answers, tells whether older notifications exist.
                long id = Long.parseLong(p.get("id"));
                JsonObject data = page(notificationsOf(uid, id, false), p, Integer.MAX_VALUE);
                data.addProperty("has_more", !notificationsOf(uid, id + 1, true).isEmpty());
                return rsp(0, "", data);
            }
            case "sysnotify/delete": {
                long id = Long.parseLong(p.getOrDefault("id", "0"));
                boolean removed = notifications.removeIf(n -> n.get("id").getAsLong() == id && n.get("uid").getAsLong() == uid);
                return removed ? rsp(0, "", new JsonObject()) : rsp(1, "No such notification", null);
            }
            default:
                return rsp(404, "Unknown request: " + path, null);
        }
    }

    /** The coin account (type 1) of a user who has coins, the earnings account (type 3) of an anchor. */
    private static JsonArray accounts(JsonObject u) {
        JsonArray list = new JsonArray();
        for (int type : new int[]{1, 3}) {
            if (type == 1 ? !u.has("coins") : !u.has("anchor")) continue;
            JsonObject a = new JsonObject();
            a.addProperty("type", type);
            a.addProperty("amount", longOf(u, type == 1 ? "coins" : "earnings"));
            list.add(a);
        }
        return list;
    }

    /** A new picture or video of the raw file; head puts it first, as the profile photo. */
    private JsonObject uploadMedia(JsonObject u, Map<String, String> p, byte[] raw) {
        boolean video = "2".equals(p.get("type"));
        long[] size = video ? videoSize(raw) : pictureSize(raw);
        if (size == null) return rsp(1, video ? "Not an MP4 video" : "Not a picture", null);
        long id = nextMedia++;
        files.put("m" + id, raw);
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("type", video ? 2 : 1);
        JsonObject media = new JsonObject();
        media.addProperty("width", size[0]);
        media.addProperty("height", size[1]);
        if (video) {
            media.addProperty("video_url", base + "file/m" + id);
            media.addProperty("cover_url", base + "img/m" + id + ".png");
            media.addProperty("duration", size[2]);
        } else {
            media.addProperty("img_url", base + "file/m" + id);
        }
        m.add(video ? "video" : "image", media);
        JsonArray list = medias.computeIfAbsent(u.get("uid").getAsLong(), k -> new JsonArray());
        JsonArray next = new JsonArray();
        if ("1".equals(p.get("head"))) next.add(m);
        next.addAll(list);
        if (!"1".equals(p.get("head"))) next.add(m);
        medias.put(u.get("uid").getAsLong(), next);
        updateAvatar(u);
        return rsp(0, "", m);
    }

    /** Width and height of a picture (PNG, JPEG, GIF or BMP), or null. */
    private static long[] pictureSize(byte[] raw) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(raw));
            return image == null ? null : new long[]{image.getWidth(), image.getHeight()};
        } catch (IOException e) {
            return null;
        }
    }

    /** Width, height and whole seconds of an MP4 video, from its movie header and its first track with a size; or null. */
    private static long[] videoSize(byte[] raw) {
        ByteBuffer b = ByteBuffer.wrap(raw);
        long[] size = null;
        long seconds = -1;
        for (int i = 4; i + 100 <= raw.length; i++) {
            String box = new String(raw, i, 4, StandardCharsets.ISO_8859_1);
            boolean v1 = raw[i + 4] == 1;
            if (box.equals("mvhd")) seconds = (v1 ? b.getLong(i + 28) : b.getInt(i + 20) & 0xFFFFFFFFL) / b.getInt(i + (v1 ? 24 : 16));
            int at = i + (v1 ? 92 : 80);
            if (box.equals("tkhd") && size == null && b.getInt(at) != 0) size = new long[]{b.getInt(at) >>> 16, b.getInt(at + 4) >>> 16, 0};
        }
        if (size == null || seconds < 0) return null;
        size[2] = seconds;
        return size;
    }

    /** The profile photo is the first media when that is a picture, else the user's own avatar. */
    private void updateAvatar(JsonObject u) {
        if (!u.has("own_avatar")) u.add("own_avatar", u.get("avatar_url"));
        JsonArray list = medias.getOrDefault(u.get("uid").getAsLong(), new JsonArray());
        JsonObject first = list.isEmpty() ? null : list.get(0).getAsJsonObject();
        u.add("avatar_url", first != null && first.has("image") ? first.getAsJsonObject("image").get("img_url") : u.get("own_avatar"));
    }

    /** The gifts the user received, with how many of each. */
    private JsonArray giftsOf(long uid) {
        JsonArray list = new JsonArray();
        JsonObject counts = receivedGifts.getAsJsonObject(String.valueOf(uid));
        for (Map.Entry<String, JsonElement> e : counts == null ? new JsonObject().entrySet() : counts.entrySet()) {
            JsonObject gift = findGift(Long.parseLong(e.getKey())), g = new JsonObject();
            for (String k : new String[]{"id", "name", "icon"}) g.add(k, gift.get(k));
            g.add("total_count", e.getValue());
            list.add(g);
        }
        return list;
    }

    /** A new transaction of the user's coin account (type 1), put first. */
    private void addTransaction(long uid, String info, long amount, JsonObject extend) {
        JsonObject t = new JsonObject();
        t.addProperty("id", nextOrder++);
        t.addProperty("type", 1);
        t.addProperty("info", info);
        t.addProperty("amount", amount);
        t.addProperty("create_time", System.currentTimeMillis());
        t.add("extend", extend);
        JsonArray list = new JsonArray();
        list.add(t);
        if (transactions.has(String.valueOf(uid))) list.addAll(transactions.getAsJsonArray(String.valueOf(uid)));
        transactions.add(String.valueOf(uid), list);
    }

    private JsonObject findGift(long id) {
        for (JsonElement type : giftTypes) {
            for (JsonElement g : type.getAsJsonObject().getAsJsonArray("gifts")) {
                if (g.getAsJsonObject().get("id").getAsLong() == id) return g.getAsJsonObject();
            }
        }
        return null;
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

    /** The rewarded ad the user may watch next: coins, times left today, claim token. */
    private JsonObject adsInfo(long uid) {
        JsonObject ad = new JsonObject();
        ad.addProperty("remain_times", adsLeft.getOrDefault(uid, ads.get("daily_times").getAsInt()));
        ad.add("reward_coins", ads.get("reward_coins"));
        ad.addProperty("token", adsTokens.computeIfAbsent(uid, k -> token()));
        JsonObject data = new JsonObject();
        data.add("see_ad", ad);
        return data;
    }

    /** A user as lists show it: the user, its call price, age and country (from its region). */
    private JsonObject card(JsonObject u) {
        JsonObject o = userJson(u);
        for (String k : new String[]{"chat_price", "age"}) if (u.has(k)) o.add(k, u.get(k));
        String code = u.get("region").getAsString();
        for (JsonElement r : regions) {
            if (r.getAsJsonObject().get("region_code").getAsString().equals(code)) {
                JsonObject country = new JsonObject();
                country.addProperty("code", code);
                country.add("name", r.getAsJsonObject().get("name"));
                country.addProperty("icon", base + "img/flag_" + code + ".png");
                o.add("country", country);
            }
        }
        return o;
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

    /** One page (page from 1 and size from the request, or this size) of the list, with whether more follow. */
    private static JsonObject page(List<? extends JsonElement> all, Map<String, String> p, int size) {
        int page = Math.max(1, intOf(p, "page", 1));
        size = Math.max(1, intOf(p, "size", size));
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
        o.addProperty("balance", longOf(u, "coins"));
        JsonObject extend = new JsonObject();
        long vipUntil = longOf(u, "vip_expire_time");
        extend.addProperty("vip", vipUntil > System.currentTimeMillis() ? 1 : 0);
        extend.addProperty("vip_expire_time", vipUntil);
        extend.addProperty("region_code", u.get("region").getAsString());
        o.add("extend", extend);
        o.addProperty("no_disturb", u.has("no_disturb") && u.get("no_disturb").getAsBoolean());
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
        info.addProperty("google_prod_id", detail.has("google_prod_id") ? detail.get("google_prod_id").getAsString() : "");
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
        String text = Files.readString(data(file));
        Matcher video = Pattern.compile("\\{base}((video|media)/[^\"]+)").matcher(text);
        while (video.find()) videos.add("/" + video.group(1));
        return JsonParser.parseString(text.replace("{base}", base));
    }

    private static Path data(String file) {
        return Path.of(System.getProperty("yiper.stub.data_dir", "stubs/server/data")).resolve(file);
    }
}
