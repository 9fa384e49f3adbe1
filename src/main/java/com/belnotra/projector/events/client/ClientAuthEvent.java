/*
 * Builds the JSON text of an auth event from the stored user id and token plus values read from
 * the running device. Gson reflects over instance fields, so the static EVENT is skipped and the
 * instance field event becomes the event key beside body.
 */
package com.belnotra.projector.events.client;

import android.content.Context;

import com.belnotra.projector.util.AuthPrefs;
import com.google.gson.GsonBuilder;

public class ClientAuthEvent {

    public static final String EVENT = "auth";
    private String event = EVENT;
    private Body body;

    public ClientAuthEvent(Body body) {
        this.body = body;
    }

    public static String getAuthQuery(Context context) {
        // Calls AuthPrefs on every build rather than caching, so each query carries whatever those
        // getters return at that moment.
        ClientAuthEvent event = new ClientAuthEvent(new Body(AuthPrefs.getUserId(context), AuthPrefs.getSecureToken(context)));
        // Leaves HTML characters unescaped, unlike the plain Gson the other events use.
        return new GsonBuilder().disableHtmlEscaping().create().toJson(event);
    }

    static class Body {

        private int devType = 2;
        private int userId;
        private String secure_token;
        private String devFirmware;
        private String devModel;
        private String devName;
        private String appVersion;

        public Body(int userId, String secure_token) {
            this.userId = userId;
            this.secure_token = secure_token;
            this.devFirmware = String.valueOf(android.os.Build.VERSION.SDK_INT);
            this.devModel = android.os.Build.MODEL;
            this.devName = android.os.Build.MANUFACTURER;
            // The version sent is a fixed number, not one read from the installed package.
            this.appVersion = String.valueOf(708);
        }
    }
}
