/*
 * Parses a newMessage event of message type 10 and exposes whether chat is switched on for the
 * stream.
 */
package com.belnotra.projector.events.server;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class ServerChatEnabledEvent {

    public static final String EVENT = "newMessage";
    private String event;
    private Body body;

    public static final int MESSAGE_TYPE = 10;

    public static ServerChatEnabledEvent getEvent(String json){
        // The TypeToken form gives the same result as passing the class directly, since the type
        // has no generic parameters.
        return new GsonBuilder().create().fromJson(json, new TypeToken<ServerChatEnabledEvent>(){}.getType());
    }

    /**
     * chatEnabled is an int flag: 1 means enabled. Any other value means disabled, including an
     * absent one, which is read as 0.
     */
    public boolean isChatEnabled(){
        return this.body.messageBody.chatEnabled == 1;
    }

    private class Body {
        int messageType;
        int userId;
        MessageBody messageBody;
    }

    private class MessageBody {
        private int streamId;
        int chatEnabled;
    }
}
