/*
 * Bundles a chat session id with its users, keyed by string, and its message list. The constructor
 * keeps the given collections as they are, and the getters return those same objects, so a change
 * made through any reference is seen by every holder.
 */
package com.belnotra.projector.chat;

import com.belnotra.projector.models.ChatMessage;
import com.belnotra.projector.models.SimpleUser;

import java.util.ArrayList;
import java.util.HashMap;

public class ChatState {

    private int sessionId;
    private HashMap<String,SimpleUser> users;
    private ArrayList<ChatMessage> messages;

    public ChatState(int sessionId, HashMap<String, SimpleUser> users, ArrayList<ChatMessage> messages) {
        this.sessionId = sessionId;
        this.users = users;
        this.messages = messages;
    }

    public int getSessionId() {
        return sessionId;
    }

    public HashMap<String,SimpleUser> getUsers() {
        return users;
    }

    public ArrayList<ChatMessage> getMessages() {
        return messages;
    }
}
