// Stand-in for the app's backend: the member code page's web socket (heartbeats in, the venue gate's link out), on its own port.
package com.obtara.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * WebSocketService connects to CURRENT_ENV.WEB_SOCKET_URL + memberId (the setting
 * {@value BackendServer#SOCKET_PROPERTY}): the path's last segment is the member. It sends text frames
 * in BaseWebSocketResp's shape: code 202 a heartbeat every 5 s, code 200 the receipt of a link it was
 * pushed (the pushed text echoed). The venue gate's scan ({@code gate/scan}, MemberApi) pushes
 * {memberId, code: 200, clientConfig: {jumpUrl}} to the member's open sockets with {@link #push}.
 * com.sun.net.httpserver can't upgrade a connection, hence a server of its own on 127.0.0.1.
 */
public final class GateSocket extends WebSocketServer {

    private final Map<String, List<String>> heartbeats = new ConcurrentHashMap<>();
    private final Map<String, List<String>> receipts = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    private GateSocket() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
        setDaemon(true);
        // no pings: the app's OkHttp answers them, and a test's fake clock must not close a socket
        setConnectionLostTimeout(0);
    }

    /** A server on a free port of 127.0.0.1, listening when this returns. */
    static GateSocket open() {
        GateSocket s = new GateSocket();
        s.start();
        try {
            if (!s.started.await(10, TimeUnit.SECONDS) || s.getPort() == 0) throw new IllegalStateException("socket server did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        return s;
    }

    /** ws://127.0.0.1:PORT/websocket/ (the app appends the member id). */
    String url() {
        return "ws://127.0.0.1:" + getPort() + "/websocket/";
    }

    void close() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Forgets the heartbeats and receipts (BackendServer.reset). */
    void clear() {
        heartbeats.clear();
        receipts.clear();
    }

    /** Sends the text to the member's open sockets; how many got it. */
    int push(String memberId, String text) {
        int n = 0;
        for (WebSocket ws : getConnections()) {
            if (ws.isOpen() && memberId.equals(ws.getAttachment())) {
                ws.send(text);
                n++;
            }
        }
        BackendServer.log("socket " + memberId + " <- " + text + " (" + n + " open)");
        return n;
    }

    /** The heartbeats (code 202 texts) the member's sockets sent. */
    public List<String> heartbeats(String memberId) {
        return new ArrayList<>(heartbeats.getOrDefault(memberId, List.of()));
    }

    /** The receipts (code 200 texts echoed back) the member's sockets sent. */
    public List<String> receipts(String memberId) {
        return new ArrayList<>(receipts.getOrDefault(memberId, List.of()));
    }

    @Override
    public void onOpen(WebSocket ws, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor().replaceFirst("[?#].*", "");
        String member = path.substring(path.lastIndexOf('/') + 1);
        ws.setAttachment(member);
        BackendServer.log("socket " + path + " open");
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
        String member = ws.getAttachment();
        BackendServer.log("socket " + member + " -> " + text);
        int code;
        try {
            JsonObject o = JsonParser.parseString(text).getAsJsonObject();
            code = (int) J.num(o, "code", 0);
        } catch (RuntimeException notJson) {
            return;
        }
        Map<String, List<String>> to = code == 202 ? heartbeats : code == 200 ? receipts : null;
        if (to != null) to.computeIfAbsent(member, k -> new CopyOnWriteArrayList<>()).add(text);
    }

    @Override
    public void onClose(WebSocket ws, int code, String reason, boolean remote) {
        BackendServer.log("socket " + ws.getAttachment() + " closed " + code);
    }

    @Override
    public void onError(WebSocket ws, Exception e) {
        BackendServer.log("socket error: " + e);
        // a failure to bind: open() stops waiting
        if (ws == null) started.countDown();
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
