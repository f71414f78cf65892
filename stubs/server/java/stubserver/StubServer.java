/*
 * Stand-in for the app's own backend (the server behind api/ApiServer.java), the web pages that
 * WebActivity opens, the update download and the Aliyun OSS bucket that EditMineInfoActivity
 * uploads to. Plain JDK HTTP server on 127.0.0.1, state in memory (see State), seeded from
 * stubs/server/seed.json (or the file named by the system property stub.seed).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Api api;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        state = new State(seed, base());
        api = new Api(state, base());
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("stub server on http://127.0.0.1:" + s.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public State state() {
        return state;
    }

    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    /** Signs a user in as a successful SMS login would and returns the uid (for tests). */
    public String login(String phone) {
        synchronized (state) {
            return api.signIn(phone).uid;
        }
    }

    String base() {
        return "http://127.0.0.1:" + port();
    }

    static Path seedFile() {
        String p = System.getProperty("stub.seed");
        if (p != null) return Paths.get(p);
        for (String c : new String[]{"stubs/server/seed.json", "../stubs/server/seed.json", "seed.json"}) {
            if (Files.exists(Paths.get(c))) return Paths.get(c);
        }
        throw new IllegalStateException("seed.json not found; set -Dstub.seed=<path>");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (method.equals("POST") && path.startsWith("/api/")) {
                JsonObject req = body.length == 0 ? new JsonObject()
                        : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject reply;
                synchronized (state) {
                    state.expire();
                    reply = api.call(path.substring(5), req);
                }
                send(ex, reply == null ? 404 : 200, "application/json; charset=utf-8",
                        GSON.toJson(reply == null ? Api.reply(404, "no such endpoint", null) : reply)
                                .getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.equals("/api/hfive/getReadActile")) {
                String type = query(ex, "type");
                String html;
                synchronized (state) {
                    JsonObject pages = state.seed.getAsJsonObject("pages");
                    html = type != null && pages.has(type) ? pages.get(type).getAsString() : null;
                }
                if (html == null) {
                    send(ex, 404, "text/html; charset=utf-8", "<html><body>页面不存在</body></html>".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
            } else if (method.equals("GET") && path.startsWith("/download/")) {
                JsonObject v = state.seed.getAsJsonObject("version");
                if (path.substring(10).equals(v.get("file").getAsString())) {
                    send(ex, 200, "application/octet-stream", v.get("content").getAsString().getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } else {
                oss(ex, method, URLDecoder.decode(path.substring(1), "UTF-8"), body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /**
     * Object store in the shape the OSS SDK expects: PUT /bucket/key stores, GET/HEAD serve. Asked by
     * a host name (e.g. localhost) rather than an IP, the host is the bucket's own domain, as OSS
     * serves a bound domain: the path is the key in the seed's bucket. (The SDK sends an IP endpoint's
     * requests only with ClientConfiguration.setIpWithHeader set, so the app's uploads come this way.)
     */
    private void oss(HttpExchange ex, String method, String key, byte[] body) throws IOException {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        if (!host.matches("[\\d.]+|\\[.*\\]")) {
            key = state.seed.get("oss_bucket").getAsString() + "/" + key;
        }
        ex.getResponseHeaders().set("x-oss-request-id", state.newId());
        ex.getResponseHeaders().set("Server", "AliyunOSS");
        // Stores any PUT without checking the Authorization signature or a Content-MD5 header,
        // unlike OSS, which rejects unsigned writes to a private bucket and returns InvalidDigest
        // when Content-MD5 does not match the body.
        if (method.equals("PUT") && key.indexOf('/') > 0) {
            State.Blob b = new State.Blob();
            b.data = body;
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            b.contentType = type == null ? "application/octet-stream" : type;
            synchronized (state) {
                state.objects.put(key, b);
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5Hex(body) + "\"");
            ex.sendResponseHeaders(200, -1);
            return;
        }
        State.Blob b;
        synchronized (state) {
            b = state.objects.get(key);
        }
        if ((method.equals("GET") || method.equals("HEAD")) && b != null) {
            ex.getResponseHeaders().set("ETag", "\"" + md5Hex(b.data) + "\"");
            ex.getResponseHeaders().set("Content-Type", b.contentType);
            if (method.equals("HEAD")) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(b.data.length));
                ex.sendResponseHeaders(200, -1);
            } else {
                ex.sendResponseHeaders(200, b.data.length);
                ex.getResponseBody().write(b.data);
            }
            return;
        }
        // OSS error bodies also carry RequestId and HostId elements, and, for NoSuchKey, the Key
        // itself; this stub sends only Code and Message.
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>NoSuchKey</Code>"
                + "<Message>The specified key does not exist.</Message></Error>";
        send(ex, 404, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    private static String query(HttpExchange ex, String name) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0 && kv.substring(0, i).equals(name)) return URLDecoder.decode(kv.substring(i + 1), "UTF-8");
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String md5Hex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
