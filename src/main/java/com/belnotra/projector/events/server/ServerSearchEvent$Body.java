package com.belnotra.projector.events.server;

import com.belnotra.projector.models.User;

import java.util.ArrayList;

/**
 * Mirrors the JSON "body". The list holds User entries.
 */
class ServerSearchEvent$Body
{

    String scope;
    ArrayList<User> list;
    private int result;
    final ServerSearchEvent owner;

    private ServerSearchEvent$Body(ServerSearchEvent event)
    {
        owner = event;
    }
}
