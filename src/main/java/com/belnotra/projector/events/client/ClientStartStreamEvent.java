/*
 * Serializes a startStream request. getStreamQuery wraps latitude and longitude in UserCoordinates
 * and turns the chat flag into a string. It puts these, with the access mode, title and hashtags,
 * into a Body that Gson writes under the event name. The Body always carries devType 1, and its
 * coordinates appear under the key geo.
 */
package com.belnotra.projector.events.client;

import com.google.gson.Gson;

public class ClientStartStreamEvent {

    public static final String EVENT = "startStream";
    private String event;
    private Body body;

    /**
     * This constructor leaves event and body null, so Gson would omit both keys. Only the
     * constructor that takes a Body sets the event name.
     */
    public ClientStartStreamEvent() {}

    public ClientStartStreamEvent(Body body) {
        this.body = body;
        this.event = EVENT;
    }

    /**
     * isWithChat is converted with toString, so a null flag throws NullPointerException. True
     * becomes the string "true", not a JSON boolean. The parameters arrive latitude first, but
     * UserCoordinates takes longitude first, and the next call orders them to match.
     */
    public static String getStreamQuery(String accessMode, Boolean isWithChat, String streamTitle, String[]
            hashTags, double latitude, double longitude) {
        UserCoordinates coordinates = new UserCoordinates(longitude, latitude);
        ClientStartStreamEvent event = new ClientStartStreamEvent(new Body(coordinates, accessMode,
                isWithChat.toString(), streamTitle, hashTags));

        return new Gson().toJson(event);
    }

    @SuppressWarnings("unused")
    public static class Body {
        private int devType;
        private UserCoordinates geo;
        private String accessMode;
        // "true" / "false"
        private String withChat;
        private String title;
        private String[] hashTags;

        public Body(UserCoordinates coordinates, String accessMode, String withChat, String streamTitle,
                    String[] hashTags) {
            this.devType = 1;
            this.geo = coordinates;
            this.accessMode = accessMode;
            this.withChat = withChat;
            this.title = streamTitle;
            this.hashTags = hashTags;
        }
    }

    /**
     * Serialized as {"longitude":...,"latitude":...}, following the field names, so swapping the
     * constructor arguments would silently swap the values in the JSON.
     */
    public static class UserCoordinates {
        private double longitude;
        private double latitude;

        public UserCoordinates(double longitude, double latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }


    }
}
