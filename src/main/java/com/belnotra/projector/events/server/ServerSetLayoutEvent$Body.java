package com.belnotra.projector.events.server;

/**
 * Mirrors the JSON "body". The layout values sit in the nested messageBody.
 */
class ServerSetLayoutEvent$Body
{

    int messageType;
    ServerSetLayoutEvent$MessageBody messageBody;
    final ServerSetLayoutEvent owner;

    private ServerSetLayoutEvent$Body(ServerSetLayoutEvent event)
    {
        owner = event;
    }
}
