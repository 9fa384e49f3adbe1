/*
 * Parses server frames through the server event classes and builds client query strings, checking
 * the fields the screens read and the keys the server receives. A shared user fragment and a
 * stream builder make the sample frames. From them the code checks stream info, top-stream lists
 * and their sort, followers and peers, and the replay timeline with like thinning and rotations.
 * It also checks that sign-up data is taken only when the result is 1. Query checks parse the
 * built JSON back and read the event name and body keys.
 */
package com.belnotra.projector.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belnotra.projector.chat.RotationMessage;
import com.belnotra.projector.events.client.ClientAuthEvent;
import com.belnotra.projector.events.client.ClientGetBlockedUsersEvent;
import com.belnotra.projector.events.client.ClientSearchEvent;
import com.belnotra.projector.events.client.ClientSetLayoutEvent;
import com.belnotra.projector.events.server.ServerGetFollowersEvent;
import com.belnotra.projector.events.server.ServerGetStreamInfoEvent;
import com.belnotra.projector.events.server.ServerGetStreamPeersEvent;
import com.belnotra.projector.events.server.ServerGetTopStreamsEvent;
import com.belnotra.projector.events.server.ServerReplayMessagesEvent;
import com.belnotra.projector.events.server.ServerSignUpEvent;
import com.belnotra.projector.models.ChatMessage;
import com.belnotra.projector.models.Feed;
import com.belnotra.projector.models.SimpleUser;
import com.belnotra.projector.util.AuthPrefs;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The protocol's frames as the screens read them, and the queries they send. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /**
     * The user carries userId 7 and a profile uid of 70, so checks that read 7 show the outer id
     * is the one taken.
     */
    private static final String ANN = "{\"userId\":7,\"profile\":{\"uid\":70,\"firstName\":\"Ann\",\"lastName\":\"Lee\","
            + "\"photo\":\"http://h/a.jpg\"},\"hasLiked\":1}";

    /**
     * Every stream built here starts at 1000 and stops at 5000, has 10 peers plus 4 social network
     * peers and 2 likes, and has an address with a city but no state.
     */
    private static String stream(int id, int status) {
        return "{\"streamId\":" + id + ",\"status\":" + status + ",\"title\":\"S" + id + "\",\"startTime\":1000,"
                + "\"stopTime\":5000,\"pollId\":3,\"user\":" + ANN + ",\"counters\":{\"peersCnt\":10,\"vkPeersCnt\":4,"
                + "\"likesCnt\":2},\"geo\":{\"latitude\":1.5,\"longitude\":2.5,\"address\":{\"city\":\"Kazan\","
                + "\"country\":\"Russia\"}}}";
    }

    @Test
    public void streamInfoReadsTheNestedUserCountersAndAddress() {
        ServerGetStreamInfoEvent info = ServerGetStreamInfoEvent.getEvent(
                "{\"event\":\"getStreamInfo\",\"body\":{\"result\":1,\"stream\":" + stream(5, 3) + "}}");
        assertEquals(5, info.getStreamId());
        assertEquals(7, info.getUserId());
        assertEquals(3, info.getStatus());
        // The total is peersCnt plus vkPeersCnt: 10 + 4 = 14.
        assertEquals(14, info.getTotalPeers());
        assertEquals(2, info.getLikesCount());
        // No state in the address: the city stands for it.
        assertEquals("Kazan", info.getState());
        // Stop minus start: 5000 − 1000 = 4000.
        assertEquals(4000, info.getStopTime() - info.getStartTime());
    }

    @Test
    public void topStreamsPutLiveBeforeReplaysAndFeedSortKeepsLiveFirst() {
        // One live stream with status 1 and two replays with status 3; the list holds the live one
        // first, then the replays.
        ArrayList<Feed> feeds = ServerGetTopStreamsEvent.getFeedList("{\"event\":\"getTopStreams\",\"body\":{\"result\":1,"
                + "\"liveStreams\":[" + stream(1, 1) + "],\"replayStreams\":[" + stream(2, 3) + "," + stream(3, 3) + "]}}");
        assertEquals(3, feeds.size());
        assertEquals(1, feeds.get(0).getStreamId());
        Feed live = feeds.get(0);
        assertEquals("Ann Lee", live.getFullUserName());
        assertEquals("http://h/a.jpg", live.getAvatar());
        // The feed's peer total adds both counters, as stream info does: 14.
        assertEquals(14, live.getAllPeers());
        assertEquals("Kazan", live.getCity());

        // With no live streams the server may leave their key out; the replays still come.
        assertEquals(1, ServerGetTopStreamsEvent.getFeedList("{\"event\":\"getTopStreams\",\"body\":{\"result\":1,"
                + "\"replayStreams\":[" + stream(2, 3) + "]}}").size());

        // The input order is replay 3, live 1, replay 2; after the sort it is live 1, replay 3,
        // replay 2, so replays keep their relative order.
        ArrayList<Feed> mixed = new ArrayList<>();
        mixed.add(feeds.get(2));
        mixed.add(feeds.get(0));
        mixed.add(feeds.get(1));
        Feed.sort(mixed);
        assertEquals(1, mixed.get(0).getStatus());
        // Replays keep their order among themselves.
        assertEquals(3, mixed.get(1).getStreamId());
    }

    @Test
    public void followersAndPeersBecomeShortUsers() {
        // Each entry of the follows array becomes one short user carrying the id, both names and
        // the liked flag of 1.
        ArrayList<SimpleUser> followers = ServerGetFollowersEvent.getSimpleFollowersList(
                "{\"event\":\"getFollowers\",\"body\":{\"result\":1,\"follows\":[" + ANN + "]}}");
        assertEquals(1, followers.size());
        assertEquals(7, followers.get(0).getUserId());
        assertEquals("Ann Lee", followers.get(0).getFullName());
        assertEquals(1, followers.get(0).hasLiked());

        // Peers arrive as objects wrapping a user, which is unwrapped into a short user.
        SimpleUser peer = ServerGetStreamPeersEvent.getPeersList(
                "{\"event\":\"getStreamPeers\",\"body\":{\"result\":1,\"peers\":[{\"user\":" + ANN + "}]}}")
                .get(0).getSimpleUser();
        assertEquals("Lee", peer.getLastName());
        assertEquals("http://h/a.jpg", peer.getPhoto());
    }

    @Test
    public void replayMessagesBecomeATimelineOfChatLikesAndRotations() {
        // The users map is keyed by id as a string, and it names only user 7; user 8 is absent
        // from it.
        ServerReplayMessagesEvent replay = ServerReplayMessagesEvent.getEvent("{\"event\":\"getReplayMessages\",\"body\":{"
                + "\"result\":1,\"streamId\":5,\"users\":{\"7\":{\"userId\":7,\"firstName\":\"Ann\",\"lastName\":\"Lee\","
                + "\"photo\":\"p\"}},\"messages\":["
                + "{\"msgType\":1,\"userId\":7,\"timestamp\":10500,\"text\":\"hi\"},"
                + "{\"msgType\":1,\"userId\":8,\"timestamp\":10600,\"text\":\"nobody\"},"
                + "{\"msgType\":9,\"timestamp\":11000,\"cnt\":2},"
                + "{\"msgType\":8,\"timestamp\":12000,\"isLandscape\":true,\"position\":90}]}}");
        // Times are made relative to the start passed in: 10500 − 10000 = 500 for the first line.
        ArrayList<ChatMessage> messages = replay.getChatMessages(10000);
        assertEquals(3, messages.size());
        assertEquals("Ann Lee", messages.get(0).getName());
        assertEquals("hi", messages.get(0).getMessage());
        assertEquals(500, messages.get(0).getMessageTime());
        assertEquals(9, messages.get(1).getMessageType());
        assertEquals(1121, messages.get(2).getMessageTime());

        // Likes closer than the threshold to the last like kept go; the rest stay.
        ArrayList<ChatMessage> likes = new ArrayList<>();
        for (long time : new long[]{500, 550, 700}) {
            likes.add(new ChatMessage(9, time));
        }
        // With a threshold of 100: 550 is 50 after the kept 500, so it goes; 700 is 200 after 500,
        // so it stays, leaving [500, 700].
        replay.removeLikes(100, likes);
        assertEquals(2, likes.size());
        assertEquals(700, likes.get(1).getMessageTime());

        // The rotation at 12000 becomes 2000 relative to the same start, and its position 90
        // becomes the rotation.
        ArrayList<RotationMessage> rotations = replay.getRotateMessages(10000);
        assertEquals(1, rotations.size());
        assertEquals(2000, rotations.get(0).getTime());
        assertTrue(rotations.get(0).isLandscape());
        assertEquals(90, rotations.get(0).getRotation());
    }

    @Test
    public void signUpIsTakenOnlyWithResultOne() throws Exception {
        // Only a frame with result 1 yields an event; result 0 and text that is not JSON give
        // null, not an exception.
        ServerSignUpEvent ok = ServerSignUpEvent.parseSignUpJson("{\"result\":1,\"secure_token\":\"t\",\"userId\":\"7\"}");
        assertEquals("t", ok.getSecureToken());
        assertNull(ServerSignUpEvent.parseSignUpJson("{\"result\":0,\"secure_token\":\"t\",\"userId\":\"7\"}"));
        assertNull(ServerSignUpEvent.parseSignUpJson("not json"));
    }

    @Test
    public void queriesCarryTheEventNameAndTheBodyKeys() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The token holds a '<' so the query's raw text can be checked as well as its parsed
        // value.
        AuthPrefs.saveSignUpData(context, "{\"result\":1,\"secure_token\":\"a<b\",\"userId\":\"7\"}");
        JSONObject auth = new JSONObject(ClientAuthEvent.getAuthQuery(context));
        assertEquals("auth", auth.getString("event"));
        assertEquals(7, auth.getJSONObject("body").getInt("userId"));
        assertEquals("a<b", auth.getJSONObject("body").getString("secure_token"));
        // The raw query string must hold the token as written; an escaped form would parse to the
        // same value but fail this check.
        assertTrue(ClientAuthEvent.getAuthQuery(context).contains("a<b"));

        JSONObject search = new JSONObject(ClientSearchEvent.getSearchQuery(context, "users", "ann"));
        assertEquals("search", search.getString("event"));
        assertEquals("users", search.getJSONObject("body").getString("scope"));
        assertEquals("ann", search.getJSONObject("body").getString("query"));

        // The first two arguments land as userId 7 and limit 50 in the body.
        JSONObject blocked = new JSONObject(ClientGetBlockedUsersEvent.getBlockedUsersQuery(7, 50, 0)).getJSONObject("body");
        assertEquals(50, blocked.getInt("limit"));
        assertEquals(7, blocked.getInt("userId"));

        // The landscape flag goes into the body as a JSON boolean, which getBoolean reads back as
        // false.
        JSONObject layout = new JSONObject(ClientSetLayoutEvent.getQuery(5, false, 270));
        assertEquals("setLayout", layout.getString("event"));
        assertFalse(layout.getJSONObject("body").getBoolean("isLandscape"));
    }
}
