/*
 * Parses a newMessage event and reads the joining user from body.messageBody.user. Parsing does
 * not check messageType, so callers match EVENT and MESSAGE_TYPE before choosing this class.
 * getJoinMessage packages the user's details into a ChatMessage for the stream the caller names.
 */
package com.belnotra.projector.events.server;

import com.belnotra.projector.models.ChatMessage;
import com.belnotra.projector.models.User;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class ServerJoinUserEvent {

    public static final String EVENT = "newMessage";
    public static final int MESSAGE_TYPE = 2;
    private String event;
    private Body body;

    public static ServerJoinUserEvent getEvent(String input) {
        return new GsonBuilder().create().fromJson(input, new TypeToken<ServerJoinUserEvent>() {
        }.getType());
    }

    public int getUserId() {
        return body.messageBody.user.getUserId();
    }

    public String getUserName() {
        return body.messageBody.user.getFullName();
    }
    
    public String getAvatarUrl () {
    	return body.messageBody.user.getPhoto();
    }

    /**
     * Passes the name, the avatar, null as the third argument, the user id and the caller's stream
     * id. A reply missing messageBody or user throws NullPointerException.
     */
    public ChatMessage getJoinMessage(int streamId) {
        return new ChatMessage(getUserName(),getAvatarUrl(), null, getUserId(), streamId);
    }

    private class Body {
        private int messageType;
        MessageBody messageBody;
        private int result;
    }

    private class MessageBody {
        User user;
    }
}
