/*
 * Turns incoming JSON strings into typed results by handing each string to a static parser on one
 * server event class and returning whatever that parser gives back. Results come in three shapes:
 * event objects, lists of User, Peer or Feed models, and plain int values for the follow and
 * unfollow replies. The class holds no state, so its methods can be called in any order. How
 * malformed or null JSON is treated is decided by the event classes, not here.
 */
package com.belnotra.projector.events;

import com.belnotra.projector.events.server.ServerChatMessageEvent;
import com.belnotra.projector.events.server.ServerFollowUserEvent;
import com.belnotra.projector.events.server.ServerGetFollowersEvent;
import com.belnotra.projector.events.server.ServerGetFollowsEvent;
import com.belnotra.projector.events.server.ServerGetStreamInfoEvent;
import com.belnotra.projector.events.server.ServerGetStreamLikedUsersEvent;
import com.belnotra.projector.events.server.ServerGetStreamPeersEvent;
import com.belnotra.projector.events.server.ServerGetTopStreamsEvent;
import com.belnotra.projector.events.server.ServerGetTopUsersEvent;
import com.belnotra.projector.events.server.ServerGetUserEvent;
import com.belnotra.projector.events.server.ServerGetUsersByVkUidsEvent;
import com.belnotra.projector.events.server.ServerJoinStreamConfirmedEvent;
import com.belnotra.projector.events.server.ServerJoinStreamEvent;
import com.belnotra.projector.events.server.ServerJoinUserEvent;
import com.belnotra.projector.events.server.ServerLeaveStreamEvent;
import com.belnotra.projector.events.server.ServerReplayMessagesEvent;
import com.belnotra.projector.events.server.ServerReplayStreamEvent;
import com.belnotra.projector.events.server.ServerSearchEvent;
import com.belnotra.projector.events.server.ServerSetLayoutEvent;
import com.belnotra.projector.events.server.ServerSignUpEvent;
import com.belnotra.projector.events.server.ServerStartStreamEvent;
import com.belnotra.projector.events.server.ServerUnfollowUserEvent;
import com.belnotra.projector.events.server.ServerUpdateCountersEvent;
import com.belnotra.projector.models.Feed;
import com.belnotra.projector.models.Peer;
import com.belnotra.projector.models.User;

import java.util.ArrayList;

public class ServerEventsFactory {

    public static ServerChatMessageEvent getChatMessageEvent(String json) {

        return ServerChatMessageEvent.getEvent(json);
    }

    /**
     * Returns a plain int from ServerFollowUserEvent.getOurUser rather than an event object;
     * getUnfollowUserEvent has the same shape.
     */
    public static int getFollowUserEvent(String json) {

        return ServerFollowUserEvent.getOurUser(json);
    }

    /**
     * The list comes straight from getFollowersList; this method neither copies it nor checks it
     * for null.
     */
    public static ArrayList<User> getFollowersEvent(String json) {

        return ServerGetFollowersEvent.getFollowersList(json);
    }

    public static ArrayList<User> getFollowsEvent(String json) {

        return ServerGetFollowsEvent.getFollowsList(json);
    }

    public static ServerJoinStreamConfirmedEvent getJoinStreamConfirmedEvent(String json) {

        return ServerJoinStreamConfirmedEvent.getEvent(json);
    }

    public static ServerJoinStreamEvent getJoinStreamEvent(String json) {

        return ServerJoinStreamEvent.getEvent(json);
    }

    public static ServerJoinUserEvent getJoinUserEvent(String json) {

        return ServerJoinUserEvent.getEvent(json);
    }

    public static ServerSetLayoutEvent getLayoutEvent(String json) {

        return ServerSetLayoutEvent.getLayout(json);
    }

    public static ServerLeaveStreamEvent getLeaveStreamEvent(String json) {

        return ServerLeaveStreamEvent.getEvent(json);
    }

    public static ServerReplayMessagesEvent getReplayMessagesEvent(String json) {

        return ServerReplayMessagesEvent.getEvent(json);
    }

    public static ServerReplayStreamEvent getReplayStreamEvent(String json) {

        return ServerReplayStreamEvent.getEvent(json);
    }

    public static ServerSearchEvent getSearchEvent(String json) {

        return ServerSearchEvent.getEvent(json);
    }

    /**
     * Calls parseSignUpJson, where most siblings call getEvent, and returns its result unchanged.
     */
    public static ServerSignUpEvent getSignUpEvent(String json) {

        return ServerSignUpEvent.parseSignUpJson(json);
    }

    public static ServerStartStreamEvent getStartStreamEvent(String json) {

        return ServerStartStreamEvent.getEvent(json);
    }

    public static ServerGetStreamInfoEvent getStreamInfoEvent(String json) {

        return ServerGetStreamInfoEvent.getEvent(json);
    }

    public static ArrayList<User> getStreamLikedUsersEvent(String json) {

        return ServerGetStreamLikedUsersEvent.getLikedUsersList(json);
    }

    public static ArrayList<Peer> getStreamPeersEvent(String json) {

        return ServerGetStreamPeersEvent.getPeersList(json);
    }

    /**
     * Both this method and getTopStreamsFeedList read from ServerGetTopStreamsEvent: this one
     * returns the whole event and the other only its Feed list. Each takes the JSON on its own, so
     * a caller that needs both passes the same string twice.
     */
    public static ServerGetTopStreamsEvent getTopStreamsEvent(String json) {

        return ServerGetTopStreamsEvent.getEvent(json);
    }

    public static ArrayList<Feed> getTopStreamsFeedList(String json) {

        return ServerGetTopStreamsEvent.getFeedList(json);
    }

    public static ArrayList<User> getTopUsersEvent(String json) {

        return ServerGetTopUsersEvent.getTopUsersList(json);
    }

    /**
     * Mirrors getFollowUserEvent: an int from getOurUser, not an event object.
     */
    public static int getUnfollowUserEvent(String json) {

        return ServerUnfollowUserEvent.getOurUser(json);
    }

    public static ServerUpdateCountersEvent getUpdateCountersEvent(String json) {

        return ServerUpdateCountersEvent.getNewCounters(json);
    }

    /**
     * Returns a User model, not an event type, via ServerGetUserEvent.getOurUser.
     */
    public static User getUserEvent(String json) {

        return ServerGetUserEvent.getOurUser(json);
    }

    /**
     * Returns the list from getUserInProjectorList, typed as User like the other user listings.
     */
    public static ArrayList<User> getUsersByVkUidsEvent(String json) {

        return ServerGetUsersByVkUidsEvent.getUserInProjectorList(json);
    }

}
