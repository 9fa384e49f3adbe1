/*
 * Builds the getStreamInfo request for one stream id. getStreamQuery makes a fresh Gson on every
 * call, and the only body field is streamId, so getStreamQuery(3) sends a body holding streamId 3.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientGetStreamInfoEvent {

    public static final String EVENT = "getStreamInfo";
    private String event = EVENT;
    private Body body;

    public ClientGetStreamInfoEvent(Body body) {
        this.body = body;
    }

    public static String getStreamQuery(int streamId) {
        ClientGetStreamInfoEvent event = new ClientGetStreamInfoEvent(new Body(streamId));
        return new Gson().toJson(event);
    }

    static class Body {
        private int streamId;

        public Body(int streamId) {
            this.streamId = streamId;
        }
    }
}
