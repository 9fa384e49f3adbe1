package com.belnotra.projector;

import com.belnotra.standin.StandInServer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Another user's device on the stand-in server, such as a broadcaster, speaking the protocol. */
public class SecondClient extends WebSocketClient {

    /**
     * onMessage fills this on the socket's thread while tests read it on theirs. A copy-on-write
     * list can be iterated while it is being appended to.
     */
    public final List<String> frames = new CopyOnWriteArrayList<>();

    public SecondClient(StandInServer server, int userId) throws InterruptedException {
        super(URI.create(server.websocketUrl()));
        connectBlocking();
        query("auth", "\"userId\":" + userId + ",\"secure_token\":\"" + server.tokenOf(userId) + "\"");
        AppTest.await(() -> received("\"auth\""));
    }

    /**
     * The body is inserted without escaping, so callers pass ready-made JSON members. For example,
     * "\"streamId\":1" becomes {"event":"joinStream","body":{"streamId":1}}, and an empty body
     * gives an empty object.
     */
    public void query(String event, String body) {
        send("{\"event\":\"" + event + "\",\"body\":{" + body + "}}");
    }

    /**
     * Substring match over every frame received so far, so once true it stays true for the life of
     * the client.
     */
    public boolean received(String text) {
        for (String frame : frames) {
            if (frame.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
    }

    @Override
    public void onMessage(String message) {
        frames.add(message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
    }
}
