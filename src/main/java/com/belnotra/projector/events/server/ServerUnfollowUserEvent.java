package com.belnotra.projector.events.server;

import com.google.gson.GsonBuilder;

public class ServerUnfollowUserEvent
{

    public static final String EVENT = "unfollowUser";
    private ServerUnfollowUserEvent$Body body;
    private String event;

    public ServerUnfollowUserEvent()
    {
    }

    /**
     * Parses the reply and keeps only the body's userId. A missing body throws, and a missing
     * userId gives 0.
     */
    public static int getOurUser(String jsonString)
    {
        return ((ServerUnfollowUserEvent)(new GsonBuilder()).create().fromJson(jsonString, (new ServerUnfollowUserEvent$1()).getType())).getUserId();
    }

    public int getUserId()
    {
        return body.userId;
    }
}
