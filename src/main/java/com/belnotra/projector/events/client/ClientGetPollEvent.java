/*
 * Turns a poll id into a getPoll request JSON; Body and its constructor are public here, so other
 * packages can build a ClientGetPollEvent directly instead of going through getPollQuery.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientGetPollEvent {

    public static final String EVENT = "getPoll";
    private String event = EVENT;
    private Body body;

    public ClientGetPollEvent(Body body) {
        this.body = body;
    }

    public static String getPollQuery(int pollId) {
        ClientGetPollEvent event = new ClientGetPollEvent(new Body(pollId));
        return new Gson().toJson(event);
    }

    public static class Body {
        private int pollId;

        public Body(int pollId) {
            this.pollId = pollId;
        }
    }
}
