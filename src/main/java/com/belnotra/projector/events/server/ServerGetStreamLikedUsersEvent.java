/*
 * Decodes a getStreamLikedUsers reply with Gson and returns the users list from its body. The
 * static helper parses and extracts in one step, so no event object is kept.
 */
package com.belnotra.projector.events.server;

import com.belnotra.projector.models.User;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ServerGetStreamLikedUsersEvent {

    public static final String EVENT = "getStreamLikedUsers";
    private String event;
    private Body body;

    /**
     * Returns null when the body has no users key, and throws NullPointerException when the reply
     * has no body.
     */
    public static ArrayList<User> getLikedUsersList(String input) {
        return ((ServerGetStreamLikedUsersEvent) new GsonBuilder().create().fromJson(input, new TypeToken<ServerGetStreamLikedUsersEvent>() {
        }.getType())).getStreamLikedUsers();
    }

    public ArrayList<User> getStreamLikedUsers() {
        return body.users;
    }

    private class Body {
        private int result;
        ArrayList<User> users;
    }
}
