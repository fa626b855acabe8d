/*
 * Stand-in for the app's backend server (and the chat server's REST side).
 *
 * A small in-process HTTP server (com.sun.net.httpserver) on 127.0.0.1 that keeps its state in
 * memory and answers every endpoint the app's Retrofit interfaces call, in the envelope that
 * ServerResultFunc unwraps: {"code":0,"msg":"...","result":...}, code 0 being success and the
 * 1001xxx codes of Codes the refusals. Each answer is computed from the state: accounts, sessions
 * (X-Auth-Token), verify codes it "sent", orders and their status, addresses, invoices,
 * sub-accounts, chat accounts, call records, uploads. Routes holds one handler per endpoint.
 * Under /chat it answers the chat server's REST calls: POST /chat/token (the chat SDK stand-in's
 * login) and GET /chat/users/{name}/status.
 * Under /upload/{bucket}/{path} it stores an image the app's ImageUploader PUTs (the "image store"
 * Config names) and GET /files/{path} serves it back.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final int DEFAULT_PORT = 18080;

    /** One stored record; its keys are the JSON field names of the app's model classes. */
    static final class Rec extends LinkedHashMap<String, Object> {
        Rec set(String k, Object v) {
            put(k, v);
            return this;
        }

        String s(String k) {
            Object v = get(k);
            return v == null ? null : String.valueOf(v);
        }

        long l(String k) {
            Object v = get(k);
            return v == null ? 0 : ((Number) v).longValue();
        }

        int i(String k) {
            return (int) l(k);
        }

        double d(String k) {
            Object v = get(k);
            return v == null ? 0 : ((Number) v).doubleValue();
        }

        boolean b(String k) {
            return Boolean.TRUE.equals(get(k));
        }

        /** A copy holding only the given keys that are set: what one model class reads. */
        Rec pick(String... keys) {
            Rec out = new Rec();
            for (String k : keys) if (get(k) != null) out.put(k, get(k));
            return out;
        }
    }

    interface Route {
        Object handle(Http.Req r);
    }

    final int port;
    final Gson gson = new GsonBuilder().create();
    final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    // ---- state -------------------------------------------------------------------------------
    long nextId = 1001;
    /** Sellers, their sub-accounts and buyers, by userId. */
    final Map<Long, Rec> users = new LinkedHashMap<>();
    /** Chat accounts by chatUserName; "password" is what the chat SDK logs in with. */
    final Map<String, Rec> chats = new LinkedHashMap<>();
    final Map<Long, Rec> orders = new LinkedHashMap<>();
    /** Other kinds of record (addresses, invoices, favorites, evaluations, ...) by kind, then id. */
    final Map<String, Map<Long, Rec>> tables = new HashMap<>();
    /** X-Auth-Token to userId; one session per user (the app sends "single-login: true"). */
    final Map<String, Long> sessions = new HashMap<>();
    /** Chat server access tokens to chatUserName, and the names logged in to the chat server. */
    final Map<String, String> chatTokens = new HashMap<>();
    final Set<String> online = new HashSet<>();
    /** The last plain verify code (or reset password) sent to each phone or e-mail. */
    final Map<String, String> sentCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** Reference lists (areas, scopes, store types, express companies, ...) from seed.json. */
    final Map<String, Object> catalog = new HashMap<>();
    private Map<String, Object> demo = new HashMap<>();

    public BackendServer() {
        this(DEFAULT_PORT);
    }

    public BackendServer(int port) {
        this.port = port;
        loadSeedFile();
        Routes.register(this);
    }

    public synchronized BackendServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    // ---- seeding and reading, for tests and the start -------------------------------------------

    /** Adds a seller who can log in with the phone (or the userName, equal to it) and password. */
    public synchronized long seedSeller(String phone, String password) {
        return Routes.newUser(this, 2, phone, phone, null, encode(password), null).l("userId");
    }

    /** Adds a buyer (with a chat account and a default address) the seller can chat and trade with. */
    public synchronized long seedBuyer(String userName, String nickName) {
        Rec buyer = Routes.newUser(this, 1, userName, null, null, encode(userName), null);
        buyer.set("nickName", nickName);
        chats.get(buyer.s("chatUserName")).set("chatNickName", nickName);
        Routes.newAddress(this, buyer, nickName, userName, "默认地址", 1);
        return buyer.l("userId");
    }

    /** Adds an order the buyer placed with the seller (category 0 goods, 3 inquiry, 4 quote). */
    public synchronized long seedOrder(long sellerId, String buyerUserName, int orderCat, int orderStatus,
                                       double totalCost, String... goodsNames) {
        return Routes.newOrder(this, users.get(sellerId), Routes.account(this, buyerUserName), orderCat,
                orderStatus, totalCost, goodsNames).l("orderId");
    }

    /** Adds the buyer's evaluation of an order (scores 1-5); the seller's store lists it. */
    public synchronized void seedEvaluation(long orderId, int quality, int attitude, int logistics, String content) {
        Rec o = orders.get(orderId);
        Rec buyer = Routes.account(this, o.s("userName"));
        add("evaluations", new Rec().set("orderId", orderId).set("storeId", o.get("sellerId")).set("userName", buyer.get("userName"))
                .set("nickName", buyer.get("nickName")).set("qualityvalue", quality).set("attitudevalue", attitude)
                .set("logisticsvalue", logistics).set("evaluatecontent", content).set("evaluateDate", System.currentTimeMillis()), "id");
    }

    /** Adds an unread notification (HTML) for the account in its seller identity (2). */
    public synchronized void seedNotification(String account, String content) {
        add("notifications", new Rec().set("userId", Routes.account(this, account).get("userId")).set("identity", 2)
                .set("content", content), "nId");
    }

    /** Loads the demo accounts and orders of seed.json (the start uses them). */
    public synchronized BackendServer loadDemo() {
        Routes.loadDemo(this, demo);
        return this;
    }

    /** The account whose userName, mobile or e-mail this is (null if none), as the server holds it. */
    public synchronized Map<String, Object> user(String account) {
        Rec u = Routes.account(this, account);
        return u == null ? null : Collections.unmodifiableMap(new LinkedHashMap<>(u));
    }

    public synchronized Map<String, Object> order(long orderId) {
        Rec o = orders.get(orderId);
        return o == null ? null : Collections.unmodifiableMap(new LinkedHashMap<>(o));
    }

    public synchronized int orderStatus(long orderId) {
        return orders.get(orderId).i("orderStatus");
    }

    /** The plain code last "sent" by SMS or e-mail to this phone or address (null if none). */
    public synchronized String lastCodeSent(String phoneOrEmail) {
        return sentCodes.get(phoneOrEmail);
    }

    /**
     * Every record of one kind: "orders", "chats", "messages", "addresses", "invoices",
     * "favorites", "evaluations", "notifications", "callRecords", "callTimeRecords",
     * "mobileRecords", "recommends", "marks", "uploads".
     */
    public synchronized List<Map<String, Object>> rows(String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        Iterable<Rec> src = "orders".equals(kind) ? orders.values() : "chats".equals(kind) ? chats.values()
                : table(kind).values();
        for (Rec r : src) out.add(Collections.unmodifiableMap(new LinkedHashMap<>(r)));
        return out;
    }

    // ---- shared helpers for the handlers -----------------------------------------------------------

    long id() {
        return nextId++;
    }

    Map<Long, Rec> table(String kind) {
        return tables.computeIfAbsent(kind, k -> new LinkedHashMap<>());
    }

    Rec add(String kind, Rec r, String idKey) {
        long id = id();
        r.put(idKey, id);
        table(kind).put(id, r);
        return r;
    }

    /** The logged-in user the X-Auth-Token names, or code 1001009. */
    Rec auth(Http.Req r) {
        Long id = sessions.get(r.header("X-Auth-Token"));
        if (id == null || users.get(id) == null) throw new Http.Fail(Codes.SESSION, "登录已失效，请重新登录");
        return users.get(id);
    }

    String newSession(Rec user) {
        sessions.values().removeIf(v -> v == user.l("userId"));
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.l("userId"));
        user.put("token", token);
        return token;
    }

    /** One page of rows (currentPage counts from 1), in the shape of model.Page. */
    static Map<String, Object> page(List<?> rows, int pageSize, int currentPage) {
        int size = pageSize > 0 ? pageSize : 10;
        int current = Math.max(1, currentPage);
        int from = Math.min(rows.size(), (current - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageSize", size);
        page.put("currentPage", current);
        page.put("totalPage", (rows.size() + size - 1) / size);
        page.put("totalCount", rows.size());
        page.put("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return page;
    }

    /**
     * The app hashes passwords and verify codes with util.ChatPasswordEncoder before sending them,
     * and the server compares hashes made with the same encoder.
     */
    static String encode(String plain) {
        return plain == null ? null : com.elnotro.android.pei.util.ChatPasswordEncoder.encode(plain);
    }

    // ---- HTTP ---------------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            Http.Req r = new Http.Req(ex);
            if (r.path.startsWith("/chat/")) {
                serveChat(r);
            } else if (r.path.startsWith("/upload/") && r.path.indexOf('/', 8) > 0) {
                synchronized (this) {
                    String path = Http.decode(r.path.substring(r.path.indexOf('/', 8) + 1));
                    files.put(path, r.body);
                    add("uploads", new Rec().set("path", "/" + path).set("size", r.body.length)
                            .set("watermark", r.header("x-press-img") != null), "id");
                }
                Http.send(ex, 200, "text/plain", new byte[0]);
            } else if (r.path.startsWith("/files/")) {
                byte[] data;
                synchronized (this) {
                    data = files.get(Http.decode(r.path.substring(7)));
                }
                if (data == null) Http.send(ex, 404, "text/plain", new byte[0]);
                else Http.send(ex, 200, r.path.endsWith(".png") ? "image/png" : "image/jpeg", data);
            } else {
                Route route = routes.get(r.path);
                if (route == null) {
                    Http.send(ex, 404, "text/plain", ("no endpoint " + r.path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Map<String, Object> envelope = new LinkedHashMap<>();
                synchronized (this) {
                    try {
                        Object result = route.handle(r);
                        envelope.put("code", Codes.OK);
                        envelope.put("msg", "success");
                        envelope.put("result", result);
                    } catch (Http.Fail f) {
                        envelope.put("code", f.code);
                        envelope.put("msg", f.getMessage());
                    }
                }
                json(ex, 200, envelope);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            Http.send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The chat server's REST side: token login and a user's online status (EaseMob's shapes). */
    private void serveChat(Http.Req r) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        int status = 200;
        synchronized (this) {
            if (r.path.equals("/chat/token")) {
                Rec account = chats.get(r.str("username"));
                if (account == null || !account.s("password").equals(r.str("password"))) {
                    status = 401;
                    body.put("error", "invalid_grant");
                } else {
                    String token = UUID.randomUUID().toString();
                    chatTokens.put(token, account.s("chatUserName"));
                    online.add(account.s("chatUserName"));
                    body.put("access_token", token);
                    body.put("expires_in", 604800);
                }
            } else if (r.path.startsWith("/chat/users/") && r.path.endsWith("/status")) {
                String name = Http.decode(r.path.substring(12, r.path.length() - 7));
                String auth = r.header("Authorization");
                if (auth == null || !chatTokens.containsKey(auth.replaceFirst("^Bearer ", ""))) {
                    status = 401;
                    body.put("error", "unauthorized");
                } else if (!chats.containsKey(name)) {
                    status = 404;
                    body.put("error", "service_resource_not_found");
                } else {
                    body.put("data", Collections.singletonMap(name, online.contains(name) ? "online" : "offline"));
                }
            } else {
                status = 404;
            }
        }
        json(r.exchange, status, body);
    }

    private void json(HttpExchange ex, int status, Object body) throws IOException {
        Http.send(ex, status, "application/json; charset=UTF-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    // ---- seed file ------------------------------------------------------------------------------------

    /** seed.json beside this file: "catalog" (reference lists) always, "demo" on loadDemo(). */
    @SuppressWarnings("unchecked")
    private void loadSeedFile() {
        File f = new File(System.getProperty("user.dir"), "stubs/server/backend/seed.json");
        try {
            String text = f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)
                    : new String(Http.readAll(BackendServer.class.getResourceAsStream("seed.json")), StandardCharsets.UTF_8);
            Map<String, Object> seed = (Map<String, Object>) norm(gson.fromJson(text, new TypeToken<Map<String, Object>>() {
            }.getType()));
            catalog.putAll((Map<String, Object>) seed.get("catalog"));
            demo = (Map<String, Object>) seed.get("demo");
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("backend stand-in: cannot read " + f, e);
        }
    }

    /** Gson reads every JSON number as a Double; whole ones become Long, maps become Recs. */
    @SuppressWarnings("unchecked")
    static Object norm(Object v) {
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) return ((Double) v).longValue();
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) out.add(norm(o));
            return out;
        }
        if (v instanceof Map) {
            Rec out = new Rec();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) out.put(e.getKey(), norm(e.getValue()));
            return out;
        }
        return v;
    }
}
