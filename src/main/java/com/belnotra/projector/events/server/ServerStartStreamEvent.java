/*
 * Parses a startStream reply with Gson and exposes the new stream's id and url from its body. It
 * has the same layout as ServerReplayStreamEvent; only the event name and the id getter's name
 * differ.
 */
package com.belnotra.projector.events.server;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class ServerStartStreamEvent {
    public static final String EVENT = "startStream";
    private String event;
    private Body body;

    public static ServerStartStreamEvent getEvent(String json) {
        return new GsonBuilder().create().fromJson(json, new EventTypeToken().getType());
    }

    /**
     * Reads body.streamId, so a reply without a body throws NullPointerException.
     */
    public int getId() {
        return body.streamId;
    }

    public String getUrl() {
        return body.url;
    }

    static class Body
    {

        int streamId;
        String url;
        private int result;
        final ServerStartStreamEvent owner;

        private Body(ServerStartStreamEvent event)
        {
            owner = event;
        }
    }

    static final class EventTypeToken extends TypeToken<ServerStartStreamEvent>
    {

        EventTypeToken()
        {
        }
    }
}
