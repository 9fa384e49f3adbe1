/*
 * Parses a newMessage chat event, message type 1, whose nested messageBody holds the sender User
 * and the text. The getters read through that nesting, and getChatMessage assembles their results
 * into a ChatMessage. Each getter needs body and messageBody present, and the user getters also
 * need user, otherwise they throw NullPointerException.
 */
package com.belnotra.projector.events.server;

import com.belnotra.projector.models.ChatMessage;
import com.belnotra.projector.models.User;
import com.google.gson.Gson;

public class ServerChatMessageEvent {

    public static final String EVENT = "newMessage";
    private String event;
    private Body body;

    public static final int MESSAGE_TYPE = 1;

    public String getUserName(){
        return this.body.messageBody.user.getFullName();
    }

    public int getUserId(){
        return this.body.messageBody.user.getUserId();
    }

    public String getAvatarUrl(){
        return this.body.messageBody.user.getPhoto();
    }

    public String getMessage(){
        return this.body.messageBody.text;
    }

    /**
     * position does not come from the JSON; the caller supplies it, and it is passed straight to
     * the ChatMessage.
     */
    public ChatMessage getChatMessage(int position){
        return new ChatMessage(getUserName(), getAvatarUrl(), getMessage(), getUserId(), position);
    }

    public static ServerChatMessageEvent getEvent(String json){
        return new Gson().fromJson(json, ServerChatMessageEvent.class);
    }

    private class Body {
        private int result;
        private int messageType;
        MessageBody messageBody;
    }

    private class MessageBody {
        User user;
        String text;
    }
}
