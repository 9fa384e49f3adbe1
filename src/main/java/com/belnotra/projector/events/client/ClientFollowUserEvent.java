/*
 * Builds the followUser request JSON with a body holding just the user id to follow; the id is
 * passed through unchecked, so zero or negative values are sent as given.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientFollowUserEvent {

    public static final String EVENT = "followUser";
    private String event = EVENT;
    private Body body;

    public ClientFollowUserEvent(Body body) {
        this.body = body;
    }

    public static String getFollowQuery(int userId) {
        ClientFollowUserEvent event = new ClientFollowUserEvent(new Body(userId));
        return new Gson().toJson(event);
    }

    static class Body {

        private int userId;

        public Body(int userId) {
            this.userId = userId;
        }
    }
}
