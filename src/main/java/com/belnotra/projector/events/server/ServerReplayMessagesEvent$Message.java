package com.belnotra.projector.events.server;

/**
 * One replay entry. Which fields are set depends on msgType: cnt for likes, position and
 * isLandscape for layout, text and userId for chat.
 */
class ServerReplayMessagesEvent$Message
{

    int msgType;
    int userId;
    boolean isLandscape;
    final ServerReplayMessagesEvent owner;
    private long timestamp;
    private String text;
    private int cnt;
    private int position;

    public int getCnt()
    {
        return cnt;
    }

    public int getMsgType()
    {
        return msgType;
    }

    public int getPosition()
    {
        return position;
    }

    public String getText()
    {
        return text;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public int getUserId()
    {
        return userId;
    }

    private ServerReplayMessagesEvent$Message(ServerReplayMessagesEvent event)
    {
        owner = event;
    }
}
