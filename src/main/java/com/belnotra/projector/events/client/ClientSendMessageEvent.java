/*
 * Wraps a text in a sendTextMessage request, an event string that differs from the class name.
 * Default Gson escapes characters such as < and & as unicode sequences, and a null message drops
 * the key.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientSendMessageEvent {

    public static final String EVENT = "sendTextMessage";
    private String event = EVENT;
    private Body body;

    public ClientSendMessageEvent(Body body) {
        this.body = body;
    }

    public static String getMessageQuery(String messageBody) {
        ClientSendMessageEvent event = new ClientSendMessageEvent(new Body(messageBody));
        return new Gson().toJson(event);
    }

    static class Body {
        private String messageBody;

        public Body(String messageBody) {
            this.messageBody = messageBody;
        }
    }
}
