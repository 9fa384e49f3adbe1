/*
 * Gives callers one static entry point for building client query strings. Each method forwards its
 * arguments unchanged to a static method on one event class in the client package and returns that
 * String as is, so all formatting lives in those classes. The class keeps no state, so its methods
 * can be called in any order. The listing builders share one pagination shape, a limit plus a
 * startFromId. Three builders (auth, search and sign-up) also take an Android Context and pass it
 * along.
 */
package com.belnotra.projector.events;

import android.content.Context;

import com.belnotra.projector.events.client.ClientAuthEvent;
import com.belnotra.projector.events.client.ClientBlockUserEvent;
import com.belnotra.projector.events.client.ClientEraseStreamEvent;
import com.belnotra.projector.events.client.ClientFollowUserEvent;
import com.belnotra.projector.events.client.ClientGetFollowersEvent;
import com.belnotra.projector.events.client.ClientGetFollowsEvent;
import com.belnotra.projector.events.client.ClientGetFriendsStreamsEvent;
import com.belnotra.projector.events.client.ClientGetStreamInfoEvent;
import com.belnotra.projector.events.client.ClientGetStreamLikedUsersEvent;
import com.belnotra.projector.events.client.ClientGetStreamPeersEvent;
import com.belnotra.projector.events.client.ClientGetTopStreamsEvent;
import com.belnotra.projector.events.client.ClientGetTopUsersEvent;
import com.belnotra.projector.events.client.ClientGetUserEvent;
import com.belnotra.projector.events.client.ClientGetUserStreams;
import com.belnotra.projector.events.client.ClientGetUsersByVkUidsEvent;
import com.belnotra.projector.events.client.ClientJoinStreamEvent;
import com.belnotra.projector.events.client.ClientLeaveStreamEvent;
import com.belnotra.projector.events.client.ClientReplayStreamEvent;
import com.belnotra.projector.events.client.ClientReportStreamEvent;
import com.belnotra.projector.events.client.ClientSearchEvent;
import com.belnotra.projector.events.client.ClientSendLikeEvent;
import com.belnotra.projector.events.client.ClientSendMessageEvent;
import com.belnotra.projector.events.client.ClientSendPushTokenEvent;
import com.belnotra.projector.events.client.ClientSetLayoutEvent;
import com.belnotra.projector.events.client.ClientSignUpEvent;
import com.belnotra.projector.events.client.ClientStartStreamEvent;
import com.belnotra.projector.events.client.ClientStopStreamEvent;
import com.belnotra.projector.events.client.ClientUnblockUserEvent;
import com.belnotra.projector.events.client.ClientUnfollowUserEvent;

import java.util.List;

public class ClientEventsFactory {

    public static String createAuthQuery(Context context) {

        return ClientAuthEvent.getAuthQuery(context);
    }

    /**
     * Targets a user by numeric id; the block, follow, unblock and unfollow builders all share
     * this single-int shape.
     */
    public static String createBlockUserQuery(int targetUserId) {

        return ClientBlockUserEvent.getBlockQuery(targetUserId);
    }

    public static String createEraseStreamQuery(int streamId) {

        return ClientEraseStreamEvent.getEraseEvent(streamId);
    }

    public static String createFollowUserQuery(int targetUserId) {

        return ClientFollowUserEvent.getFollowQuery(targetUserId);
    }

    /**
     * limit and startFromId pass straight through with no range check here, so zero, negative or
     * oversized values reach ClientGetFollowersEvent as given.
     */
    public static String createGetFollowersQuery(int targetUserId, int limit, int startFromId) {

        return ClientGetFollowersEvent.getFollowersQuery(targetUserId, limit, startFromId);
    }

    public static String createGetFollowsQuery(int targetUserId, int limit, int startFromId) {

        return ClientGetFollowsEvent.getFollowsQuery(targetUserId, limit, startFromId);
    }

    /**
     * Takes no target id, unlike the follower and follow listings, so only the paging pair is
     * forwarded.
     */
    public static String createGetFriendsStreamsQuery(int limit, int startFromId) {

        return ClientGetFriendsStreamsEvent.getFriendsFeedQuery(limit, startFromId);
    }

    public static String createGetStreamInfoQuery(int streamId) {

        return ClientGetStreamInfoEvent.getStreamQuery(streamId);
    }

    public static String createGetStreamLikedUsersQuery(int streamId, int limit, int startFromId) {

        return ClientGetStreamLikedUsersEvent.getStreamLikedUsersQuery(streamId, limit, startFromId);
    }

    public static String createGetStreamPeersQuery(int streamId, int limit, int startFromId) {

        return ClientGetStreamPeersEvent.getStreamPeersQuery(streamId, limit, startFromId);
    }

    public static String createGetTopStreamsQuery(int limit, int startFromId) {

        return ClientGetTopStreamsEvent.getFeedQuery(limit, startFromId);
    }

    public static String createGetTopUsersQuery(int limit, int startFromId) {

        return ClientGetTopUsersEvent.getTopUsersQuery(limit, startFromId);
    }

    public static String createGetUserQuery(int targetUserId) {

        return ClientGetUserEvent.getUserQuery(targetUserId);
    }

    public static String createGetUserStreamsQuery(int targetUserId, int limit, int startFromId) {

        return ClientGetUserStreams.getUserFeedQuery(targetUserId, limit, startFromId);
    }

    /**
     * The same list reference reaches ClientGetUsersByVkUidsEvent; an empty or null list is not
     * checked here and is left to that method.
     */
    public static String createGetUsersByVkUidsQuery(List<Integer> uids) {

        return ClientGetUsersByVkUidsEvent.getUsersByVkUidsQuery(uids);
    }

    public static String createJoinStreamQuery(int streamId) {

        return ClientJoinStreamEvent.getQuery(streamId);
    }

    public static String createLeaveStreamQuery(int streamId) {

        return ClientLeaveStreamEvent.getQuery(streamId);
    }

    public static String createReplayStreamQuery(int streamId) {

        return ClientReplayStreamEvent.getQuery(streamId);
    }

    /**
     * First of two overloads: this one passes only the stream id, and the next one also passes a
     * report value; Java picks between the two ClientReportStreamEvent.getQuery variants by
     * argument count.
     */
    public static String createReportStreamQuery(int streamId) {

        return ClientReportStreamEvent.getQuery(streamId);
    }

    public static String createReportStreamQuery(int streamId, int report) {

        return ClientReportStreamEvent.getQuery(streamId, report);
    }

    /**
     * query and type are both plain Strings forwarded in order, so swapping them still compiles
     * but changes the result.
     */
    public static String createSearchQuery(Context context, String query, String type) {

        return ClientSearchEvent.getSearchQuery(context, query, type);
    }

    public static String createSendLikeQuery(int streamId) {

        return ClientSendLikeEvent.getQuery(streamId);
    }

    /**
     * The message text is forwarded untouched; no escaping or trimming is done at this level.
     */
    public static String createSendMessageQuery(String message) {

        return ClientSendMessageEvent.getMessageQuery(message);
    }

    public static String createSendPushTokenQuery(String token) {

        return ClientSendPushTokenEvent.getTokenQuery(token);
    }

    /**
     * isPeerLayout and peerId are forwarded together, and peerId is passed along even when
     * isPeerLayout is false.
     */
    public static String createSetLayoutQuery(int layout, boolean isPeerLayout, int peerId) {

        return ClientSetLayoutEvent.getQuery(layout, isPeerLayout, peerId);
    }

    public static String createSignUpQuery(Context context) {

        return ClientSignUpEvent.getSignUpQuery(context);
    }

    /**
     * isPublic is a boxed Boolean, so null can be passed in; tags is forwarded as the same array
     * reference, and latitude and longitude get no range check here.
     */
    public static String createStartStreamQuery(
            String title,
            Boolean isPublic,
            String description,
            String[] tags,
            double latitude,
            double longitude) {

        return ClientStartStreamEvent.getStreamQuery(title, isPublic, description, tags, latitude, longitude);
    }

    public static String createStopStreamQuery(int streamId) {

        return ClientStopStreamEvent.getQuery(streamId);
    }

    public static String createUnblockUserQuery(int targetUserId) {

        return ClientUnblockUserEvent.getUnblockQuery(targetUserId);
    }

    public static String createUnfollowUserQuery(int targetUserId) {

        return ClientUnfollowUserEvent.getUnfollowQuery(targetUserId);
    }
}
