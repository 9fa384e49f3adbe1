package com.belnotra.projector.events.server;

import com.google.gson.GsonBuilder;

/**
 * Reply to starting a stream, carrying the new stream id and its URL.
 */
public class ServerStartStreamEvent {
    public static final String EVENT = "startStream";
    private String event;
    private ServerStartStreamEvent$Body body;

    /**
     * The getters read body directly, so a reply without a body makes them throw.
     */
    public static ServerStartStreamEvent getEvent(String json) {
        return new GsonBuilder().create().fromJson(json, new ServerStartStreamEvent$1().getType());
    }

    public int getId() {
        return body.streamId;
    }

    public String getUrl() {
        return body.url;
    }
}
