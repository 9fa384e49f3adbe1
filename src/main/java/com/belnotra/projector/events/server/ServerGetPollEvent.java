/*
 * Parses the getPoll server reply and hands out the Poll object that Gson built from the body.
 */
package com.belnotra.projector.events.server;

import com.belnotra.projector.polls.Poll;
import com.google.gson.Gson;

public class ServerGetPollEvent {

    public static final String EVENT = "getPoll";
    private String event;
    private Body body;

    public static ServerGetPollEvent getEvent(String json){
        return new Gson().fromJson(json, ServerGetPollEvent.class);
    }

    /**
     * Returns null if the body had no poll key, and throws NullPointerException if the body itself
     * was absent.
     */
    public Poll getPoll(){
        return this.body.poll;
    }

    private class Body {
        private int result;
        Poll poll;
    }
}
