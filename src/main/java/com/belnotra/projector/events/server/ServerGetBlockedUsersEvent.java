/*
 * Models the getBlockedUsers reply, whose body holds a result code and a users list.
 */
package com.belnotra.projector.events.server;

import com.belnotra.projector.models.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ServerGetBlockedUsersEvent {

    public static final String EVENT = "getBlockedUsers";
    private String event;
    private Body body;

    public static ArrayList<User> getBlockedUsersList(String json){
        Gson gson = new GsonBuilder().create();
        return ((ServerGetTopUsersEvent) gson.fromJson(json, new TypeToken<ServerGetTopUsersEvent>(){}.getType())).getUserList();
    }

    /**
     * Returns the parsed list itself, not a copy, so changes made by the caller alter this event's
     * state. It is null if the JSON had no users key.
     */
    public ArrayList<User> getUserList(){
        return this.body.users;
    }

    private class Body {
        private int result;
        ArrayList<User> users;
    }
}
