/*
 * Produces the eraseStream request: the given stream id is the only body field, so
 * getEraseEvent(7) serialises to event "eraseStream" with a body holding streamId 7, and no check
 * is made on the id.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientEraseStreamEvent {

    public static final String EVENT = "eraseStream";
    private String event = EVENT;
    private Body body;

    public ClientEraseStreamEvent(Body body) {
        this.body = body;
    }

    public static String getEraseEvent(int streamId) {
        ClientEraseStreamEvent event = new ClientEraseStreamEvent(new Body(streamId));
        return new Gson().toJson(event);
    }

    static class Body {
        private int streamId;

        public Body(int streamId) {
            this.streamId = streamId;
        }
    }
}
