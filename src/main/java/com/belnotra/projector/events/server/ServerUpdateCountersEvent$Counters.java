package com.belnotra.projector.events.server;

/**
 * Counts default to 0 when a key is absent from the JSON.
 */
class ServerUpdateCountersEvent$Counters
{

    int peersCnt;
    int vkPeersCnt;
    int likesCnt;
    final ServerUpdateCountersEvent owner;

    private ServerUpdateCountersEvent$Counters(ServerUpdateCountersEvent event)
    {
        owner = event;
    }
}
