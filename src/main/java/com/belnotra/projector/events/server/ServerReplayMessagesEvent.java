/*
 * Parses a replay-message payload with Gson and turns its raw messages into time-shifted chat and
 * rotation lists for playback. getEvent builds the object, and every other method reads
 * body.messages or body.users. Each timestamp has the caller's replayStartTime subtracted, so
 * results are offsets from the replay start. Text, join and like messages become ChatMessage
 * entries, layout messages become RotationMessage entries, and the time methods collect those same
 * offsets into sorted sets. removeLikes then thins a list built by getChatMessages in place.
 */
package com.belnotra.projector.events.server;

import android.util.Log;

import com.belnotra.projector.models.ChatMessage;
import com.belnotra.projector.models.SimpleUser;
import com.belnotra.projector.chat.RotationMessage;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.TreeSet;

public class ServerReplayMessagesEvent {

    public static final String EVENT = "getReplayMessages";

    private String event;
    private Body body;

    /**
     * Numeric msgType values as they arrive in the payload; any other value is skipped by every
     * method here.
     */
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_JOIN = 2;
    private static final int TYPE_LAYOUT = 8;
    private static final int TYPE_LIKE = 9;

    public static ServerReplayMessagesEvent getEvent(String json) {
        return new GsonBuilder().serializeNulls().create().fromJson(json, new EventTypeToken().getType());
    }

    /**
     * Builds chat entries in payload order. A like message expands into several entries with no
     * user attached, and the other kinds are tied to their sender. Example: with replayStartTime
     * 4000, a like at timestamp 10000 with cnt 3 gives times 6000, 6121 and 6242.
     */
    public ArrayList<ChatMessage> getChatMessages(long replayStartTime) {
        ArrayList<ChatMessage> messages = new ArrayList<>();

        int fakeLikes = 0;

        for (Message message : body.messages) {
            if (message.msgType == TYPE_TEXT || message.msgType == TYPE_JOIN || message.getMsgType() == TYPE_LIKE) {
                if (message.getMsgType() == TYPE_LIKE) {
                    int cnt = message.getCnt();

                    // A count above 8 is logged and replaced by 5, so one like message yields at
                    // most 8 entries; a count of zero or less yields none.
                    if (cnt > 8) {
                        Log.e("TAG", "COUNT > " + cnt);
                        cnt = 5;
                    }

                    // each like becomes its own message, spread 121 ms apart
                    for (int i = 0; i < cnt; i++) {
                        messages.add(new ChatMessage(TYPE_LIKE, message.getTimestamp() - replayStartTime + i * 121));

                        fakeLikes++;
                    }
                } else {
                    // users is keyed by the sender id as a string, and a message whose sender
                    // isn't in the map is dropped rather than shown without a name.
                    SimpleUser user = body.users.get(String.valueOf(message.userId));

                    if (user != null) {
                        ChatMessage chatMessage = new ChatMessage(user.getFullName(), user.getPhoto(), message.getText(),
                                user.getUserId(), message.getMsgType(), message.getTimestamp() - replayStartTime);

                        messages.add(chatMessage);
                    }
                }
            }
        }

        return messages;
    }

    /**
     * A TreeSet returns the times in ascending order and merges entries that share a time, ready
     * for floor or ceiling lookups.
     */
    public NavigableSet<Long> getChatMessagesTime(ArrayList<ChatMessage> messages) {
        NavigableSet<Long> messageTimes = new TreeSet<>();

        for (ChatMessage message : messages) {
            messageTimes.add(message.getMessageTime());
        }

        return messageTimes;
    }


    public ArrayList<RotationMessage> getRotateMessages(long replayStartTime) {
        ArrayList<RotationMessage> rotationMessages = new ArrayList<>();

        for (Message message : body.messages) {
            if (message.msgType == TYPE_LAYOUT) {
                rotationMessages.add(new RotationMessage(message.getTimestamp() - replayStartTime, message.isLandscape, message.getPosition()));
            }
        }

        return rotationMessages;
    }

    /**
     * Uses the same offsets as getRotateMessages but sorts them and removes duplicates, so two
     * layout changes at one timestamp count once.
     */
    public NavigableSet<Long> getRotationsTime(long replayStartTime) {
        NavigableSet<Long> rotations = new TreeSet<>();

        for (Message message : body.messages) {
            if (message.msgType == TYPE_LAYOUT) {
                rotations.add(message.getTimestamp() - replayStartTime);
            }
        }

        return rotations;
    }

    public HashMap<String, SimpleUser> getUsersHashMap() {
        return body.users;
    }

    /**
     * Removes each like that comes less than threshold ms after the last like kept.
     */
    public void removeLikes(int threshold, ArrayList<ChatMessage> messages) {
        // Starting at -threshold lets a first like at time 0 or later through, because its gap is
        // at least threshold. Example with threshold 300 and likes at 0, 121, 242 and 363: 0 is
        // kept, 121 and 242 are removed, and 363 is kept. The list is walked in its stored order,
        // and only like entries are checked.
        long lastLikeTime = -threshold;

        for (Iterator<ChatMessage> i = messages.iterator(); i.hasNext(); ) {
            ChatMessage message = i.next();

            if (message.getMessageType() == TYPE_LIKE) {
                if (message.getMessageTime() - lastLikeTime < threshold) {
                    // Iterator.remove lets the list shrink during the walk without a
                    // ConcurrentModificationException.
                    i.remove();
                } else {
                    lastLikeTime = message.getMessageTime();
                }
            }
        }
    }

    static class Message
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

        private Message(ServerReplayMessagesEvent event)
        {
            owner = event;
        }
    }

    static class Body
    {

        private int streamId;
        private int result;
        ArrayList<Message> messages;
        HashMap<String, SimpleUser> users;
        final ServerReplayMessagesEvent owner;

        private Body(ServerReplayMessagesEvent event)
        {
            owner = event;
        }
    }

    static final class EventTypeToken extends TypeToken<ServerReplayMessagesEvent>
    {

        EventTypeToken()
        {
        }
    }
}
