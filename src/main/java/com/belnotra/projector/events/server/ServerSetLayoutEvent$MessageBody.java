package com.belnotra.projector.events.server;

/**
 * Layout values. An absent key reads as 0 or false.
 */
class ServerSetLayoutEvent$MessageBody
{

    int position;
    boolean isLandscape;
    final ServerSetLayoutEvent owner;

    private ServerSetLayoutEvent$MessageBody(ServerSetLayoutEvent event)
    {
        owner = event;
    }
}
