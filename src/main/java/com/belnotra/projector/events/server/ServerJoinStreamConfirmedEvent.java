/*
 * Parses a joinStreamConfirmed reply into private holders, including a private User that shadows
 * any shared model within this file. Getters read the nested geo, counters and user objects
 * directly, so a reply missing one of them makes the matching getter throw NullPointerException.
 * Missing scalar fields read as zero or false.
 */
package com.belnotra.projector.events.server;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class ServerJoinStreamConfirmedEvent {

    public static final String EVENT = "joinStreamConfirmed";
    private String event;
    private Body body;

    public static ServerJoinStreamConfirmedEvent getEvent(String input) {
        return new GsonBuilder().create().fromJson(input, new TypeToken<ServerJoinStreamConfirmedEvent>() {
        }.getType());
    }

    public int getDevType() {
        return body.devType;
    }

    public double getLatitude() {
        return body.geo.latitude;
    }

    public double getLongitude() {
        return body.geo.longitude;
    }

    /**
     * Reads the top-level userId of the user object, not the userId inside its profile.
     */
    public int getUserId() {
        return body.user.userId;
    }

    public String getStreamTitle() {
        return body.title;
    }

    public int getStreamId() {
        return body.streamId;
    }

    public int getPeersCount() {
        return body.counters.peersCnt;
    }

    public int getLikesCount() {
        return body.counters.likesCnt;
    }
    
    
    /**
     * Returns false when the reply has no withChat key, because that is Gson's default for an
     * absent boolean.
     */
    public boolean getChatState () {
    	return body.withChat;
    }

    private class Body {
    	boolean withChat;
        private String url;
        String title;
        User user;
        Geo geo;
        Counter counters;
        int devType;
        private int result;
        int streamId;
    }

    private class Counter {
        int peersCnt;
        int likesCnt;
    }

    private class Geo {
        double latitude;
        double longitude;
    }

    /**
     * Only userId is read through a getter. The profile is parsed because Gson binds every
     * matching key.
     */
    private class User {
        private String source;
        int userId;
        private UserProfile profile;
    }

    private class UserProfile {
        private int userId;
        private String lastName;
        private long setTime;
        private String photo;
        private String firstName;
        private int uid;
        private int _sV;
    }

}
