/*
 * Parses a search reply with Gson into a scope string and a list of Feed objects.
 */
package com.belnotra.projector.events.server;

import com.belnotra.projector.models.Feed;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ServerStreamSearchEvent
{

    /**
     * ServerSearchEvent uses this same event name, so the name alone doesn't say whether a reply
     * lists users or streams.
     */
    public static final String EVENT = "search";
    private String event;
    private Body body;

    public ServerStreamSearchEvent()
    {
    }

    public static ServerStreamSearchEvent getEvent(String json)
    {
        return (ServerStreamSearchEvent)(new Gson()).fromJson(json, ServerStreamSearchEvent.class);
    }

    public String getScope()
    {
        return body.scope;
    }

    public ArrayList<Feed> getStreamList()
    {
        return body.list;
    }

    static class Body
    {

        String scope;
        ArrayList<Feed> list;
        private int result;
        final ServerStreamSearchEvent owner;

        private Body(ServerStreamSearchEvent event)
        {
            owner = event;
        }
    }
}
