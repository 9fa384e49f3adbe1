/*
 * Wraps a Poll in a createPoll event and turns it into JSON with default Gson, so the poll's own
 * fields are nested under body.poll and any null fields in it are left out.
 */
package com.belnotra.projector.events.client;

import com.belnotra.projector.polls.Poll;
import com.google.gson.Gson;

public class ClientCreatePollEvent {

    public static final String EVENT = "createPoll";
    private String event = EVENT;
    private Body body;

    public ClientCreatePollEvent(Body body) {
        this.body = body;
    }

    public static String getCreatePollQuery(Poll poll) {
        ClientCreatePollEvent event = new ClientCreatePollEvent(new Body(poll));
        return new Gson().toJson(event);
    }

    public static class Body {
        private Poll poll;

        public Body(Poll poll) {
            this.poll = poll;
        }
    }
}
