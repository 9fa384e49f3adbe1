/*
 * Parses the getFollowers reply, whose body lists followers under the key follows. The followers
 * can be returned either as full User objects or mapped to SimpleUser. Both static helpers parse
 * the JSON afresh on each call.
 */
package com.belnotra.projector.events.server;

import com.belnotra.projector.models.SimpleUser;
import com.belnotra.projector.models.User;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ServerGetFollowersEvent {


    public static final String EVENT = "getFollowers";
    private String event;
    private Body body;

    public static ArrayList<User> getFollowersList(String json){
        return new Gson().fromJson(json, ServerGetFollowersEvent.class).getUsersList();
    }

    public static ArrayList<SimpleUser> getSimpleFollowersList(String json){
        return new Gson().fromJson(json, ServerGetFollowersEvent.class).getSimpleUsersList();
    }

    /**
     * Builds a new list in the same order, one SimpleUser per User, copying the id, names, photo
     * and liked flag.
     */
    public ArrayList<SimpleUser> getSimpleUsersList(){
        ArrayList<SimpleUser> result = new ArrayList<>();
        for (User u: body.follows){
            result.add(new SimpleUser(u.getUserId(), u.getFirstName(), u.getLastName(), u.getPhoto(), u.hasLiked()));
        }
        return result;
    }

    /**
     * Returns the parsed list itself, so changes made by the caller show in this event.
     */
    public ArrayList<User> getUsersList(){
        return this.body.follows;
    }

    private class Body {
        private int result;
        ArrayList<User> follows;
    }
}
