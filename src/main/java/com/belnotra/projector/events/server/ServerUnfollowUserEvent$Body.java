package com.belnotra.projector.events.server;

/**
 * Mirrors the JSON "body". Field names must match its keys.
 */
class ServerUnfollowUserEvent$Body
{

    int userId;
    private int result;
    final ServerUnfollowUserEvent owner;

    private ServerUnfollowUserEvent$Body(ServerUnfollowUserEvent event)
    {
        owner = event;
    }
}
