/*
 * Turns a list of integer ids into a getUsersByVkUids request, with the ids as a JSON array under
 * body.vkUids; an empty list gives [], while a null list drops the key under default Gson.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

import java.util.List;

public class ClientGetUsersByVkUidsEvent {

    public static final String EVENT = "getUsersByVkUids";
    private String event = EVENT;
    private Body body;

    public ClientGetUsersByVkUidsEvent(Body body) {
        this.body = body;
    }

    public static String getUsersByVkUidsQuery(List<Integer> vkUids) {
        ClientGetUsersByVkUidsEvent event = new ClientGetUsersByVkUidsEvent(new Body(vkUids));
        return new Gson().toJson(event);
    }

    static class Body {


        private List<Integer> vkUids;

        public Body(List<Integer> vkUids) {
            this.vkUids = vkUids;
        }
    }
}
