/*
 * Serializes a voteInPoll request carrying the poll id and the chosen variant. For example,
 * getVotePollQuery(9, 2) gives {"event":"voteInPoll","body":{"pollId":9,"variant":2}}.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

/**
 * голосование на сервере
 */
public class ClientVoteInPollEvent {

    public static final String EVENT = "voteInPoll";
    private String event = EVENT;
    private Body body;

    public ClientVoteInPollEvent(Body body) {
        this.body = body;
    }

    /**
     * The variant is passed through unchecked, so the caller must keep it within the poll's
     * options.
     */
    public static String getVotePollQuery(int pollId, int variant){
        ClientVoteInPollEvent event = new ClientVoteInPollEvent(new Body(pollId, variant));
        return new Gson().toJson(event);
    }

    @SuppressWarnings("unused")
    public static class Body {
        private int pollId;
        private int variant;

        public Body(int pollId, int variant) {
            this.pollId = pollId;
            this.variant = variant;
        }
    }
}
