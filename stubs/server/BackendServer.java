// Stand-in for the app's backend: one HTTPS server on 127.0.0.1:443 answering
// https://api.service.example (re-scene/re/... calls, /re-file/ uploads and downloads, the
// app-update .apk, VR / share / activity pages) and https://api.weixin.qq.com (WeChat's OAuth
// access_token call). The hosts file stubs/server/hosts and a trust store holding this server's
// self-signed certificate (make-cert.sh) point the app's JVM here.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {

    public static final String HOST = "127.0.0.1";
    public static final int PORT = 443;
    /** Header the app sends its login in (LoginEntityBean.tokenName as this server issues it). */
    public static final String TOKEN_NAME = Api.TOKEN_NAME;
    public static final String STORE_PASSWORD = "changeit";
    /** Where the app-update .apk is served (the app names http://203.0.113.9:8052 + this path). */
    public static final String APP_UPDATE_PATH = "/api/upload/upfile/2025/05/21/20250521_10154910744.apk";
    public static final String APP_UPDATE_URL = Catalog.BASE + APP_UPDATE_PATH;

    private static BackendServer running;

    private final HttpsServer server;
    private final Catalog catalog;
    private final Api api;
    private final Map<String, byte[]> generated = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private BackendServer() throws Exception {
        catalog = new Catalog(Paths.get(System.getProperty("server.data", "stubs/server/data")));
        api = new Api(catalog, new State());
        server = HttpsServer.create(new InetSocketAddress(HOST, PORT), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the server once per process and returns it; later calls return the same one. */
    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                BackendServer s = new BackendServer();
                s.server.start();
                running = s;
                System.out.println("[backend] listening on https://" + HOST + ":" + PORT
                    + " for api.service.example and api.weixin.qq.com; app update at " + APP_UPDATE_URL);
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start: " + e, e);
            }
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        new CountDownLatch(1).await();
    }

    // ---- for tests: reset and look inside ----

    /** Forgets accounts, tokens, codes, collections, history, submissions and uploads. */
    public synchronized void reset() {
        api.state = new State();
    }

    /** The last SMS code sent to the phone and not yet used, or null. */
    public synchronized String smsCode(String phone) {
        return api.state.smsCodes.get(phone);
    }

    /** The phone a WeChat openid is bound to, or null. */
    public synchronized String phoneOfOpenid(String openid) {
        return api.state.wechatBindings.get(openid);
    }

    /** houseIds the phone collected, newest first. */
    public synchronized List<String> collections(String phone) {
        return newestFirst(api.state.collections.get(phone));
    }

    /** houseIds the phone viewed, newest first. */
    public synchronized List<String> history(String phone) {
        return newestFirst(api.state.history.get(phone));
    }

    private static List<String> newestFirst(Map<String, Long> marks) {
        List<String> ids = marks == null ? new ArrayList<>() : new ArrayList<>(marks.keySet());
        Collections.reverse(ids);
        return ids;
    }

    /** The last body kept by house/quicklySell, feedback/add and join/add (with _callerPhone, _receivedAt). */
    public synchronized JsonObject lastQuicklySell() {
        return last(api.state.quicklySells);
    }

    public synchronized JsonObject lastFeedback() {
        return last(api.state.feedbacks);
    }

    public synchronized JsonObject lastJoin() {
        return last(api.state.joins);
    }

    /** Bytes PUT under /re-file/<key>, or null. */
    public synchronized byte[] uploadedFile(String key) {
        return api.state.files.get(key);
    }

    private static JsonObject last(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1).deepCopy();
    }

    // ---- TLS ----

    private static SSLContext sslContext() throws Exception {
        Path keystore = Paths.get(System.getProperty("server.keystore", "target/server-keystore.p12"));
        if (!Files.exists(keystore)) {
            Path dir = keystore.toAbsolutePath().getParent();
            Process p = new ProcessBuilder("bash", "stubs/server/make-cert.sh", dir.toString()).inheritIO().start();
            if (p.waitFor() != 0 || !Files.exists(keystore)) {
                throw new IOException("make-cert.sh did not make " + keystore);
            }
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (host.equals("api.weixin.qq.com")) {
                if (path.equals("/sns/oauth2/access_token") && method.equals("GET")) {
                    wechatAccessToken(ex);
                } else {
                    send(ex, 404, "application/json", "{\"errcode\":40001,\"errmsg\":\"no such api\"}".getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/re-scene/re/")) {
                if (method.equals("POST")) {
                    backendCall(ex, path.substring("/re-scene/re/".length()));
                } else {
                    send(ex, 405, "text/plain", bytes("POST only"));
                }
            } else if (path.startsWith("/re-file/")) {
                file(ex, path.substring("/re-file/".length()));
            } else if (path.equals(APP_UPDATE_PATH) && method.equals("GET")) {
                byte[] apk = generated.computeIfAbsent(APP_UPDATE_PATH, Media::apk);
                send(ex, 200, "application/vnd.android.package-archive", apk);
            } else if (method.equals("GET") && page(ex, path)) {
                return;
            } else {
                send(ex, 404, "text/plain", bytes("not found: " + path));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", bytes(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type.startsWith("text/") || type.endsWith("json") ? type + "; charset=UTF-8" : type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private void backendCall(HttpExchange ex, String route) throws IOException {
        Api.Handler handler = api.routes.get(route);
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String code = Api.OK;
        String info = "成功";
        JsonElement body = JsonNull.INSTANCE;
        int status = 200;
        if (handler == null) {
            status = 404;
            code = "SCE404000";
            info = "接口不存在：" + route;
        } else {
            try {
                JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
                if (!parsed.isJsonObject()) throw new Api.Refusal(Api.BAD_INPUT, "请求体须为JSON对象");
                String token = ex.getRequestHeaders().getFirst(TOKEN_NAME);
                synchronized (this) {
                    body = handler.handle(api.new Call(parsed.getAsJsonObject(), token));
                }
            } catch (JsonSyntaxException e) {
                code = Api.BAD_INPUT;
                info = "请求体不是有效的JSON";
            } catch (Api.Refusal r) {
                code = r.code;
                info = r.getMessage();
            }
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("msgCd", code);
        envelope.addProperty("msgInfo", info);
        envelope.addProperty("requestId", UUID.randomUUID().toString().replace("-", ""));
        envelope.add("body", body);
        System.out.println("[backend] POST " + route + " -> " + code + (code.equals(Api.OK) ? "" : " " + info));
        send(ex, status, "application/json", bytes(gson.toJson(envelope)));
    }

    /** GET returns an uploaded file or one the data names; PUT stores to a presigned key. */
    private void file(HttpExchange ex, String key) throws IOException {
        String method = ex.getRequestMethod();
        if (method.equals("PUT")) {
            String query = String.valueOf(ex.getRequestURI().getRawQuery());
            byte[] data = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                // A PUT is accepted when the query merely contains X-Amz-Credential and the key
                // was handed out earlier. S3 also checks a presigned URL's signature, expiry and
                // other signed parameters; this stub checks none of them.
                if (!query.contains("X-Amz-Credential") || !api.state.presignedKeys.contains(key)) {
                    // S3 sends AccessDenied as an XML error document; this stub sends it as plain
                    // text.
                    send(ex, 403, "text/plain", bytes("AccessDenied: no presigned upload for " + key));
                    return;
                }
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                api.state.files.put(key, data);
                api.state.fileTypes.put(key, type == null ? Media.contentType(key) : type);
            }
            System.out.println("[backend] PUT re-file/" + key + " (" + data.length + " bytes)");
            // For a plain PUT, S3 gives the MD5 of the body as the ETag. This stub gives the hex
            // of Arrays.hashCode of the bytes, so a client that compares the ETag with an MD5 of
            // what it sent finds no match.
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(data)) + "\"");
            send(ex, 200, "text/plain", new byte[0]);
        } else if (method.equals("GET")) {
            byte[] data;
            String type;
            synchronized (this) {
                data = api.state.files.get(key);
                type = api.state.fileTypes.get(key);
            }
            if (data == null && catalog.seedFileKeys.contains(key)) {
                type = Media.contentType(key);
                data = generated.computeIfAbsent(key, k -> Media.contentType(k).equals("video/mp4") ? Media.video(k) : Media.image(k));
            }
            if (data == null) {
                // S3 answers a missing key with an XML error document; this stub sends NoSuchKey
                // as plain text.
                send(ex, 404, "text/plain", bytes("NoSuchKey: " + key));
            } else {
                send(ex, 200, type, data);
            }
        } else {
            send(ex, 405, "text/plain", bytes("GET or PUT"));
        }
    }

    /** The VR, share and activity pages the data links to. */
    private boolean page(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        if (parts.length != 3) return false;
        String html = null;
        if (parts[1].equals("vr") || parts[1].equals("share")) {
            Catalog.House h = catalog.houseById.get(parts[2]);
            if (h != null && (parts[1].equals("share") || h.vr)) {
                Catalog.Community c = h.community;
                String facts = Catalog.plain(h.sellingPrice) + "万 | " + Catalog.plain(h.area) + "m² | "
                    + h.roomCount + "室" + h.hallCount + "厅" + h.bathRoomCount + "卫 | " + c.communityName;
                html = parts[1].equals("vr")
                    ? Media.page("VR看房 · " + c.communityName, facts + "\n" + c.address)
                    : Media.page("优质房源推荐", facts + "\n" + c.district.districtName + " " + c.street.streetName);
            }
        } else if (parts[1].equals("activity")) {
            for (Catalog.Activity a : catalog.activities) {
                if (a.activityId.equals(parts[2])) html = Media.page(a.title, a.content);
            }
        }
        if (html == null) return false;
        send(ex, 200, "text/html", bytes(html));
        return true;
    }

    /** WeChat's access_token call: the WeChat stand-in's code is "wxcode-<n>-<openid>". */
    private void wechatAccessToken(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String code = q.get("code");
        JsonObject o = new JsonObject();
        // WeChat also checks appid, secret and grant_type and refuses a code that was already
        // used. This stub looks only at the code's shape and never reads secret or grant_type, so
        // one code works any number of times.
        if (code == null || !code.matches("wxcode-\\d+-.+")) {
            o.addProperty("errcode", 40029);
            o.addProperty("errmsg", "invalid code");
        } else {
            String openid = code.replaceFirst("wxcode-\\d+-", "");
            // Unlike WeChat's opaque tokens, these are derived: the same openid and appid always
            // give the same access and refresh tokens, built from the hash of openid plus appid,
            // with the openid readable at the end.
            String seed = Integer.toHexString((openid + q.get("appid")).hashCode());
            o.addProperty("access_token", "wxat_" + seed + "_" + openid);
            o.addProperty("expires_in", 7200);
            o.addProperty("refresh_token", "wxrt_" + seed + "_" + openid);
            o.addProperty("openid", openid);
            // The scope is fixed at snsapi_userinfo whatever the user granted, and unionid is
            // always sent, where WeChat sends it only when the app is bound to an open-platform
            // account.
            o.addProperty("scope", "snsapi_userinfo");
            o.addProperty("unionid", "wxu_" + openid);
        }
        System.out.println("[wechat] access_token code=" + code + " -> " + (o.has("openid") ? "openid " + o.get("openid").getAsString() : "errcode 40029"));
        send(ex, 200, "application/json", bytes(gson.toJson(o)));
    }
}
