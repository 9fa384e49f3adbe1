/*
 * Decodes a getUsersByVkUids reply with Gson and returns the users list from its body. The static
 * helper does the parsing and extraction together.
 */
package com.belnotra.projector.events.server;

import com.belnotra.projector.models.User;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ServerGetUsersByVkUidsEvent {

    public static final String EVENT = "getUsersByVkUids";
    private String event;
    private Body body;

    /**
     * Returns null when the body has no users key, and throws NullPointerException when the reply
     * has no body.
     */
    public static ArrayList<User> getUserInProjectorList(String input) {
        return ((ServerGetUsersByVkUidsEvent) new GsonBuilder().create().fromJson(input, new TypeToken<ServerGetUsersByVkUidsEvent>() {
        }.getType())).getUserList();
    }

    public ArrayList<User> getUserList() {
        return body.users;
    }

    private class Body {
        private int result;
        ArrayList<User> users;
    }
}
