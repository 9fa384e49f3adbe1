/*
 * Creates the getFriendsStreams query, a paged request carrying only limit and offset; no user id
 * is included in the body.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientGetFriendsStreamsEvent {

    public static final String EVENT = "getFriendsStreams";
    private String event = EVENT;
    private Body body;

    public ClientGetFriendsStreamsEvent(Body body) {
        this.body = body;
    }

    public static String getFriendsFeedQuery(int limit, int offset) {
        ClientGetFriendsStreamsEvent event = new ClientGetFriendsStreamsEvent(new Body(limit, offset));
        return new Gson().toJson(event);
    }

    static class Body {
        private int limit;
        private int offset;

        /**
         * getFriendsFeedQuery(10, 0) yields a body with limit 10 and offset 0, both copied without
         * any bounds check.
         */
        public Body(int limit, int offset) {
            this.limit = limit;
            this.offset = offset;
        }
    }
}
