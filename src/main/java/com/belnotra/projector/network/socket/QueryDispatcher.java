/*
 * Keeps one websocket behind the static instance, together with a pending list of query strings
 * and two flags, open and authorized, all guarded by the instance's monitor. send queues a query
 * and then starts a connection or flushes. flush writes each queued query that may go now: auth
 * and signUp once the socket is open, anything else only after an auth reply with result 1. Socket
 * callbacks first check that they come from the current client, so late events from a replaced
 * socket are ignored. Every incoming frame is parsed for event and body.result, then posted with
 * its raw text to all listeners on the main looper.
 */
package com.belnotra.projector.network.socket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one websocket the app talks to its server through. Queries are JSON texts from
 * events.client; a query sent while the socket is not open, or before the session is authorized,
 * waits in a queue and goes out in order once it can. auth and signUp are what authorize a session,
 * so they only wait for the socket to open. Every frame from the server goes to each registered
 * listener on the main thread.
 */
public class QueryDispatcher {

    private static final String TAG = "QueryDispatcher";

    /** Release defaults; Application points them elsewhere for the dev server, then calls apply(). */
    public static String websocketUrl = "wss://app-server.example/edge";
    public static String streamPreviewUrl = "https://app-server.example/upload/streamPreview/";
    public static String snapshotUrl = "https://app-server.example/upload/snapshot/";

    /** The kinds of snapshot a broadcaster uploads: the settings one at start, the final one at the end. */
    public static final int SETTINGS_SNAPSHOT = 0;
    public static final int FINISH_SNAPSHOT = 1;

    /** Whether the device has a network, as the connectivity receivers last saw it. */
    public static boolean networkAvailable = true;

    /**
     * CopyOnWriteArrayList lets listeners be added or removed while a posted loop iterates, since
     * each loop walks a snapshot.
     */
    public static final List<ServerEventListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * The static methods lock on this same object, so they and the synchronized instance methods
     * exclude one another.
     */
    public static final QueryDispatcher instance = new QueryDispatcher();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> pending = new ArrayList<>();
    private WebSocketClient socket;
    private boolean open;
    private boolean authorized;

    /** Called after all three URLs are assigned: the socket is rebuilt on the new URL. */
    public static void apply() {
        // Through reset, queries still waiting when the URLs change are discarded rather than sent
        // to the new server.
        reset();
    }

    /** Drops the socket, the session and the queue, and connects anew. */
    public static void reset() {
        synchronized (instance) {
            instance.pending.clear();
        }
        reconnect();
    }

    /** Rebuilds the socket; queued queries wait for it and, but for auth and signUp, for authorization. */
    public static void reconnect() {
        synchronized (instance) {
            // close runs before connect, so socket already points at the new client when the old
            // one's late callbacks arrive and fail their identity check.
            instance.close();
            instance.connect();
        }
    }

    /** Sends what waits in the queue, reconnecting first when the socket has dropped. */
    public static void flushPending() {
        synchronized (instance) {
            if (instance.socket == null || !instance.open) {
                // Calling reconnect here is fine because Java monitors are reentrant and this
                // thread already holds the instance's lock.
                reconnect();
            } else {
                instance.flush();
            }
        }
    }

    public synchronized boolean isOpen() {
        return open;
    }

    public synchronized boolean isAuthorized() {
        return authorized;
    }

    /** Ready to take a query now: the socket is open. */
    public synchronized boolean isReady() {
        // Same check as isOpen; authorization is not part of readiness.
        return open;
    }

    public synchronized void send(String query) {
        // Every query is queued first and leaves only through flush, so it keeps its place behind
        // earlier ones. On a socket that exists but is not open, flush returns at once and the
        // query waits for flushPending or reset.
        pending.add(query);
        if (socket == null) {
            connect();
        } else {
            flush();
        }
    }

    private void connect() {
        // A new client starts unauthorized, so authorized turns true again only after an auth
        // reply on that client.
        open = false;
        authorized = false;
        final WebSocketClient client = new WebSocketClient(URI.create(websocketUrl)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                opened(this);
            }

            @Override
            public void onMessage(String frame) {
                received(this, frame);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                closed(this);
            }

            @Override
            public void onError(Exception e) {
                Log.w(TAG, "socket error: " + e);
            }
        };
        socket = client;
        // WebSocketClient.connect does not block; onOpen and the other callbacks arrive later on
        // the library's own thread.
        client.connect();
    }

    private void close() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
        open = false;
        authorized = false;
    }

    private void opened(WebSocketClient client) {
        synchronized (this) {
            if (client != socket) {
                return;
            }
            open = true;
            // A fresh connection is never authorized, so this flush sends only queued auth and
            // signUp queries; the rest wait for the auth reply.
            flush();
        }
        // Listeners are told outside the lock, on the main thread, after the queue has been
        // flushed.
        mainHandler.post(() -> {
            for (ServerEventListener listener : listeners) {
                listener.onConnected();
            }
        });
    }

    private synchronized void closed(WebSocketClient client) {
        // Only the current client's close clears the flags. Queued queries stay until flushPending
        // or reset builds a new socket.
        if (client == socket) {
            open = false;
            authorized = false;
        }
    }

    private void received(WebSocketClient client, final String frame) {
        // Parsing happens before the lock is taken. If it fails, event stays null and status stays
        // 0, and the frame is still delivered to listeners.
        String event = null;
        int status = 0;
        try {
            JSONObject json = new JSONObject(frame);
            event = json.optString("event", null);
            JSONObject body = json.optJSONObject("body");
            // For example, a frame with event auth and a body whose result is 1 gives status 1. A
            // frame without a body gives 0.
            status = body == null ? 0 : body.optInt("result", 0);
        } catch (Exception e) {
            Log.w(TAG, "not a JSON frame: " + frame);
        }
        synchronized (this) {
            if (client != socket) {
                return;
            }
            if ("auth".equals(event)) {
                // Every auth reply sets the flag, so a result other than 1 clears authorization
                // even on a session that had it.
                authorized = status == 1;
                flush();
            }
        }
        final String eventName = event;
        final int result = status;
        mainHandler.post(() -> {
            for (ServerEventListener listener : listeners) {
                listener.onServerEvent(frame, result, eventName);
            }
        });
    }

    /** Sends, in order, each queued query that may go now; the others keep their order. */
    private void flush() {
        if (!open) {
            return;
        }
        for (Iterator<String> queries = pending.iterator(); queries.hasNext(); ) {
            String query = queries.next();
            // With the queue holding getStreamPeers then auth while unauthorized, only auth goes
            // out. getStreamPeers follows on the flush after an auth reply with result 1.
            if (authorized || authorizes(query)) {
                // Removing through the iterator is what allows deletion mid-loop; removing through
                // the list would throw ConcurrentModificationException.
                queries.remove();
                socket.send(query);
            }
        }
    }

    private static boolean authorizes(String query) {
        try {
            String event = new JSONObject(query).optString("event");
            // A query without an event field matches neither name and waits for authorization.
            return "auth".equals(event) || "signUp".equals(event);
        } catch (Exception e) {
            // Text that is not a JSON object never counts as authorizing, so it is sent only once
            // the session is authorized.
            return false;
        }
    }
}
