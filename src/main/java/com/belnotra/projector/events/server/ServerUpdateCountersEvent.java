/*
 * Parses an updateCounters reply with Gson and exposes the viewer and like counts from
 * body.counters. getCounters returns the nested object, and the int getters read its fields
 * directly.
 */
package com.belnotra.projector.events.server;

import com.google.gson.Gson;

public class ServerUpdateCountersEvent
{

    public static final String EVENT = "updateCounters";

    private String event;
    private Body body;

    public ServerUpdateCountersEvent()
    {
    }

    public static ServerUpdateCountersEvent getNewCounters(String jsonString)
    {
        return new Gson().fromJson(jsonString, ServerUpdateCountersEvent.class);
    }

    /**
     * Every getter goes through body.counters, so a reply missing either level throws
     * NullPointerException.
     */
    public Counters getCounters()
    {
        return body.counters;
    }

    public int getLikesCnt()
    {
        return body.counters.likesCnt;
    }

    public int getPeersCnt()
    {
        return body.counters.peersCnt;
    }

    /**
     * Adds the two viewer counts; for example, peersCnt 10 and vkPeersCnt 4 give 14. likesCnt is
     * not included.
     */
    public int getTotalPeersCnt()
    {
        return getPeersCnt() + getVkPeersCnt();
    }

    public int getVkPeersCnt()
    {
        return body.counters.vkPeersCnt;
    }

    static class Counters
    {

        int peersCnt;
        int vkPeersCnt;
        int likesCnt;
        final ServerUpdateCountersEvent owner;

        private Counters(ServerUpdateCountersEvent event)
        {
            owner = event;
        }
    }

    static class Body
    {

        private int streamId;
        private int result;
        Counters counters;
        final ServerUpdateCountersEvent owner;

        private Body(ServerUpdateCountersEvent event)
        {
            owner = event;
        }
    }
}
