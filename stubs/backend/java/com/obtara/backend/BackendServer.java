// Stand-in for the app's backend: a plain JDK HTTP server on 127.0.0.1 answering the app's Retrofit calls from memory.
package com.obtara.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The replacement for the app's backend. All the app's hosts (CURRENT_ENV.OPEN_API,
 * BASE_APP_API_URL, E_SHOP_API, UNION_PAY_API_URL, BASE_URL) point at this one server through the
 * system property {@value #HOST_PROPERTY}; it routes by path whatever prefix a host adds.
 *
 * <p>Every answer is the app's BaseResponse shape: {"code": 200, "msg": ..., "data": ...}; 200 is
 * success, anything else an error the app shows or acts on (500305: login no
 * longer valid, 500314: wrong image captcha, 400: a missing or wrong field, 404: not found, 500401:
 * bad signature). Every request must carry the sign of SignInterceptor; requests for the logged-in
 * member must carry a valid access_token.
 *
 * <p>Tests: {@code int port = BackendServer.start(0);} (also sets {@value #HOST_PROPERTY} to this
 * server, and {@value #SOCKET_PROPERTY} to its socket, {@link GateSocket}), {@link #state()} for the SMS code a phone received or to mark an order paid,
 * {@link #gate()} for what the member code page's socket sent, {@link #reset()} for fresh seed data, {@link #stop()}. Start command: see {@link #main}.
 */
public final class BackendServer {

    /** The setting the app's hosts come from: the backend's base URL. */
    public static final String HOST_PROPERTY = "deji.backend";
    /** The port when the start command is given none (BuildType's default backend is 127.0.0.1:8980). */
    public static final int DEFAULT_PORT = 8980;
    /** The setting WEB_SOCKET_URL comes from: the member code page's socket ({@link GateSocket}, its own port). */
    public static final String SOCKET_PROPERTY = "deji.websocket";

    private static HttpServer server;
    private static GateSocket gate;
    private static ExecutorService executor;
    private static volatile BackendState state;
    private static Router router;
    private static volatile boolean verbose;
    /** The access_tokens of the states before the last {@link #reset()}. */
    private static final java.util.Set<String> retiredTokens = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private BackendServer() {
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 = a free port) and points {@value #HOST_PROPERTY} at
     * it. When it is already running, points the setting at it again and returns its port.
     */
    public static synchronized int start(int port) {
        if (server != null) {
            // Each Robolectric sandbox (e.g. a test class with its own graphics mode) has its own copy
            // of this class and so its own server; the setting is the JVM's, so point it back here.
            System.setProperty(HOST_PROPERTY, baseUrl());
            System.setProperty(SOCKET_PROPERTY, gate.url());
            return server.getAddress().getPort();
        }
        try {
            verbose |= Boolean.getBoolean("deji.backend.verbose");
            router = routes();
            HttpServer s = listen(port);
            try {
                state = new BackendState("http://127.0.0.1:" + s.getAddress().getPort() + "/");
                gate = GateSocket.open();
            } catch (RuntimeException e) {
                s.stop(0);
                throw e;
            }
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "deji-backend");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.createContext("/", BackendServer::handle);
            s.start();
            server = s;
            System.setProperty(HOST_PROPERTY, baseUrl());
            System.setProperty(SOCKET_PROPERTY, gate.url());
            return s.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("backend could not listen on 127.0.0.1:" + port, e);
        }
    }

    /**
     * Port 0 takes the port the setting already names when it is free again (a server of this JVM stopped):
     * the app reads its hosts once, so a restarted server stays where the app looks.
     */
    private static HttpServer listen(int port) throws IOException {
        String last = System.getProperty(HOST_PROPERTY, "");
        if (port == 0 && last.matches("http://127\\.0\\.0\\.1:\\d+/")) {
            try {
                int lastPort = Integer.parseInt(last.substring(last.lastIndexOf(':') + 1, last.length() - 1));
                return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), lastPort), 0);
            } catch (IOException busy) {
                // another server (another sandbox's) holds it: take a free port
            }
        }
        return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        // a stopped socket is not advertised (the app reads the setting at each connection)
        if (gate.url().equals(System.getProperty(SOCKET_PROPERTY))) System.clearProperty(SOCKET_PROPERTY);
        gate.close();
        server = null;
        executor = null;
        gate = null;
    }

    /** Forgets everything the requests changed: fresh seed data, no logins. */
    public static synchronized void reset() {
        if (state != null) retiredTokens.addAll(state.issuedTokens());
        state = new BackendState(baseUrl());
        if (gate != null) gate.clear();
    }

    /**
     * Whether the token was issued before the last reset: a request still under way from before
     * it is answered {@link ApiError#SERVER_RESET}, not 500305, so it doesn't end the login made after it.
     */
    static boolean isRetired(String token) {
        return token != null && retiredTokens.contains(token);
    }

    public static synchronized int port() {
        if (server == null) throw new IllegalStateException("backend not started");
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ */
    public static String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The member code page's socket: the heartbeats and receipts each member's sockets sent. */
    public static GateSocket gate() {
        if (gate == null) throw new IllegalStateException("backend not started");
        return gate;
    }

    public static BackendState state() {
        if (state == null) throw new IllegalStateException("backend not started");
        return state;
    }

    /** The endpoints this server answers, as "METHOD path". */
    public static List<String> endpoints() {
        return routes().describe();
    }

    static void log(String line) {
        if (verbose) System.out.println("[backend] " + line);
    }

    private static Router routes() {
        Router r = new Router();
        AccountApi.register(r);
        AppApi.register(r);
        FeedApi.register(r);
        SearchApi.register(r);
        PointsMallApi.register(r);
        StoreApi.register(r);
        TicketApi.register(r);
        PromotionApi.register(r);
        PayApi.register(r);
        MemberApi.register(r);
        ShopNewsApi.register(r);
        MapApi.register(r, r::postUnsigned);
        return r;
    }

    // ------------------------------------------------------------------ one request

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String rawQuery = ex.getRequestURI().getRawQuery();
            byte[] bodyBytes = readBody(ex.getRequestBody());
            String rawBody = new String(bodyBytes, StandardCharsets.UTF_8);
            List<String> segs = Router.split(ex.getRequestURI().getRawPath());
            Router.Match match = router.find(method, segs);
            if (match == null) {
                log(method + " " + ex.getRequestURI() + " -> no such endpoint");
                reply(ex, 404, error(ApiError.NOT_FOUND, "接口不存在"));
                return;
            }
            if (match.route.signed && !Signature.verify(rawQuery, method, rawBody)) {
                log(method + " " + ex.getRequestURI() + " -> bad sign");
                reply(ex, 200, error(ApiError.BAD_SIGN, "签名校验失败"));
                return;
            }
            Map<String, String> query = new HashMap<>();
            if (rawQuery != null) {
                for (String[] kv : Signature.decodePairs(rawQuery)) query.putIfAbsent(kv[0], kv[1] == null ? "" : kv[1]);
            }
            JsonElement body = null;
            if (!rawBody.isEmpty()) {
                try {
                    body = JsonParser.parseString(rawBody);
                } catch (RuntimeException notJson) {
                    body = null;
                }
            }
            BackendState st = state;
            Call call = new Call(method, String.join("/", segs), query, rawBody, bodyBytes, body, match.vars, st);
            Object result;
            synchronized (st) {
                result = match.route.handler.handle(call);
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                ex.getResponseHeaders().set("Content-Type", raw.contentType);
                ex.sendResponseHeaders(200, raw.file != null ? java.nio.file.Files.size(raw.file) : raw.bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    // a file (the update package) is streamed as it is read, outside the state's lock
                    if (raw.file != null) java.nio.file.Files.copy(raw.file, out);
                    else out.write(raw.bytes);
                }
                log(method + " " + call.path + " -> " + raw.contentType);
                return;
            }
            JsonObject ok = J.obj("code", 200, "msg", "success", "data", J.tree(result));
            log(method + " " + call.path + " -> 200");
            reply(ex, 200, ok);
        } catch (ApiError e) {
            log(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + e.code + " " + e.getMessage());
            reply(ex, 200, error(e.code, e.getMessage()));
        } catch (Exception e) {
            log(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> failed: " + e);
            if (verbose) e.printStackTrace();
            reply(ex, 500, error(500, "服务异常"));
        }
    }

    private static JsonObject error(int code, String msg) {
        return J.obj("code", code, "msg", msg);
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = J.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A non-JSON answer (an image), or a file sent as it is read (the update package). */
    static final class Raw {
        final String contentType;
        final byte[] bytes;
        final java.nio.file.Path file;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
            this.file = null;
        }

        Raw(String contentType, java.nio.file.Path file) {
            this.contentType = contentType;
            this.bytes = null;
            this.file = file;
        }
    }

    /**
     * Start command: {@code java -cp <classes>:<gson.jar>:<Java-WebSocket.jar>:<slf4j-api.jar> com.obtara.backend.BackendServer [port]}.
     * The port comes from the argument, else the system property deji.backend.port, else
     * {@value #DEFAULT_PORT}. Prints each request and each SMS code sent; runs until killed.
     */
    public static void main(String[] args) throws InterruptedException {
        int port = DEFAULT_PORT;
        String prop = System.getProperty("deji.backend.port");
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        } else if (prop != null && !prop.isEmpty()) {
            port = Integer.parseInt(prop);
        }
        verbose = true;
        int bound = start(port);
        System.out.println("[backend] listening on http://127.0.0.1:" + bound + "/ ("
                + router.size() + " endpoints); set -D" + HOST_PROPERTY + "=http://127.0.0.1:" + bound + "/ and -D" + SOCKET_PROPERTY + "=" + gate.url() + " for the app");
        Thread.currentThread().join();
    }
}
