package com.belnotra.projector.events.server;

/**
 * Mirrors the JSON "body". Field names must match its keys.
 */
class ServerStartStreamEvent$Body
{

    int streamId;
    String url;
    private int result;
    final ServerStartStreamEvent owner;

    private ServerStartStreamEvent$Body(ServerStartStreamEvent event)
    {
        owner = event;
    }
}
