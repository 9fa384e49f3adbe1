/*
 * Serializes a setLayout request. getQuery packs the stream id, the orientation flag and the
 * position into a Body, and Gson writes that body beside the event name as one JSON object.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

/**
 * Событие для сервера, меняет раскладку для прожектора.
 */
public class ClientSetLayoutEvent {
    public static final String EVENT = "setLayout";
    private String event = EVENT;
    private Body body;

    public ClientSetLayoutEvent(Body body) {
        this.body = body;
    }

    /**
     * A fresh Gson is made on each call, and the JSON keys come from the Body field names. For
     * example, getQuery(5, true, 0) yields
     * {"event":"setLayout","body":{"streamId":5,"isLandscape":true,"position":0}}.
     */
    public static String getQuery(int streamId, boolean isLandscape, int position) {
        ClientSetLayoutEvent event = new ClientSetLayoutEvent(new Body(streamId, isLandscape, position));
        return new Gson().toJson(event);
    }

    @SuppressWarnings("unused")
    static class Body {
        private int streamId;
        private boolean isLandscape;
        private int position;

        public Body(int streamId, boolean isLandscape, int position) {
            this.streamId = streamId;
            this.isLandscape = isLandscape;
            this.position = position;
        }
    }
}
