/*
 * Builds a search request carrying a query string and a scope string under body.
 */
package com.belnotra.projector.events.client;

import android.content.Context;

import com.google.gson.Gson;

public class ClientSearchEvent {

    public static final String EVENT = "search";
    private String event = EVENT;
    private Body body;

    public ClientSearchEvent(Body body) {
        this.body = body;
    }

    public static String getSearchQuery(Context context, String scope, String query) {
        ClientSearchEvent event = new ClientSearchEvent(new Body(query, scope));
        return new Gson().toJson(event);
    }

    static class Body {

        private String query;
        private String scope;

        /**
         * Parameters are query then scope, the reverse of getSearchQuery, which takes scope first;
         * default Gson leaves a null string out of the JSON.
         */
        public Body(String query, String scope) {
            this.query = query;
            this.scope = scope;
        }
    }
}
