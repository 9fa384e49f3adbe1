/*
 * Creates the leaveStream request JSON. It has the same shape as joinStream and differs only in
 * the event string, so getQuery(12) sends a body holding streamId 12 under event "leaveStream".
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientLeaveStreamEvent {

    public static final String EVENT = "leaveStream";
    private String event = EVENT;
    private Body body;

    public ClientLeaveStreamEvent(Body body) {
        this.body = body;
    }

    public static String getQuery(int streamId) {
        ClientLeaveStreamEvent event = new ClientLeaveStreamEvent(new Body(streamId));
        return new Gson().toJson(event);
    }

    static class Body {
        private int streamId;

        public Body(int streamId) {
            this.streamId = streamId;
        }
    }
}
