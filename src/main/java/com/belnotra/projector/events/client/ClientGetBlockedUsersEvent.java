/*
 * Produces the getBlockedUsers request as JSON by filling a fresh instance and serialising it with
 * Gson.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

/**
 * Asks for the users that userId has blocked. The body has the keys of getFollowers (userId,
 * limit, offset), so it reuses that body.
 */
public class ClientGetBlockedUsersEvent {

    public static final String EVENT = "getBlockedUsers";
    /**
     * An instance field rather than the static constant, because Gson skips static fields by
     * default and the event name would be missing from the JSON.
     */
    private String event = EVENT;
    private ClientGetFollowersEvent.Body body;

    public static String getBlockedUsersQuery(int userId, int limit, int offset) {
        ClientGetBlockedUsersEvent event = new ClientGetBlockedUsersEvent();
        event.body = new ClientGetFollowersEvent.Body(userId, limit, offset);
        return new Gson().toJson(event);
    }
}
