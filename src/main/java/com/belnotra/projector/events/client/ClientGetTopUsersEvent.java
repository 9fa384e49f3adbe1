/*
 * Produces the getTopUsers request JSON from a page size and offset alone, with no user id.
 * getTopUsersQuery(30, 60) sends limit 30 and offset 60 unchanged, and negative values are not
 * rejected.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientGetTopUsersEvent {

    public static final String EVENT = "getTopUsers";
    private String event = EVENT;
    private Body body;

    public ClientGetTopUsersEvent(Body body) {
        this.body = body;
    }

    public static String getTopUsersQuery(int limit, int offset) {
        ClientGetTopUsersEvent event = new ClientGetTopUsersEvent(new Body(limit, offset));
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
