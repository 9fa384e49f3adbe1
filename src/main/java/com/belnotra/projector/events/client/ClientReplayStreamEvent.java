/*
 * Serialises a replayStream request whose body holds the single stream id; a new Gson instance is
 * made per call, and the id goes out as given without any range check.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientReplayStreamEvent {

    public static final String EVENT = "replayStream";
    private String event = EVENT;
    private Body body;

    public ClientReplayStreamEvent(Body body) {
        this.body = body;
    }

    public static String getQuery(int streamId) {
        ClientReplayStreamEvent event = new ClientReplayStreamEvent(new Body(streamId));
        return new Gson().toJson(event);
    }

    static class Body {
        private int streamId;

        public Body(int streamId) {
            this.streamId = streamId;
        }
    }
}
