/*
 * Builds the joinStream request for a stream id. getQuery shares its name with the leave, replay
 * and report builders, so callers tell them apart only by the class.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientJoinStreamEvent {

    public static final String EVENT = "joinStream";
    private String event = EVENT;
    private Body body;

    public ClientJoinStreamEvent(Body body) {
        this.body = body;
    }

    public static String getQuery(int streamId) {
        ClientJoinStreamEvent event = new ClientJoinStreamEvent(new Body(streamId));
        return new Gson().toJson(event);
    }

    static class Body {
        private int streamId;

        public Body(int streamId) {
            this.streamId = streamId;
        }
    }
}
