// Stand-in for the Firebase realtime database, which can't be had here: a WebSocket server on this
// machine's loopback speaking the legacy Android client's protocol, serving the JSON tree of
// stubs/firebase.json. It answers every request "ok", sends a listened path's data first, and sends
// the new data of every listened path when the tree is replaced.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class FirebaseServer extends WebSocketServer {

    private final int port;
    private final CountDownLatch started = new CountDownLatch(1);
    private final Map<WebSocket, Set<String>> listens = new ConcurrentHashMap<>();
    private volatile JsonObject tree;

    public FirebaseServer(int port) throws IOException, InterruptedException {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.port = port;
        setReuseAddr(true);
        setTree(defaultTree());
        start();
        started.await(10, TimeUnit.SECONDS);
    }

    public static String defaultTree() throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/firebase.json")), StandardCharsets.UTF_8);
    }

    /** Replaces the whole tree, and sends each listening client the new data of its paths. */
    public void setTree(String json) {
        tree = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<WebSocket, Set<String>> entry : listens.entrySet()) {
            for (String path : entry.getValue()) {
                sendData(entry.getKey(), path);
            }
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        listens.put(conn, ConcurrentHashMap.newKeySet());
        conn.send("{\"t\":\"c\",\"d\":{\"t\":\"h\",\"d\":{\"ts\":" + System.currentTimeMillis()
                + ",\"v\":\"5\",\"h\":\"localhost:" + port + "\",\"s\":\"stand-in\"}}}");
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject request;
        try {
            request = JsonParser.parseString(message).getAsJsonObject().getAsJsonObject("d");
        } catch (RuntimeException e) {
            return; // a keep-alive or a frame count
        }
        if (request == null || !request.has("r")) {
            return;
        }
        String action = request.get("a").getAsString();
        if (action.equals("q") || action.equals("n")) {
            String path = request.getAsJsonObject("b").get("p").getAsString();
            if (action.equals("q")) {
                listens.get(conn).add(path);
                sendData(conn, path);
            } else {
                listens.get(conn).remove(path);
            }
        }
        // Every request that carries an "r" gets this ok reply, and apart from listen ("q") and
        // unlisten ("n") nothing else is done with it. So a write never changes the tree here,
        // unlike the Firebase realtime database, which stores written data.
        conn.send("{\"t\":\"d\",\"d\":{\"r\":" + request.get("r") + ",\"b\":{\"s\":\"ok\",\"d\":{}}}}");
    }

    private void sendData(WebSocket conn, String path) {
        JsonElement value = tree;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                value = value.isJsonObject() && value.getAsJsonObject().has(key) ? value.getAsJsonObject().get(key) : JsonNull.INSTANCE;
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("p", path);
        body.add("d", value);
        if (conn.isOpen()) {
            conn.send("{\"t\":\"d\",\"d\":{\"a\":\"d\",\"b\":" + body + "}}");
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        listens.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }
}
