package com.belnotra.projector.events.server;

/**
 * Mirrors the JSON "body". The counts sit in the nested counters.
 */
class ServerUpdateCountersEvent$Body
{

    private int streamId;
    private int result;
    ServerUpdateCountersEvent$Counters counters;
    final ServerUpdateCountersEvent owner;

    private ServerUpdateCountersEvent$Body(ServerUpdateCountersEvent event)
    {
        owner = event;
    }
}
