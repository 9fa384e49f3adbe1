package com.belnotra.projector.events.server;

import com.belnotra.projector.models.Feed;

import java.util.ArrayList;

/**
 * Mirrors the JSON "body". The list holds Feed entries.
 */
class ServerStreamSearchEvent$Body
{

    String scope;
    ArrayList<Feed> list;
    private int result;
    final ServerStreamSearchEvent owner;

    private ServerStreamSearchEvent$Body(ServerStreamSearchEvent event)
    {
        owner = event;
    }
}
