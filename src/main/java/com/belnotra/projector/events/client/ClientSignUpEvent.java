/*
 * Builds the signUp request JSON from values stored in VkPrefs. The user id, names and photo URL
 * form a Profile, which goes with the source tag and the access token into a Body, and Gson
 * serializes the whole event. The JSON keys copy the snake_case field names, such as access_token
 * and photo_big.
 */
package com.belnotra.projector.events.client;

import android.content.Context;

import com.belnotra.projector.util.VkPrefs;
import com.google.gson.Gson;

/**
 * регистрация/вход пользователя
 */
public class ClientSignUpEvent {

    public static final String EVENT = "signUp";
    private String event;
    private Body body;

    public ClientSignUpEvent(String event, Body body) {
        this.event = event;
        this.body = body;
    }

    public static String getSignUpQuery(Context context) {

        // The stored user id is a string. Integer.valueOf throws NumberFormatException if the id
        // is missing or not numeric, so sign-up needs a saved numeric id first.
        Profile profile = new Profile(Integer.valueOf(VkPrefs.getVkUserId(context)), VkPrefs.getFirstName(context),
                VkPrefs.getLastName(context), VkPrefs.getPhotoUrl(context));

        // Here event is passed in rather than set by default, so EVENT is what puts signUp into
        // the JSON; a null would drop the key.
        ClientSignUpEvent event = new ClientSignUpEvent(EVENT, new Body("vk", VkPrefs.getAccessToken(context),
                profile));
        return new Gson().toJson(event);
    }

    @SuppressWarnings("unused")
    static class Body {
        private int devType;
        private String source;
        private String access_token;
        private Profile profile;

        public Body(String source, String access_token, Profile profile) {
            this.devType = 2;
            this.source = source;
            this.access_token = access_token;
            this.profile = profile;
        }
    }

    @SuppressWarnings("unused")
    static class Profile {
        private int uid;
        private String first_name;
        private String last_name;
        private String photo_big;

        public Profile(int uid, String vkFirstName, String vkLastName, String vkPhotoBig) {
            this.uid = uid;
            this.first_name = vkFirstName;
            this.last_name = vkLastName;
            this.photo_big = vkPhotoBig;
        }
    }
}
