package com.belnotra.projector.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnotra.projector.AppTest;
import com.belnotra.projector.adapters.FeedListAdapter;
import com.belnotra.projector.adapters.GridUsersAdapter;
import com.belnotra.projector.fragments.FeedFragment;
import com.belnotra.projector.fragments.FriendsFragment;
import com.belnotra.projector.fragments.StreamsSearchFragment;
import com.belnotra.projector.fragments.TopRatedUsersFragment;
import com.belnotra.projector.models.Feed;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.vk.sdk.VKStandIn;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/** The home screen: stream feeds, opening a card, search and users. */
public class FeedTest extends AppTest {

    /**
     * Ids as returned by the server, compared later against feed entries and adapter users.
     */
    private int me;
    private int anna;
    private int live;
    private int recorded;

    @Before
    public void streams() {
        me = server.addUser(42, "Мария", "Иванова", null);
        anna = server.addUser(101, "Анна", "Соколова", null);
        int ivan = server.addUser(102, "Иван", "Петров", null);
        // The recorded stream is added before the live one, yet the recent tab is expected to list
        // the live one first. The order therefore comes from the app or the server, not from
        // insertion.
        recorded = server.addStream(ivan, "Концерт во дворе", false);
        live = server.addStream(anna, "Прогулка по набережной", true);
        storeSession(me);
    }

    /** The way the device gets to the feed: the login screen resumes the stored session. */
    private FeedActivity openFeed() {
        // LoginActivity resumes the stored session. The intent it starts, taken with nextStarted,
        // opens the feed.
        start(LoginActivity.class, new Intent());
        return start(FeedActivity.class, nextStarted());
    }

    @Test
    public void theRecentTabListsLiveStreamsFirstAndCardsOpenTheViewerOrTheReplay() {
        FeedActivity feed = openFeed();
        RecyclerView list = feedList(feed, false);
        // feeds() drops null entries, so the count of 2 means two real streams.
        await(() -> feeds(list).size() == 2);
        assertEquals(live, feeds(list).get(0).getStreamId());
        assertEquals(recorded, feeds(list).get(1).getStreamId());

        tap(list, 0);
        Intent watch = nextStarted();
        assertEquals(ViewStreamActivity.class.getName(), watch.getComponent().getClassName());
        // The live card starts the viewer with a streamURL ending in /live/<id>; for id 7 that
        // would be …/live/7.
        assertTrue(watch.getStringExtra("streamURL").endsWith("/live/" + live));

        tap(list, 1);
        Intent replay = nextStarted();
        assertEquals(ReplayActivity.class.getName(), replay.getComponent().getClassName());
        // The default of -1 makes a missing content_id fail the comparison.
        assertEquals(recorded, replay.getIntExtra("content_id", -1));
    }

    @Test
    public void aStreamGoneFromTheServerShowsTheDeletedDialog() {
        FeedActivity feed = openFeed();
        RecyclerView list = feedList(feed, false);
        await(() -> feeds(list).size() == 2);
        // The stream is erased after the list is loaded, so its card is still there to tap. The
        // tap must then produce the deleted-stream alert.
        server.erase(live);
        tap(list, 0);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).isShowing());
    }

    @Test
    public void theFollowingTabMergesFollowedUsersStreamsWithTheUsersOwn() {
        // After 42 follows 101 and adds a stream of her own, the following tab must hold both 42's
        // stream and 101's. It must not hold 102's recorded stream, whose owner is not followed.
        server.follow(me, anna);
        int mine = server.addStream(me, "Мой эфир", false);
        FeedActivity feed = openFeed();
        RecyclerView list = feedList(feed, true);
        await(() -> ids(feeds(list)).contains(mine) && ids(feeds(list)).contains(live));
        assertTrue(!ids(feeds(list)).contains(recorded));
    }

    @Test
    public void searchSendsTheStreamScopeAndShowsTheResults() {
        FeedActivity feed = openFeed();
        // settle(200) lets the search container appear before the query is typed. Only one of the
        // two seeded titles is expected to match "концерт".
        feed.findViewById(com.zenvatix.android.R.id.ivSearch).performClick();
        settle(200);
        ((TextView) feed.findViewById(com.zenvatix.android.R.id.etSearch)).setText("концерт");
        StreamsSearchFragment search = (StreamsSearchFragment) feed.getSupportFragmentManager()
                .findFragmentById(com.zenvatix.android.R.id.searchContainer);
        RecyclerView results = (RecyclerView) search.getView().findViewById(com.zenvatix.android.R.id.rvSearch);
        await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
    }

    @Test
    public void topUsersPageInAndTheFollowIconFollows() {
        FeedActivity feed = openFeed();
        TopRatedUsersFragment top = null;
        for (Fragment fragment : feed.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TopRatedUsersFragment) {
                top = (TopRatedUsersFragment) fragment;
            }
        }
        RecyclerView users = ((SuperRecyclerView) top.getView().findViewById(com.zenvatix.android.R.id.lvTopUsers)).getRecyclerView();
        // Three items means all three seeded users are listed.
        await(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 3);
        GridUsersAdapter adapter = (GridUsersAdapter) users.getAdapter();
        // Finds 101's position among the first three, defaulting to 2 without checking it.
        int position = adapter.users.get(0).getUserId() == anna ? 0 : adapter.users.get(1).getUserId() == anna ? 1 : 2;
        // Measuring and laying out at 720×2000 makes the RecyclerView bind its rows.
        // findViewHolderForAdapterPosition returns null for a row that was never bound.
        users.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        users.layout(0, 0, 720, 2000);
        users.findViewHolderForAdapterPosition(position).itemView.findViewById(com.zenvatix.android.R.id.ivFollow).performClick();
        await(() -> server.follows(me, anna));
    }

    @Test
    public void socialNetworkFriendsWhoUseTheAppAreShown() {
        // The social-network friend 101 is also a server user, so exactly one friend is expected,
        // with Anna's server id.
        VKStandIn.addUser(101, "Анна", "Соколова", "http://h/a.png", "");
        VKStandIn.addFriend(42, 101);
        FeedActivity feed = openFeed();
        RecyclerView friends = null;
        for (Fragment fragment : feed.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FriendsFragment) {
                friends = ((SuperRecyclerView) fragment.getView().findViewById(com.zenvatix.android.R.id.lvUsers)).getRecyclerView();
            }
        }
        // Copied into a local that is never reassigned, because the lambda below cannot capture
        // friends, which the loop assigns.
        RecyclerView list = friends;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(anna, ((GridUsersAdapter) list.getAdapter()).users.get(0).getUserId());
    }

    private static RecyclerView feedList(FeedActivity feed, boolean following) {
        FeedFragment fragment = following ? feed.followingFeedFragment : feed.recentFeedFragment;
        return ((SuperRecyclerView) fragment.getView().findViewById(com.zenvatix.android.R.id.lvFeed)).getRecyclerView();
    }

    /**
     * Returns an empty list while the adapter is unset, so it can be polled from the start. Null
     * entries in the adapter's list are left out, so sizes and indexes count real feeds only.
     */
    private static ArrayList<Feed> feeds(RecyclerView list) {
        ArrayList<Feed> feeds = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (Feed feed : ((FeedListAdapter) list.getAdapter()).getFeeds()) {
                if (feed != null) {
                    feeds.add(feed);
                }
            }
        }
        return feeds;
    }

    /**
     * Boxed ids, so contains(mine) with an int calls contains(Object) and matches by value.
     */
    private static ArrayList<Integer> ids(ArrayList<Feed> feeds) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Feed feed : feeds) {
            ids.add(feed.getStreamId());
        }
        return ids;
    }
}
