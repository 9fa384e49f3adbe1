/*
 * Decodes a getUser reply and returns the single User from its body.
 */
package com.belnotra.projector.events.server;

import com.belnotra.projector.models.User;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class ServerGetUserEvent {

    public static final String EVENT = "getUser";
    private String event;
    private Body body;

    /**
     * Throws NullPointerException when the reply has no body, and returns null when the body has
     * no user.
     */
    public static User getOurUser(String input) {
        return ((ServerGetUserEvent) new GsonBuilder().create().fromJson(input, new TypeToken<ServerGetUserEvent>() {
        }.getType())).getUser();
    }

    public User getUser() {
        return body.user;
    }

    private class Body {
        private int result;
        User user;
    }
}
