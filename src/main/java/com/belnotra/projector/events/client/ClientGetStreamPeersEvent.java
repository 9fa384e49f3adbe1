/*
 * Creates the JSON for a getStreamPeers request, carrying a stream id together with limit and
 * offset for paging.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientGetStreamPeersEvent {

    public static final String EVENT = "getStreamPeers";
    private String event = EVENT;
    private Body body;

    public ClientGetStreamPeersEvent(Body body) {
        this.body = body;
    }

    public static String getStreamPeersQuery(int streamId, int limit, int offset) {
        ClientGetStreamPeersEvent event = new ClientGetStreamPeersEvent(new Body(streamId, limit, offset));
        return new Gson().toJson(event);
    }

    static class Body {
        private int streamId;
        private int limit;
        private int offset;

        /**
         * Arguments are streamId, limit, offset in that order; a call with (4, 25, 25) sends those
         * three numbers as they are, with no bounds checks.
         */
        public Body(int streamId, int limit, int offset) {
            this.streamId = streamId;
            this.limit = limit;
            this.offset = offset;
        }
    }
}
