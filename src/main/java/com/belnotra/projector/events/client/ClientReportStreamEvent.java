/*
 * Builds reportStream requests in two forms, with or without a reason code; both produce the same
 * body shape, streamId and reasonCode.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientReportStreamEvent {

    public static final String EVENT = "reportStream";
    private String event = EVENT;
    private Body body;

    public ClientReportStreamEvent(Body body) {
        this.body = body;
    }

    /**
     * The one-argument form still sends reasonCode, set to 0, because Gson writes int fields even
     * when they are zero.
     */
    public static String getQuery(int streamId) {
        ClientReportStreamEvent event = new ClientReportStreamEvent(new Body(streamId));
        return new Gson().toJson(event);
    }

    public static String getQuery(int streamId, int reasonCode) {
        ClientReportStreamEvent event = new ClientReportStreamEvent(new Body(streamId, reasonCode));
        return new Gson().toJson(event);
    }

    static class Body {
        private int streamId;
        private int reasonCode;

        public Body(int streamId) {
            this.streamId = streamId;
            // The explicit 0 matches the int default, so getQuery(5) and getQuery(5, 0) give
            // identical JSON.
            this.reasonCode = 0;
        }

        public Body(int streamId, int reasonCode) {
            this.streamId = streamId;
            this.reasonCode = reasonCode;
        }
    }
}
