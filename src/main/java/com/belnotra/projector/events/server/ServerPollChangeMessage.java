/*
 * Parses a newMessage event of poll type and returns its list of poll variants. The messageType is
 * not checked here, so callers pick this class by matching EVENT and MESSAGE_TYPE.
 */
package com.belnotra.projector.events.server;

import com.belnotra.projector.polls.PollVariant;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ServerPollChangeMessage {

    public static final String EVENT = "newMessage";
    public static final int MESSAGE_TYPE = 11;
    private String event;
    private Body body;

    public static ServerPollChangeMessage getEvent(String input) {
        return new Gson().fromJson(input, ServerPollChangeMessage.class);
    }

    /**
     * Returns null when messageBody has no variants, and throws NullPointerException when body or
     * messageBody is missing.
     */
    public ArrayList<PollVariant> getVariants() {
        return this.body.messageBody.variants;
    }

    private class Body {
        private int messageType;
        MessageBody messageBody;
        private int result;
    }

    private class MessageBody {
        private int pollId;
        ArrayList<PollVariant> variants;
    }
}
