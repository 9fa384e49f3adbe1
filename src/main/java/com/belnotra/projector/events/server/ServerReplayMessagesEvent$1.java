package com.belnotra.projector.events.server;

import com.google.gson.reflect.TypeToken;

/**
 * Holds the full type for Gson's fromJson call.
 */
final class ServerReplayMessagesEvent$1 extends TypeToken<ServerReplayMessagesEvent>
{

    ServerReplayMessagesEvent$1()
    {
    }
}
