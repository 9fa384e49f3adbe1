/*
 * Parses a getTopStreams reply whose body holds separate live and replay Feed lists. Each list
 * getter builds a fresh list in body.streams and returns it. A list handed out earlier is
 * therefore not changed by later calls, but the field always holds the latest result.
 */
package com.belnotra.projector.events.server;

import com.belnotra.projector.models.Feed;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ServerGetTopStreamsEvent {

    public static final String EVENT = "getTopStreams";
    protected String event;
    protected Body body;

    public static ServerGetTopStreamsEvent getEvent(String input) {
        return new GsonBuilder().create().fromJson(input, new TypeToken<ServerGetTopStreamsEvent>() {
        }.getType());
    }

    /**
     * Parses and returns live streams followed by replays, as built by getAllStreamsList.
     */
    public static ArrayList<Feed> getFeedList(String input) {
        return ((ServerGetTopStreamsEvent) new GsonBuilder().create().fromJson(input, new TypeToken<ServerGetTopStreamsEvent>() {
        }.getType())).getAllStreamsList();
    }

    public ArrayList<Feed> getAllStreamsList() {
        body.streams = new ArrayList<Feed>();
        try {
            // Live streams come before replays. A missing liveStreams key adds no live streams.
            if (body.liveStreams != null) body.streams.addAll(body.liveStreams);
            // If replayStreams is missing, addAll throws NullPointerException. It is caught and
            // printed, and the list returned keeps whatever was already added, for example only
            // the live streams.
            body.streams.addAll(body.replayStreams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body.streams;
    }

    public ArrayList<Feed> getLiveStreamsList() {
        body.streams = new ArrayList<Feed>();
        try {
            // A missing liveStreams key throws here. The exception is caught and printed, and an
            // empty list is returned.
            body.streams.addAll(body.liveStreams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body.streams;
    }

    public ArrayList<Feed> getReplayStreamsList() {
        body.streams = new ArrayList<Feed>();
        try {
            // As with live streams, a missing replayStreams key yields an empty list after the
            // printed exception.
            body.streams.addAll(body.replayStreams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body.streams;
    }

    public class Body {
        protected int result;
        protected ArrayList<Feed> liveStreams;
        protected ArrayList<Feed> replayStreams;

        protected ArrayList<Feed> streams;

        /**
         * The getters replace streams before using it, so their results do not depend on this
         * initial list.
         */
        protected Body() {
            streams = new ArrayList<Feed>();
        }
    }
}
