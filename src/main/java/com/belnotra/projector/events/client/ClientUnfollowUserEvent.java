/*
 * Serializes an unfollowUser request: the user id goes into a Body, and Gson writes it under the
 * event name. For example, getUnfollowQuery(3) gives {"event":"unfollowUser","body":{"userId":3}}.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

/**
 * событие для отписки от пользователя
 */
public class ClientUnfollowUserEvent {

    public static final String EVENT = "unfollowUser";
    /**
     * Initialized from EVENT, so the JSON names the event even though the constructor sets only
     * body.
     */
    private String event = EVENT;
    private Body body;

    public ClientUnfollowUserEvent(Body body) {
        this.body = body;
    }

    public static String getUnfollowQuery(int userId){
        ClientUnfollowUserEvent event = new ClientUnfollowUserEvent(new Body(userId));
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
