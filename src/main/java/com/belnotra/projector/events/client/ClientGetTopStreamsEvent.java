/*
 * Builds the getTopStreams request, a paged query with only limit and offset in its body. Its
 * factory is named getFeedQuery, so callers look it up by that name, not by the event name.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientGetTopStreamsEvent {

    public static final String EVENT = "getTopStreams";
    private String event = EVENT;
    private Body body;

    public ClientGetTopStreamsEvent(Body body) {
        this.body = body;
    }

    public static String getFeedQuery(int limit, int offset) {
        ClientGetTopStreamsEvent event = new ClientGetTopStreamsEvent(new Body(limit, offset));
        return new Gson().toJson(event);
    }

    static class Body {
        private int limit;
        private int offset;

        public Body(int limit, int offset) {
            this.limit = limit;
            this.offset = offset;
        }

    }


}
