/*
 * Serialises a blockUser request whose body carries only the target user id; for example,
 * getBlockQuery(42) gives event "blockUser" and a body holding userId 42, with no check on the id.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientBlockUserEvent {

    public static final String EVENT = "blockUser";
    private String event = EVENT;
    private Body body;

    public ClientBlockUserEvent(Body body) {
        this.body = body;
    }

    public static String getBlockQuery(int userId) {
        ClientBlockUserEvent event = new ClientBlockUserEvent(new Body(userId));
        return new Gson().toJson(event);
    }

    static class Body {

        private int userId;

        public Body(int userId) {
            this.userId = userId;
        }
    }
}
