/*
 * Serialises a sendLike request whose body holds a count, likesCnt; getQuery(3) sends likesCnt 3,
 * and no stream id is included in this message.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientSendLikeEvent {

    public static final String EVENT = "sendLike";
    private String event = EVENT;
    private Body body;

    public ClientSendLikeEvent(Body body) {
        this.body = body;
    }

    public static String getQuery(int likesCnt) {
        ClientSendLikeEvent event = new ClientSendLikeEvent(new Body(likesCnt));
        return new Gson().toJson(event);
    }

    static class Body {
        private int likesCnt;

        public Body(int likesCnt) {
            this.likesCnt = likesCnt;
        }
    }
}
