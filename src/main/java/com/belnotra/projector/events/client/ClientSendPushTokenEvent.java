/*
 * Builds the JSON text of a setPushToken request. getTokenQuery wraps the token in a Body whose
 * type is fixed to 2, and Gson serializes the event name and the body together.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientSendPushTokenEvent {

    public static final String EVENT = "setPushToken";
    private String event = "setPushToken";
    private Body body;

    public ClientSendPushTokenEvent(Body body) {
        this.body = body;
    }

    /**
     * Example: token "abc" gives {"event":"setPushToken","body":{"type":2,"token":"abc"}}. A null
     * token drops the token key, because Gson skips null fields by default.
     */
    public static String getTokenQuery(String token){
        ClientSendPushTokenEvent event = new ClientSendPushTokenEvent(new Body(token));
        return new Gson().toJson(event);
    }

    @SuppressWarnings("unused")
    static class Body {
        private int type;
        private String token;

        public Body(String vkUserId) {
            this.type = 2;
            this.token = vkUserId;
        }
    }
}
