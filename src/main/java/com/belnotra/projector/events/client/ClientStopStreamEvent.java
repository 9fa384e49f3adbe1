/*
 * Serializes a stopStream request whose body holds only the stream id. For example, getQuery(7)
 * gives {"event":"stopStream","body":{"streamId":7}}.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

/**
 * событие для остановки стрима
 */
public class ClientStopStreamEvent {
    public static final String EVENT = "stopStream";
    private String event = EVENT;
    private Body body;

    public ClientStopStreamEvent(Body body) {
        this.body = body;
    }

    /**
     * The event key comes from the field initializer rather than the constructor, and a new Gson
     * is made on each call.
     */
    public static String getQuery(int streamId) {
        ClientStopStreamEvent event = new ClientStopStreamEvent(new Body(streamId));
        return new Gson().toJson(event);
    }

    @SuppressWarnings("unused")
    static class Body {
        public Body(int streamId) {
            this.streamId = streamId;
        }

        private int streamId;

    }
}
