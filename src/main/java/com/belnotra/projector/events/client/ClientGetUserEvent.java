/*
 * Serialises a getUser request asking about a single user id; default Gson writes the private
 * event field as the event key and nests userId inside body.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientGetUserEvent {

    public static final String EVENT = "getUser";
    private String event = EVENT;
    private Body body;

    public ClientGetUserEvent(Body body) {
        this.body = body;
    }

    public static String getUserQuery(int userId) {
        ClientGetUserEvent event = new ClientGetUserEvent(new Body(userId));
        return new Gson().toJson(event);
    }


    static class Body {

        private int userId;

        public Body(int userId) {
            this.userId = userId;
        }

    }

}
