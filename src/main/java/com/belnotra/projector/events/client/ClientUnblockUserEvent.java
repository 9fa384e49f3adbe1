/*
 * Serializes an unblockUser request carrying one user id. For example, getUnblockQuery(42) gives
 * {"event":"unblockUser","body":{"userId":42}}.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

/**
 * unblockUser
 */
public class ClientUnblockUserEvent {

    public static final String EVENT = "unblockUser";
    private String event = EVENT;
    private Body body;

    public ClientUnblockUserEvent(Body body) {
        this.body = body;
    }

    /**
     * userId is not checked, so zero or negative ids are sent as given.
     */
    public static String getUnblockQuery(int userId){
        ClientUnblockUserEvent event = new ClientUnblockUserEvent(new Body(userId));
        return new Gson().toJson(event);
    }

    @SuppressWarnings("unused")
    static class Body {
        private int userId;

        public Body(int userId) {
            this.userId = userId;
        }
    }
}
