/*
 * Parses a search reply with Gson directly into this class and exposes the body's scope string and
 * its list of User objects.
 */
package com.belnotra.projector.events.server;

import com.belnotra.projector.models.User;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ServerSearchEvent {

    public static final String EVENT = "search";

    private String event;
    private Body body;

    public static ServerSearchEvent getEvent(String json) {
        return new Gson().fromJson(json, ServerSearchEvent.class);
    }

    public String getScope() {
        return body.scope;
    }

    /**
     * Returns the parsed list itself, or null when the reply has no list.
     */
    public ArrayList<User> getUserList() {
        return body.list;
    }

    static class Body
    {

        String scope;
        ArrayList<User> list;
        private int result;
        final ServerSearchEvent owner;

        private Body(ServerSearchEvent event)
        {
            owner = event;
        }
    }
}
