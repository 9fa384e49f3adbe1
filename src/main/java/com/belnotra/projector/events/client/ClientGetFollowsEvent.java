/*
 * Serialises a paged getFollows request for a user, with limit, offset and userId as the three int
 * body fields and the event name alongside.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientGetFollowsEvent {

    public static final String EVENT = "getFollows";
    private String event = EVENT;
    private Body body;

    public ClientGetFollowsEvent(Body body) {
        this.body = body;
    }

    public static String getFollowsQuery(int userId, int limit, int offset) {
        ClientGetFollowsEvent event = new ClientGetFollowsEvent(new Body(userId, limit, offset));
        return new Gson().toJson(event);
    }

    static class Body {
        private int limit;
        private int offset;
        private int userId;

        /**
         * Arguments arrive as userId, limit, offset, the same order as the factory method; none is
         * range-checked, so a zero limit is sent as zero.
         */
        public Body(int userId, int limit, int offset) {
            this.limit = limit;
            this.offset = offset;
            this.userId = userId;
        }
    }
}
