/*
 * Parses a getStreamInfo server reply with Gson into private holder classes that mirror the JSON
 * nesting (body, then stream, then counters, geo, address and user). The public getters flatten
 * that chain so callers never touch the holders. Each getter walks the chain directly, so if the
 * JSON lacks an object on the path, such as geo or counters, that getter throws
 * NullPointerException. A missing numeric field reads as zero.
 */
package com.belnotra.projector.events.server;

import com.belnotra.projector.models.User;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class ServerGetStreamInfoEvent {

    public static final String EVENT = "getStreamInfo";
    private String event;
    private Body body;

    /**
     * A new Gson is built on each call. The anonymous TypeToken subclass supplies the target type.
     */
    public static ServerGetStreamInfoEvent getEvent(String input) {
        return new GsonBuilder().create().fromJson(input, new TypeToken<ServerGetStreamInfoEvent>() {
        }.getType());
    }

    /**
     * Every getter below reads straight from the parsed body, so any of them needs a body and
     * stream in the JSON.
     */
    public int getStreamId() {
        return body.stream.streamId;
    }

    public String getCity() {
        return body.stream.geo.address.city;
    }

    public String getCountry() {
        return body.stream.geo.address.country;
    }

    // Falls back to the city when the address has no state
    public String getState() {
        if (body.stream.geo.address.state == null) {
            return getCity();
        } else return body.stream.geo.address.state;
    }

    public int getDevType() {
        return body.stream.devType;
    }

    public int getLikesCount() {
        return body.stream.counters.likesCnt;
    }

    public int getPeersCount() {
        return body.stream.counters.peersCnt;
    }

    public int getVkPeersCount() {
        return body.stream.counters.vkPeersCnt;
    }

    /**
     * Adds the two counters, for example peersCnt 10 and vkPeersCnt 5 give 15.
     */
    public int getTotalPeers() {
        return getPeersCount() + getVkPeersCount();
    }

    /**
     * The user id comes from the shared User model through its getUserId.
     */
    public int getUserId() {
        return body.stream.user.getUserId();
    }

    public String getStreamPreview() {
        return body.stream.preview;
    }

    public String getStreamTitle() {
        return body.stream.title;
    }

    public int getPollId() {
        return body.stream.pollId;
    }

    public int getStatus() {
        return body.stream.status;
    }

    public long getStartTime() {
        return body.stream.startTime;
    }

    public long getStopTime() {
        return body.stream.stopTime;
    }

    public String getStreamHash() {
        return body.stream.hash;
    }

    private class Body {
        private int result;
        Stream stream;
    }

    /**
     * Field names must match the JSON keys exactly, because Gson binds by name with no renaming
     * configured.
     */
    private class Stream {
        int streamId;
        long startTime;
        long stopTime;
        String title;
        int status;
        String preview;
        int devType;
        String hash;
        User user;
        Counter counters;
        Geo geo;
        int pollId;
    }

    private class Counter {
        int vkPeersCnt;
        int peersCnt;
        int likesCnt;
    }

    private class Geo {
        Address address;
        double longitude;
        double latitude;
    }

    private class Address {
        String city;
        String country;
        String state;
    }
}
