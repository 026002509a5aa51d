// Stand-in for the product's backend (the real one can't be had): answers the apps' HTTP paths from seed.json; writes change the in-memory data.
package com.prinevo.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    public interface Handler {
        Object handle(Request r);
    }

    public static final class Fail extends RuntimeException {
        public Fail(String message) {
            super(message, null, false, false);
        }
    }

    public static final class Request {
        public final String method, path;
        public final Map<String, String> query;
        public final Map<String, Object> body;
        private final StubServer server;

        Request(StubServer server, String method, String path, Map<String, String> query, Map<String, Object> body) {
            this.server = server;
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public boolean has(String key) {
            return query.containsKey(key) || body.get(key) != null;
        }

        public String p(String key) {
            Object v = query.containsKey(key) ? query.get(key) : body.get(key);
            return v == null ? "" : String.valueOf(v);
        }

        public int num(String key) {
            try {
                return (int) Double.parseDouble(p(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public Map<String, Object> params() {
            Map<String, Object> all = new LinkedHashMap<>(body);
            all.putAll(query);
            return all;
        }

        /** The caller, named by its token under "token", "userId" or "id" (the phone sends it under any of them). */
        public Map<String, Object> user() {
            for (String key : new String[]{"token", "userId", "id"}) {
                Map<String, Object> u = server.userByToken(p(key));
                if (u != null) return u;
            }
            throw new Fail("登录过期，请重新登录");
        }

        /** The caller, or null for a visitor who sends no token (the phone lets one browse before logging in). */
        public Map<String, Object> userOrNull() {
            return p("token").isEmpty() && p("userId").isEmpty() ? null : user();
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    final Map<String, Object> db;

    @SuppressWarnings("unchecked")
    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            db = (Map<String, Object>) Json.parse(new String(in.readAllBytes(), UTF_8).replace("{base}", baseUrl()));
        }
        TabletApi.register(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot start on port " + port, e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + s.baseUrl());
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public synchronized void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    synchronized Handler handler(String path) {
        return routes.get(path);
    }

    public synchronized boolean routed(String path) {
        return routes.containsKey(path);
    }

    public synchronized void recordPurchase(String userId, String kind, String id) {
        list("purchases").add(map("userId", userId, "kind", kind, "id", id, "addtime", System.currentTimeMillis()));
    }

    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    synchronized String sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        return code;
    }

    void checkSms(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null) throw new Fail("请先获取验证码");
        if (!sent.equals(code)) throw new Fail("验证码错误");
    }

    static String md5(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String password(String sent) {
        return sent.matches("[0-9a-fA-F]{32}") ? sent.toLowerCase() : md5(sent);
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) db.computeIfAbsent(key, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> obj(String key) {
        return (Map<String, Object>) db.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    static Map<String, Object> find(List<Map<String, Object>> items, String key, String value) {
        for (Map<String, Object> m : items) if (value.equals(String.valueOf(m.get(key)))) return m;
        return null;
    }

    Map<String, Object> userByMobile(String mobile) {
        return mobile.isEmpty() ? null : find(list("users"), "mobile", mobile);
    }

    Map<String, Object> userByToken(String token) {
        if (token.isEmpty()) return null;
        Map<String, Object> u = find(list("users"), "token", token);
        return u != null ? u : find(list("users"), "id", token);
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = map("status", "0", "message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    public static Map<String, Object> ok(Object data) {
        return ok("操作成功", data);
    }

    public static Map<String, Object> fail(String message) {
        return map("status", "1", "message", message);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("static/")) {
                serveStatic(ex, path.substring(7));
                return;
            }
            Handler h;
            synchronized (this) {
                h = routes.get(path);
            }
            if (h == null) {
                send(ex, 404, "application/json; charset=utf-8", Json.write(fail("接口不存在: " + path)).getBytes(UTF_8));
                return;
            }
            Object out;
            try {
                Request r = new Request(this, ex.getRequestMethod(), path, form(ex.getRequestURI().getRawQuery()), body(ex));
                synchronized (this) {
                    out = h.handle(r);
                }
            } catch (Fail f) {
                out = fail(f.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", Json.write(out).getBytes(UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", Json.write(fail("服务器错误: " + e)).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            m.put(URLDecoder.decode(k, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("x-www-form-urlencoded")) return new LinkedHashMap<>(form(text));
        if (text.startsWith("{")) {
            try {
                return (Map<String, Object>) Json.parse(text);
            } catch (IllegalArgumentException e) {
                throw new Fail("请求体不是合法的 JSON");
            }
        }
        return new LinkedHashMap<>();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private void serveStatic(HttpExchange ex, String name) throws IOException {
        Object page;
        Map<String, Object> section;
        synchronized (this) {
            page = obj("pages").get(name);
            section = find(list("sections"), "hwUrl", baseUrl() + "static/" + name);
        }
        if (page != null) send(ex, 200, "text/html; charset=utf-8", page.toString().getBytes(UTF_8));
        else if (section != null && name.endsWith(".m3u8")) send(ex, 200, "application/vnd.apple.mpegurl", playlist(name, section).getBytes(UTF_8));
        else if (name.matches("section-\\w+-\\d\\.ts")) send(ex, 200, "video/mp2t", segment(name));
        else if (name.endsWith(".png")) send(ex, 200, "image/png", png(name.contains("splash") ? 360 : 320, name.contains("splash") ? 640 : 160, name.hashCode()));
        else if (name.endsWith(".apk")) send(ex, 200, "application/vnd.android.package-archive", ("stub package " + name).getBytes(UTF_8));
        else send(ex, 404, "text/plain; charset=utf-8", ("not found: " + name).getBytes(UTF_8));
    }

    /** A section's video as a small HLS playlist of three segments, each named after the playlist. */
    private static String playlist(String name, Map<String, Object> section) {
        double each = ((Number) section.get("hwDuration")).doubleValue() / 3;
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + (long) Math.ceil(each) + "\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int i = 0; i < 3; i++) b.append("#EXTINF:").append(each).append(",\n").append(name.replace(".m3u8", "-" + i + ".ts")).append('\n');
        return b.append("#EXT-X-ENDLIST\n").toString();
    }

    /** A segment: 16 packets of MPEG-TS's size (188 bytes from the sync byte 0x47), distinct per segment. */
    private static byte[] segment(String name) {
        byte[] b = new byte[188 * 16];
        for (int i = 0; i < b.length; i++) b[i] = (byte) (i % 188 == 0 ? 0x47 : name.hashCode() + i);
        return b;
    }

    static byte[] png(int w, int h, int seed) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    int f = 155 + 100 * y / h;
                    z.write(((seed >> 16) & 0xff) * f / 255);
                    z.write(((seed >> 8) & 0x7f | 0x40) * f / 255);
                    z.write((seed & 0x7f | 0x80) * f / 255);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream hdr = new ByteArrayOutputStream();
        new DataOutputStream(hdr).writeInt(w);
        new DataOutputStream(hdr).writeInt(h);
        hdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(d, "IHDR", hdr.toByteArray());
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(UTF_8);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
