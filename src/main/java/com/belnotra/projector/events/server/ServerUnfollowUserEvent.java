/*
 * Parses an unfollowUser reply with Gson and extracts the user id from its body.
 */
package com.belnotra.projector.events.server;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class ServerUnfollowUserEvent
{

    public static final String EVENT = "unfollowUser";
    private Body body;
    private String event;

    public ServerUnfollowUserEvent()
    {
    }

    /**
     * Parses and reads in one step and returns only the id, discarding the parsed event. A reply
     * without a body throws NullPointerException, and one whose body lacks userId returns 0.
     */
    public static int getOurUser(String jsonString)
    {
        return ((ServerUnfollowUserEvent)(new GsonBuilder()).create().fromJson(jsonString, (new EventTypeToken()).getType())).getUserId();
    }

    public int getUserId()
    {
        return body.userId;
    }

    static class Body
    {

        int userId;
        private int result;
        final ServerUnfollowUserEvent owner;

        private Body(ServerUnfollowUserEvent event)
        {
            owner = event;
        }
    }

    static final class EventTypeToken extends TypeToken<ServerUnfollowUserEvent>
    {

        EventTypeToken()
        {
        }
    }
}
