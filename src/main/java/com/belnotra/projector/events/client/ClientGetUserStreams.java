/*
 * Builds a paged getUserStreams request for one user's streams, with limit, offset and userId in
 * the body.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientGetUserStreams {

    public static final String EVENT = "getUserStreams";
    private String event = EVENT;
    private Body body;

    public ClientGetUserStreams(Body body) {
        this.body = body;
    }

    public static String getUserFeedQuery(int limit, int offset, int userId) {
        ClientGetUserStreams event = new ClientGetUserStreams(new Body(limit, offset, userId));
        return new Gson().toJson(event);
    }

    static class Body {
        private int limit;
        private int offset;
        private int userId;

        /**
         * Unlike the follower queries, userId comes last; getUserFeedQuery(20, 0, 8) sends limit
         * 20, offset 0 and userId 8, so swapped arguments ask about a different user id.
         */
        public Body(int limit, int offset, int userId) {
            this.limit = limit;
            this.offset = offset;
            this.userId = userId;
        }
    }
}
