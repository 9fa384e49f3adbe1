/*
 * Parses a joinStream reply holding the stream id and two playback addresses.
 */
package com.belnotra.projector.events.server;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class ServerJoinStreamEvent {

    public static final String EVENT = "joinStream";
    private String event;
    private Body body;

    public static ServerJoinStreamEvent getEvent(String input) {
        return new GsonBuilder().create().fromJson(input, new TypeToken<ServerJoinStreamEvent>() {
        }.getType());
    }

    public String getUrl() {
        return body.url;
    }

    /**
     * Returns the value of the hls key. A missing key gives null.
     */
    public String getFlvUrl() {
        return body.hls;
    }

    /**
     * Returns zero when the reply carries no streamId.
     */
    public int getId() {
        return body.streamId;
    }

    private class Body {
        private int result;
        String url;
        String hls;
        int streamId;
    }
}
