/*
 * Parses the getFollows reply, the list of users being followed, from the follows key. The list is
 * offered as raw User objects or as SimpleUser copies built by getSimpleUsersList.
 */
package com.belnotra.projector.events.server;

import com.belnotra.projector.models.SimpleUser;
import com.belnotra.projector.models.User;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * событие для прихода списка подписок
 */
public class ServerGetFollowsEvent {

    public static final String EVENT = "getFollows";
    private String event;
    private Body body;

    public static ArrayList<User> getFollowsList(String json){
        return new Gson().fromJson(json, ServerGetFollowsEvent.class).getUsersList();
    }

    public static ArrayList<SimpleUser> getSimpleFollowsList(String json){
        return new Gson().fromJson(json, ServerGetFollowsEvent.class).getSimpleUsersList();
    }

    public ArrayList<SimpleUser> getSimpleUsersList(){
        ArrayList<SimpleUser> result = new ArrayList<>();
        // An absent follows key leaves the field null, and this check turns that into an empty
        // list rather than a NullPointerException.
        if (body.follows != null) {
            for (User u : body.follows) {
                result.add(new SimpleUser(u.getUserId(), u.getFirstName(), u.getLastName(), u.getPhoto(), u.hasLiked()));
            }
        }
        return result;
    }

    /**
     * Unlike the simple version, this returns null when follows was absent; otherwise it returns
     * the parsed list itself.
     */
    public ArrayList<User> getUsersList(){
        return this.body.follows;
    }

    private class Body {
        private int result;
        ArrayList<User> follows;
    }
}
