/*
 * Parses the followUser reply and yields the id of the user whose follow state changed. Gson reads
 * the body's result code, but nothing here exposes it.
 */
package com.belnotra.projector.events.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

/**
 * событие для подписки на пользователя, сервер сообщает,
 * на кого изменилась подписка
 */
public class ServerFollowUserEvent {

    public static final String EVENT = "followUser";
    private String event;
    private Body body;


    /**
     * Parses and returns in one step, so the event object is discarded. A null or empty JSON
     * string makes fromJson return null, and the call then throws NullPointerException.
     */
    public static int getOurUser(String json){
        Gson gson = new GsonBuilder().create();
        return ((ServerFollowUserEvent) gson.fromJson(json, new TypeToken<ServerFollowUserEvent>(){}.getType())).getUserId();
    }

    public int getUserId(){
        return this.body.userId;
    }

    private class Body {
        int userId;
        private int result;
    }
}
