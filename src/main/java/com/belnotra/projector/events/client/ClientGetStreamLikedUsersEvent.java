/*
 * Serialises a paged getStreamLikedUsers request: the stream id plus limit and offset form the
 * body, and the event name sits beside it.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientGetStreamLikedUsersEvent {

    public static final String EVENT = "getStreamLikedUsers";
    private String event = EVENT;
    private Body body;

    public ClientGetStreamLikedUsersEvent(Body body) {
        this.body = body;
    }

    public static String getStreamLikedUsersQuery(int streamId, int limit, int offset) {
        ClientGetStreamLikedUsersEvent event = new ClientGetStreamLikedUsersEvent(new Body(streamId, limit, offset));
        return new Gson().toJson(event);
    }

    static class Body {
        private int streamId;
        private int limit;
        private int offset;

        /**
         * Unlike the follower queries, the stream id comes first here; getStreamLikedUsersQuery(9,
         * 50, 0) sends streamId 9, limit 50 and offset 0.
         */
        public Body(int streamId, int limit, int offset) {
            this.streamId = streamId;
            this.limit = limit;
            this.offset = offset;
        }
    }
}
