package com.belnotra.projector.events.server;

import com.google.gson.GsonBuilder;

public class ServerSetLayoutEvent
{

    public static final String EVENT = "newMessage";
    private String event;
    private ServerSetLayoutEvent$Body body;

    public ServerSetLayoutEvent()
    {
    }

    /**
     * Both getters read body.messageBody, so a message without it makes them throw
     * NullPointerException.
     */
    public static ServerSetLayoutEvent getLayout(String jsonString)
    {
        return (ServerSetLayoutEvent)(new GsonBuilder()).create().fromJson(jsonString, (new ServerSetLayoutEvent$1()).getType());
    }

    public int getPosition()
    {
        return body.messageBody.position;
    }

    public boolean isLandscape()
    {
        return body.messageBody.isLandscape;
    }
}
