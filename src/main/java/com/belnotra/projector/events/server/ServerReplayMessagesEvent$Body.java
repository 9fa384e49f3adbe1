package com.belnotra.projector.events.server;

import com.belnotra.projector.models.SimpleUser;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Mirrors the JSON "body" object. Gson fills the fields by name, so renaming one breaks parsing.
 */
class ServerReplayMessagesEvent$Body
{

    private int streamId;
    private int result;
    ArrayList<ServerReplayMessagesEvent$Message> messages;
    HashMap<String, SimpleUser> users;
    final ServerReplayMessagesEvent owner;

    private ServerReplayMessagesEvent$Body(ServerReplayMessagesEvent event)
    {
        owner = event;
    }
}
