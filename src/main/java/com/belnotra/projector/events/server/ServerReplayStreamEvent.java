package com.belnotra.projector.events.server;

import com.google.gson.GsonBuilder;

/**
 * Reply to a replay request, carrying the stream id and its URL.
 */
public class ServerReplayStreamEvent {
    public static final String EVENT = "replayStream";
    private String event;
    private ServerReplayStreamEvent$Body body;

    /**
     * The getters read body directly, so a reply without a body makes them throw.
     */
    public static ServerReplayStreamEvent getEvent(String json) {
        return new GsonBuilder().create().fromJson(json, new ServerReplayStreamEvent$1().getType());
    }

    public int getStreamId() {
        return body.streamId;
    }

    public String getUrl() {
        return body.url;
    }

}
