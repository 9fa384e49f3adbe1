/*
 * Parses a leaveStream reply and exposes the id of the stream that was left.
 */
package com.belnotra.projector.events.server;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class ServerLeaveStreamEvent {

    public static final String EVENT = "leaveStream";
    private String event;
    private Body body;

    public static ServerLeaveStreamEvent getEvent(String input) {
        return new GsonBuilder().create().fromJson(input, new TypeToken<ServerLeaveStreamEvent>() {
        }.getType());
    }

    /**
     * Returns zero when the body has no streamId, and throws NullPointerException when there is no
     * body.
     */
    public int getStreamId() {
        return body.streamId;
    }

    private class Body {
        private int result;
        int streamId;
    }
}
