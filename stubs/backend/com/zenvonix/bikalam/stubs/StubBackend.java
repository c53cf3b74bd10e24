// The stand-in for the app's backend, used by tests and the start command: a loopback HTTP server
// (the JDK's HttpServer + Gson) doing the work of every endpoint the app calls (api/ApiService.kt) on
// in-memory state seeded from stubs/backend/seed.json (system property bikalam.seed overrides the path).
package com.zenvonix.bikalam.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubBackend {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern MOBILE = Pattern.compile("(\\+98|0)?9\\d{9}");
    private static final byte[] FULL_MP3 = StubHttp.silentMp3(1149), DEMO_MP3 = StubHttp.silentMp3(192); // ~30 s, ~5 s
    private static final byte[] PAY_PAGE = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head>"
            + "<body><h1>Payment is not available here</h1><p>This is the stand-in backend; it takes no payments.</p>"
            + "</body></html>").getBytes(StandardCharsets.UTF_8);

    /** Purchases, user id → ids of the songs bought. No endpoint writes here: only tests do. */
    public final Map<String, Set<Long>> purchased = new ConcurrentHashMap<>();

    private record Route(String method, Pattern path, Handler handler) {}
    private record Raw(int status, String type, byte[] data) {}
    private record BasketRow(long id, String userId, long songId) {}
    private interface Handler { Object handle(Req r) throws IOException; }

    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
        Thread t = new Thread(r, "stub-backend");
        t.setDaemon(true);
        return t;
    });
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Map<Long, JsonObject>> categories = new LinkedHashMap<>(); // singer, composer, songwriter, album
    private final Map<Long, JsonObject> songs = new TreeMap<>();
    private final List<JsonObject> news = new ArrayList<>(), discounts = new ArrayList<>(), tickets = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>(); // token → user id
    private final Map<String, String> otps = new HashMap<>(); // mobile → last code sent
    private final Map<String, Set<Long>> favourites = new HashMap<>(), playlists = new HashMap<>();
    private final Map<Long, BasketRow> basket = new LinkedHashMap<>();
    private final Map<String, Raw> images = new HashMap<>(); // file name → PNG (generated) or uploaded bytes
    private final Set<String> audio = new HashSet<>(); // media names that have <name>.mp3 and <name>-demo.mp3
    private long nextUserId, nextTicketId, nextBasketId = 1, uploads;

    public StubBackend(int port) throws IOException {
        this(port, Path.of(System.getProperty("bikalam.seed", "stubs/backend/seed.json")));
    }

    public StubBackend(int port, Path seed) throws IOException {
        load(GSON.fromJson(Files.readString(seed), JsonObject.class));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        String a = "/public/api/auth/", s = "/public/api/songs/";
        on("POST", a + "register", this::register);
        on("POST", a + "login", this::login);
        on("POST", a + "forgot_pass", this::forgotPass);
        on("POST", a + "send_otp", this::sendOtp);
        on("GET", a + "refresh", this::refresh);
        on("GET", a + "([^/]+)", r -> userInfo(r.g(1)));
        on("POST", a + "([^/]+)", this::upload);
        on("GET", s + "newest", r -> songList(200, reversed(songs.values())));
        on("GET", s + "special", r -> songList(200, songs.values().stream().filter(x -> x.get("special").getAsBoolean()).toList()));
        on("GET", s + "all", r -> songList(200, songs.values()));
        on("GET", s + "category/([^/]+)", this::category);
        on("GET", s + "(singer|composer|songwriter|albums)/([^/]+)", this::songsOf);
        on("GET", s + "playlist/([^/]+)", r -> userSongs(r.g(1), playlists.get(r.g(1))));
        on("GET", s + "fav_songs", r -> r.user() == null ? songList(401, List.of()) : userSongs(r.user(), favourites.get(r.user())));
        on("POST", s + "password", this::changePassword);
        on("POST", s + "discount/check", this::checkDiscount);
        on("POST", s + "update_playlist", this::updatePlaylist);
        on("POST", s + "update_fav", this::updateFav);
        on("GET", s + "playlist_value/([^/]+)/([^/]+)", this::playlistValue);
        on("GET", "/public/api/news/all", r -> obj("statusCode", 200, "news", news));
        on("GET", "/public/api/admin/discount", r -> obj("statusCode", 200, "data", discounts));
        on("GET", s + "purchased/([^/]+)", r -> userSongs(r.g(1), purchased.get(r.g(1))));
        on("POST", s + "basket", this::addToBasket);
        on("DELETE", s + "basket/([^/]+)", r -> basket.remove(num(r.g(1))) != null ? simple(200, "removed") : simple(404, "no such basket row"));
        on("GET", s + "basket/([^/]+)", this::basketOf);
        on("GET", s + "payment/([^/]+)/([^/]+)", this::payment);
        on("POST", s + "ticket", this::newTicket);
        on("GET", s + "ticket/reply/([^/]+)", this::reply);
        on("GET", s + "ticket/([^/]+)", this::ticketsOf);
        on("GET", "/public/api/payment/newpay", r -> new Raw(200, "text/html; charset=utf-8", PAY_PAGE));
        on("GET", "/public/upload/files/([^/]+)", r -> images.getOrDefault(r.g(1), notFound()));
        on("GET", "/public/upload/audio/([^/]+)", this::audioFile);
    }

    public void start() { server.start(); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The last one-time code sent to this mobile number, or null. */
    public synchronized String lastOtp(String mobile) { return otps.get(mobile(mobile)); }

    /** Issues a fresh token for a user, as a login would (for tests that start logged in). */
    public synchronized String issueToken(String userId) {
        if (!users.containsKey(userId)) throw new IllegalArgumentException("no user " + userId);
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.put(token, userId);
        return token;
    }

    public static void main(String[] args) throws Exception {
        StubBackend backend = new StubBackend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        backend.start();
        System.out.println(backend.baseUrl());
        new CountDownLatch(1).await();
    }

    // ---- seed ----

    private void load(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(str(u, "id"), u);
            nextUserId = Math.max(nextUserId, Long.parseLong(str(u, "id")) + 1);
            addImage(str(u, "image"));
        }
        for (String kind : List.of("singer", "composer", "songwriter", "album")) {
            Map<Long, JsonObject> m = new LinkedHashMap<>();
            for (JsonElement e : seed.getAsJsonArray(kind + "s")) {
                JsonObject c = e.getAsJsonObject();
                m.put(c.get("id").getAsLong(), c);
                addImage(str(c, "image"));
            }
            categories.put(kind, m);
        }
        for (JsonElement e : seed.getAsJsonArray("songs")) {
            JsonObject song = e.getAsJsonObject();
            songs.put(song.get("id").getAsLong(), song);
            addImage(str(song, "media") + ".png");
            audio.add(str(song, "media"));
        }
        seed.getAsJsonArray("news").forEach(e -> news.add(e.getAsJsonObject()));
        seed.getAsJsonArray("discounts").forEach(e -> discounts.add(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("tickets")) {
            JsonObject t = e.getAsJsonObject();
            tickets.add(t);
            nextTicketId = Math.max(nextTicketId, Long.parseLong(str(t, "id")) + 1);
            addImage(str(t, "file"));
            if (t.get("reply").isJsonObject()) addImage(str(t.getAsJsonObject("reply"), "file"));
        }
        seed.getAsJsonObject("favourites").entrySet().forEach(e -> favourites.put(e.getKey(), ids(e.getValue())));
        seed.getAsJsonObject("playlists").entrySet().forEach(e -> playlists.put(e.getKey(), ids(e.getValue())));
        for (JsonElement e : seed.getAsJsonArray("basket")) {
            JsonObject b = e.getAsJsonObject();
            basket.put(nextBasketId, new BasketRow(nextBasketId++, str(b, "customer_id"), b.get("song_id").getAsLong()));
        }
    }

    private static Set<Long> ids(JsonElement array) {
        Set<Long> out = new LinkedHashSet<>();
        array.getAsJsonArray().forEach(x -> out.add(x.getAsLong()));
        return out;
    }

    private void addImage(String name) {
        if (name != null && !name.isEmpty())
            images.put(name, new Raw(200, "image/png", StubHttp.solidPng(0x404040 | (name.hashCode() & 0xBFBFBF), 64, 64)));
    }

    // ---- dispatch ----

    private void on(String method, String regex, Handler h) { routes.add(new Route(method, Pattern.compile(regex), h)); }

    private final class Req {
        final HttpExchange ex;
        final Matcher m;
        final byte[] body;
        final Map<String, String> form;

        Req(HttpExchange ex, Matcher m) throws IOException {
            this.ex = ex;
            this.m = m;
            body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? StubHttp.form(new String(body, StandardCharsets.UTF_8)) : Map.of();
        }

        String g(int i) { return URLDecoder.decode(m.group(i).replace("+", "%2B"), StandardCharsets.UTF_8); }

        String p(String name) { return form.getOrDefault(name, "").trim(); }

        /** The user the Bearer token belongs to, or null. */
        String user() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? tokens.get(h.substring(7).trim()) : null;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 500;
        try {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8"); // media replace it
            String path = ex.getRequestURI().getRawPath();
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String method = ex.getRequestMethod().equals("HEAD") ? "GET" : ex.getRequestMethod();
            Route found = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                if (!r.path.matcher(path).matches()) continue;
                pathKnown = true;
                if (r.method.equals(method)) { found = r; break; }
            }
            if (found == null) {
                status = pathKnown ? 405 : 404;
                StubHttp.send(ex, status, json(simple(status, pathKnown ? "method not allowed" : "no such endpoint")));
                return;
            }
            Matcher m = found.path.matcher(path);
            m.matches();
            Req req = new Req(ex, m); // reads the body before taking the lock
            Object out;
            synchronized (this) { out = found.handler.handle(req); }
            if (out instanceof Raw raw) status = StubHttp.sendBytes(ex, raw.status, raw.type, raw.data);
            else StubHttp.send(ex, status = 200, json((JsonObject) out));
        } catch (Exception e) {
            StubHttp.send(ex, 500, json(simple(500, String.valueOf(e))));
        } finally {
            if (Boolean.getBoolean("bikalam.stub.log"))
                System.err.println("stub-backend " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        }
    }

    // ---- accounts ----

    private Object register(Req r) {
        String name = r.p("username"), password = r.form.getOrDefault("password", ""), mobile = mobile(r.p("mobile"));
        if (name.isEmpty() || password.isBlank() || mobile == null) return auth(400, "invalid parameter", "");
        if (userBy("username", name) != null) return auth(500, "username already exists", "");
        if (userBy("mobile", mobile) != null) return auth(400, "mobile already registered", "");
        String id = String.valueOf(nextUserId++);
        users.put(id, obj("id", id, "username", name, "password", password, "name", null, "email", null,
                "mobile", mobile, "image", null, "block", 0));
        return auth(200, issueToken(id), id);
    }

    private Object login(Req r) {
        JsonObject u = userBy("username", r.p("username"));
        if (u == null) return auth(400, "invalid username", "");
        if (!str(u, "password").equals(r.form.getOrDefault("password", ""))) return auth(502, "wrong password", "");
        if (u.get("block").getAsInt() == 1) return auth(503, "user is blocked", "");
        return auth(200, issueToken(str(u, "id")), str(u, "id"));
    }

    private Object forgotPass(Req r) {
        String mobile = mobile(r.p("mobile"));
        JsonObject u = mobile == null ? null : userBy("mobile", mobile);
        if (u == null) return auth(404, "mobile not registered", "");
        if (u.get("block").getAsInt() == 1) return auth(503, "user is blocked", "");
        return auth(200, issueToken(str(u, "id")), str(u, "id"));
    }

    private Object sendOtp(Req r) {
        String mobile = mobile(r.p("mobile"));
        if (mobile == null) return obj("statusCode", 400, "otp_code", "", "message", "invalid mobile");
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(mobile, code);
        return obj("statusCode", 200, "otp_code", code, "message", "code sent");
    }

    private Object refresh(Req r) {
        String id = r.user();
        return id == null ? simple(401, "unauthorized") : simple(200, issueToken(id));
    }

    private Object userInfo(String id) {
        JsonObject u = users.get(id);
        return u == null ? obj("statusCode", 404, "user", List.of()) : obj("statusCode", 200, "user", List.of(userJson(u)));
    }

    private Object upload(Req r) {
        String id = r.g(1);
        JsonObject u = users.get(id);
        if (u == null) return simple(404, "no such user");
        if (!id.equals(r.user())) return simple(401, "unauthorized");
        Map<String, StubHttp.Part> parts = StubHttp.multipart(r.ex.getRequestHeaders().getFirst("Content-Type"), r.body);
        if (parts == null) return simple(400, "multipart/form-data expected");
        String name = text(parts, "username"), mobile = mobile(text(parts, "mobile"));
        if (name.isEmpty() || mobile == null) return simple(400, "invalid parameter");
        JsonObject other = userBy("username", name);
        if (other != null && other != u) return simple(503, "username already taken");
        u.addProperty("username", name);
        u.addProperty("mobile", mobile);
        u.addProperty("name", text(parts, "name").isEmpty() ? null : text(parts, "name"));
        u.addProperty("email", text(parts, "email").isEmpty() ? null : text(parts, "email"));
        StubHttp.Part file = parts.get("file");
        if (file != null && file.data().length > 0) {
            String fn = file.filename() == null ? "" : file.filename().toLowerCase();
            String ext = fn.matches(".*\\.(png|jpe?g|gif|webp)") ? fn.substring(fn.lastIndexOf('.') + 1) : "png";
            String type = file.contentType() != null && file.contentType().startsWith("image/") ? file.contentType()
                    : "image/" + (ext.equals("jpg") ? "jpeg" : ext);
            String stored = "user-" + id + "-upload-" + (++uploads) + "." + ext;
            images.put(stored, new Raw(200, type, file.data()));
            u.addProperty("image", stored);
        }
        return simple(200, "success");
    }

    private static String text(Map<String, StubHttp.Part> parts, String name) {
        return parts.containsKey(name) ? parts.get(name).text().trim() : "";
    }

    private Object changePassword(Req r) {
        JsonObject u = users.get(r.p("id"));
        if (u == null) return simple(404, "no such user");
        if (r.p("password").isEmpty()) return simple(400, "invalid parameter");
        u.addProperty("password", r.form.get("password"));
        return simple(200, "password changed");
    }

    // ---- catalogue ----

    private Object category(Req r) {
        Map<Long, JsonObject> m = categories.get(r.g(1));
        if (m == null) return obj("statusCode", 404, "category", List.of());
        return obj("statusCode", 200, "category", m.values().stream()
                .map(c -> obj("id", c.get("id").getAsLong(), "name", str(c, "name"), "image", fileUrl(str(c, "image")))).toList());
    }

    private Object songsOf(Req r) {
        String kind = r.g(1).equals("albums") ? "album" : r.g(1);
        Long id = num(r.g(2));
        if (id == null || !categories.get(kind).containsKey(id)) return songList(404, List.of());
        return songList(200, songs.values().stream().filter(s -> s.get(kind + "_id").getAsLong() == id).toList());
    }

    private Object userSongs(String userId, Collection<Long> ids) {
        if (!users.containsKey(userId)) return songList(404, List.of());
        return songList(200, ids == null ? List.of() : ids.stream().map(songs::get).filter(s -> s != null).toList());
    }

    private Object updatePlaylist(Req r) { return toggle(playlists, r.p("customer_id"), r.p("song_id"), r.p("playlist")); }

    private Object updateFav(Req r) {
        return r.user() == null ? simple(401, "unauthorized") : toggle(favourites, r.user(), r.p("song_id"), r.p("fav"));
    }

    private Object toggle(Map<String, Set<Long>> sets, String userId, String songId, String flag) {
        Long song = num(songId);
        if (!users.containsKey(userId) || song == null || !songs.containsKey(song)) return simple(404, "no such user or song");
        if (!flag.equals("1") && !flag.equals("0")) return simple(400, "invalid parameter");
        Set<Long> set = sets.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        if (flag.equals("1")) set.add(song); else set.remove(song);
        return simple(200, "updated");
    }

    private Object playlistValue(Req r) {
        Long song = num(r.g(1));
        if (song == null || !songs.containsKey(song) || !users.containsKey(r.g(2))) return simple(404, "0");
        return simple(200, playlists.getOrDefault(r.g(2), Set.of()).contains(song) ? "1" : "0");
    }

    private Object audioFile(Req r) {
        String n = r.g(1);
        if (n.endsWith("-demo.mp3") && audio.contains(n.substring(0, n.length() - 9))) return new Raw(200, "audio/mpeg", DEMO_MP3);
        if (n.endsWith(".mp3") && audio.contains(n.substring(0, n.length() - 4))) return new Raw(200, "audio/mpeg", FULL_MP3);
        return notFound();
    }

    // ---- basket, payment, discounts ----

    private Object addToBasket(Req r) {
        String userId = r.p("customer_id");
        Long song = num(r.p("song_id"));
        if (!users.containsKey(userId) || song == null || !songs.containsKey(song)) return simple(404, "no such user or song");
        if (isPurchased(userId, song)) return simple(503, "already purchased");
        if (basket.values().stream().anyMatch(b -> b.userId.equals(userId) && b.songId == song)) return simple(500, "already in basket");
        basket.put(nextBasketId, new BasketRow(nextBasketId++, userId, song));
        return simple(200, "added to basket");
    }

    private Object basketOf(Req r) {
        if (!users.containsKey(r.g(1))) return obj("statusCode", 404, "songs", List.of());
        List<JsonObject> rows = new ArrayList<>();
        for (BasketRow b : basket.values()) {
            if (!b.userId.equals(r.g(1))) continue;
            JsonObject row = songJson(songs.get(b.songId));
            row.addProperty("id", b.id);
            row.addProperty("song_id", String.valueOf(b.songId));
            rows.add(row);
        }
        return obj("statusCode", 200, "songs", rows);
    }

    private Object payment(Req r) {
        Long song = num(r.g(1));
        if (song == null || !songs.containsKey(song) || !users.containsKey(r.g(2))) return simple(404, "0");
        return simple(200, isPurchased(r.g(2), song) ? "1" : "0");
    }

    private boolean isPurchased(String userId, long song) {
        Set<Long> bought = purchased.get(userId);
        return bought != null && bought.contains(song);
    }

    private Object checkDiscount(Req r) {
        for (JsonObject d : discounts)
            if (str(d, "name").equalsIgnoreCase(r.p("name"))) return obj("statusCode", 200, "discount", d);
        return obj("statusCode", 404, "message", "discount code not found", "discount", null);
    }

    // ---- tickets ----

    private Object newTicket(Req r) {
        if (!users.containsKey(r.p("customer_id"))) return simple(404, "no such user");
        if (r.p("date").isEmpty() || r.p("title").isEmpty() || r.p("text").isEmpty()) return simple(400, "invalid parameter");
        String id = String.valueOf(nextTicketId++);
        tickets.add(obj("id", id, "customer_id", r.p("customer_id"), "title", r.p("title"), "text", r.p("text"),
                "date", r.p("date"), "file", null, "reply", null));
        return simple(200, "ticket sent");
    }

    private Object ticketsOf(Req r) {
        if (!users.containsKey(r.g(1))) return obj("statusCode", 404, "ticket", List.of());
        return obj("statusCode", 200, "ticket", tickets.stream().filter(t -> str(t, "customer_id").equals(r.g(1)))
                .map(t -> obj("id", str(t, "id"), "title", str(t, "title"), "text", str(t, "text"), "date", str(t, "date"),
                        "file", fileUrl(str(t, "file")), "reply", t.get("reply").isJsonObject() ? 1 : 0)).toList());
    }

    private Object reply(Req r) {
        for (JsonObject t : tickets) {
            if (!str(t, "id").equals(r.g(1)) || !t.get("reply").isJsonObject()) continue;
            JsonObject rep = t.getAsJsonObject("reply");
            return obj("statusCode", 200, "reply", obj("id", str(rep, "id"), "text", str(rep, "text"),
                    "date", str(rep, "date"), "file", fileUrl(str(rep, "file"))));
        }
        return obj("statusCode", 404, "message", "no reply", "reply", null);
    }

    // ---- JSON shapes ----

    private JsonObject songJson(JsonObject s) {
        String singer = catName("singer", s), media = str(s, "media");
        return obj("id", s.get("id").getAsLong(), "name", str(s, "name"), "artist", singer, "text", str(s, "text"),
                "image", fileUrl(media + ".png"), "audio", baseUrl() + "public/upload/audio/" + media + ".mp3",
                "demo", baseUrl() + "public/upload/audio/" + media + "-demo.mp3", "composer", catName("composer", s),
                "songwriter", catName("songwriter", s), "price", str(s, "price"), "album_id", s.get("album_id").getAsLong(),
                "category_id", s.get("singer_id").getAsLong(), "singer_name", singer, "quality", str(s, "quality"));
    }

    private String catName(String kind, JsonObject song) {
        JsonObject c = categories.get(kind).get(song.get(kind + "_id").getAsLong());
        return c == null ? "" : str(c, "name");
    }

    private JsonObject userJson(JsonObject u) {
        return obj("id", str(u, "id"), "username", str(u, "username"), "name", str(u, "name"), "email", str(u, "email"),
                "mobile", str(u, "mobile"), "image", fileUrl(str(u, "image")), "block", u.get("block").getAsInt());
    }

    private JsonObject songList(int status, Collection<JsonObject> list) {
        return obj("statusCode", status, "songs", list.stream().map(this::songJson).toList());
    }

    /** Absolute URL of an image file; null and "" stay as they are. */
    private String fileUrl(String name) {
        return name == null || name.isEmpty() ? name : baseUrl() + "public/upload/files/" + name;
    }

    private JsonObject userBy(String key, String value) {
        for (JsonObject u : users.values()) if (value.equals(str(u, key))) return u;
        return null;
    }

    /** A mobile number as 09xxxxxxxxx, or null when it is not one. */
    private static String mobile(String s) {
        s = s == null ? "" : s.trim();
        if (!MOBILE.matcher(s).matches()) return null;
        return "0" + s.substring(s.length() - 10);
    }

    private static Raw notFound() { return new Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8)); }

    private static JsonObject simple(int status, String message) { return obj("statusCode", status, "message", message); }

    private static JsonObject auth(int status, String message, String userId) {
        return obj("statusCode", status, "message", message, "user_id", userId);
    }

    private static <T> List<T> reversed(Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        Collections.reverse(l);
        return l;
    }

    private static Long num(String s) {
        try { return Long.parseLong(s); } catch (NumberFormatException e) { return null; }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A JSON object from key, value pairs (values: strings, numbers, JSON elements, lists of them, null). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static byte[] json(JsonObject o) { return GSON.toJson(o).getBytes(StandardCharsets.UTF_8); }
}
