package com.belnotra.projector.events.server;

import com.google.gson.reflect.TypeToken;

/**
 * Holds the full type for Gson's fromJson call.
 */
final class ServerUnfollowUserEvent$1 extends TypeToken<ServerUnfollowUserEvent>
{

    ServerUnfollowUserEvent$1()
    {
    }
}
