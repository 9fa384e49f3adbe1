/*
 * Parses a layout-change message sent under the newMessage event and reads its position and
 * orientation. The JSON nests these one level deeper than the other events, under
 * body.messageBody, and both getters follow that path.
 */
package com.belnotra.projector.events.server;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class ServerSetLayoutEvent
{

    public static final String EVENT = "newMessage";
    private String event;
    private Body body;

    public ServerSetLayoutEvent()
    {
    }

    public static ServerSetLayoutEvent getLayout(String jsonString)
    {
        return new GsonBuilder().create().fromJson(jsonString, new EventTypeToken().getType());
    }

    /**
     * Throws NullPointerException if body or messageBody is missing from the parsed JSON; a
     * missing field inside messageBody reads as 0 or false.
     */
    public int getPosition()
    {
        return body.messageBody.position;
    }

    public boolean isLandscape()
    {
        return body.messageBody.isLandscape;
    }

    static class MessageBody
    {

        int position;
        boolean isLandscape;
        final ServerSetLayoutEvent owner;

        private MessageBody(ServerSetLayoutEvent event)
        {
            owner = event;
        }
    }

    static class Body
    {

        int messageType;
        MessageBody messageBody;
        final ServerSetLayoutEvent owner;

        private Body(ServerSetLayoutEvent event)
        {
            owner = event;
        }
    }

    static final class EventTypeToken extends TypeToken<ServerSetLayoutEvent>
    {

        EventTypeToken()
        {
        }
    }
}
