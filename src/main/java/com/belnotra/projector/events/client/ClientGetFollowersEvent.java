/*
 * Builds a paged getFollowers request for one user: limit and offset go into the body unchanged
 * beside userId.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientGetFollowersEvent {

    public static final String EVENT = "getFollowers";
    private String event = EVENT;
    private Body body;

    public ClientGetFollowersEvent(Body body) {
        this.body = body;
    }

    public static String getFollowersQuery(int userId, int limit, int offset) {
        ClientGetFollowersEvent event = new ClientGetFollowersEvent(new Body(userId, limit, offset));
        return new Gson().toJson(event);
    }

    static class Body {
        private int limit;
        private int offset;
        private int userId;

        /**
         * Parameter order is userId, limit, offset; getFollowersQuery(5, 20, 40) sends userId 5,
         * limit 20 and offset 40.
         */
        public Body(int userId, int limit, int offset) {
            this.limit = limit;
            this.offset = offset;
            this.userId = userId;
        }
    }
}
