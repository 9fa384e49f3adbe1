/*
 * Holds one chat entry: sender details, text, type and a time, plus a public Timer slot that
 * callers may attach. The two-argument constructor makes an entry with no sender or text, so name,
 * avatarUrl and message are null and userId is 0. The five-argument constructor leaves messageTime
 * at 0.
 */
package com.belnotra.projector.models;

import java.util.Timer;

/**
 * One line of a stream's chat: a message (type 1), a join (2) or a like (9). The time is the
 * replay offset in milliseconds where the line comes from a recording.
 */
public class ChatMessage {

    private String name;
    private String avatarUrl;
    private String message;
    private int userId;
    private int messageType;
    private long messageTime;
    /**
     * Starts null and is never set or cancelled by this class, so whoever assigns a timer here is
     * responsible for it.
     */
    public Timer removeTimer;

    public ChatMessage(int messageType, long messageTime) {
        this.messageType = messageType;
        this.messageTime = messageTime;
    }

    public ChatMessage(String name, String avatarUrl, String message, int userId, int messageType, long messageTime) {
        // Chains to the five-argument constructor and then sets the time, so both paths fill the
        // same fields.
        this(name, avatarUrl, message, userId, messageType);
        this.messageTime = messageTime;
    }

    public ChatMessage(String name, String avatarUrl, String message, int userId, int messageType) {
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.message = message;
        this.userId = userId;
        this.messageType = messageType;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getMessage() {
        return message;
    }

    public int getUserId() {
        return userId;
    }

    public int getMessageType() {
        return messageType;
    }

    public long getMessageTime() {
        return messageTime;
    }
}
