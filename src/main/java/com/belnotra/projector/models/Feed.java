/*
 * Models one stream with nested user, counters and location objects, and exposes flat getters that
 * tolerate missing nesting. A null user, counters, geo or address yields 0 or null instead of
 * throwing. Feeds compare by status alone, so sort puts a list in ascending status order.
 */
package com.belnotra.projector.models;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One stream in a list, in the shape of the stream object of getStreamInfo: status 1 is live,
 * 3 recorded. colorFilter is chosen on the device and is not part of the JSON.
 */
public class Feed implements Comparable<Feed> {

    private int streamId;
    private long startTime;
    private long stopTime;
    private String title;
    private int status;
    private String preview;
    private String hash;
    private int pollId;
    private User user;
    private Counters counters;
    private Geo geo;
    private transient int colorFilter;

    /**
     * Counters, Geo and Address are package-private holders whose fields are read only through the
     * Feed getters below.
     */
    static class Counters {
        int peersCnt;
        int vkPeersCnt;
        int likesCnt;
    }

    static class Geo {
        Address address;
    }

    static class Address {
        String city;
        String country;
    }

    /** Orders the streams by status, so live ones (1) come before recorded ones (3). */
    public static ArrayList<Feed> sort(ArrayList<Feed> feeds) {
        // Collections.sort is stable, so streams with equal status keep their incoming order. The
        // given list is sorted in place and the same object is returned, not a copy.
        Collections.sort(feeds);
        return feeds;
    }

    @Override
    public int compareTo(Feed other) {
        // Integer.compare gives a negative value for status 1 against 3, which places the live
        // stream first. It also cannot overflow the way subtracting the two values could.
        return Integer.compare(status, other.status);
    }

    public int getStreamId() {
        return streamId;
    }

    public int getUserId() {
        // 0 stands in for the user id when no user is attached.
        return user == null ? 0 : user.getUserId();
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getCity() {
        return geo == null || geo.address == null ? null : geo.address.city;
    }

    public String getCountry() {
        return geo == null || geo.address == null ? null : geo.address.country;
    }

    public String getFullUserName() {
        return user == null ? null : user.getFullName();
    }

    public String getAvatar() {
        return user == null ? null : user.getPhoto();
    }

    public String getPreview() {
        return preview;
    }

    public int getPeersCnt() {
        return counters == null ? 0 : counters.peersCnt;
    }

    public int getLikesCnt() {
        return counters == null ? 0 : counters.likesCnt;
    }

    /** Viewers from the app and from the social network together. */
    public int getAllPeers() {
        // For example, peersCnt 12 and vkPeersCnt 5 give 17. Missing counters give 0 rather than
        // throwing.
        return counters == null ? 0 : counters.peersCnt + counters.vkPeersCnt;
    }

    public int getPollId() {
        return pollId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStopTime() {
        return stopTime;
    }

    public int getColorFilter() {
        return colorFilter;
    }

    public void setColorFilter(int colorFilter) {
        this.colorFilter = colorFilter;
    }
}
