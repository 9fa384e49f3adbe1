package com.belnotra.projector.events.server;

/**
 * Mirrors the JSON "body". Field names must match its keys.
 */
class ServerReplayStreamEvent$Body
{

    int streamId;
    String url;
    private int result;
    final ServerReplayStreamEvent owner;

    private ServerReplayStreamEvent$Body(ServerReplayStreamEvent event)
    {
        owner = event;
    }
}
