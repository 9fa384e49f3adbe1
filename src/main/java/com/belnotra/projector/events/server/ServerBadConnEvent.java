/*
 * Parses a newMessage server event of message type 12 and reports whether its nested status marks
 * the connection as bad.
 */
package com.belnotra.projector.events.server;

import com.google.gson.Gson;

public class ServerBadConnEvent {

    public static final String EVENT = "newMessage";
    private String event;
    private Body body;

    public static final int MESSAGE_TYPE = 12;

    public static ServerBadConnEvent getEvent(String json){
        return new Gson().fromJson(json, ServerBadConnEvent.class);
    }

    /**
     * Returns true only when status is 1. Any other value gives false, including a missing one,
     * which Gson leaves at 0. body and messageBody must be present, or the call throws
     * NullPointerException.
     */
    public boolean isConnectionBad(){
        return this.body.messageBody.status == 1;
    }

    private class Body {
        int messageType;
        int userId;
        MessageBody messageBody;
    }

    private class MessageBody {
        private int streamId;
        int status;
    }
}
