/*
 * Decodes a getStreamPeers reply and returns the Peer list held in its body.
 */
package com.belnotra.projector.events.server;

import com.belnotra.projector.models.Peer;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ServerGetStreamPeersEvent {

    public static final String EVENT = "getStreamPeers";
    private String event;
    private Body body;

    /**
     * A plain class literal is enough here because the event class has no type parameters.
     */
    public static ArrayList<Peer> getPeersList(String input) {
        return new Gson().fromJson(input, ServerGetStreamPeersEvent.class).getStreamPeers();
    }

    public ArrayList<Peer> getStreamPeers() {
        return body.peers;
    }

    private class Body {
        private int result;
        ArrayList<Peer> peers;
    }
}
