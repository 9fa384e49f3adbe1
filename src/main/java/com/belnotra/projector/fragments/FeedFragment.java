/*
 * Shows a feed of streams. Popular streams appear in a two-column grid, while friends' streams or
 * search results appear in a single-column list; the arguments given to newInstance pick the mode.
 * On attach, a StreamEventHandler is added to QueryDispatcher's shared listener list. Each resume
 * calls refresh, which resets the paging offset and sends the query for the current mode.
 * onFeedLoaded, onPopularFeedLoaded and onFeedLoadFailed pass their strings to runnables on the UI
 * thread, and applyFeedResult merges results into pendingFeeds, sorts and colors them and hands
 * them to the adapter.
 */
package com.belnotra.projector.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.activities.ProfileActivity;
import com.belnotra.projector.adapters.FeedListAdapter;
import com.belnotra.projector.adapters.GridPopularAdapter;
import com.belnotra.projector.adapters.RecyclerFeedAdapter;
import com.belnotra.projector.analytics.Analytics;
import com.belnotra.projector.events.client.ClientGetFriendsStreamsEvent;
import com.belnotra.projector.events.client.ClientGetStreamInfoEvent;
import com.belnotra.projector.events.client.ClientGetTopStreamsEvent;
import com.belnotra.projector.events.client.ClientGetUserStreams;
import com.belnotra.projector.events.server.ServerGetTopStreamsEvent;
import com.belnotra.projector.models.Feed;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.belnotra.projector.util.AuthPrefs;
import com.belnotra.projector.util.FeedColorAssigner;
import com.belnotra.projector.util.RecyclerItemClickListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.zenvatix.android.R;

import java.util.ArrayList;

public class FeedFragment extends Fragment{

    @Bind(R.id.lvFeed)
    SuperRecyclerView lvFeed;
    FeedListAdapter adapter;

    private static final String ARG_SEARCH = "argSearch";
    private static final String ARG_FRIENDS = "argFriends";
    private static final String ARG_SEARCH_MODE = "argSearchMode";

    public static final int TYPE_NONE = 0;
    public static final int TYPE_POPULAR = 1;
    public static final int TYPE_FRIENDS = 2;
    public static final int TYPE_SEARCH = 3;
    public static final int TYPE_USER = 4;


    /**
     * search and friends select the mode: neither means popular, friends alone means friends'
     * streams, and search means no feed request is sent.
     */
    boolean search = false;
    boolean friends = false;
    boolean refreshing = false;
    boolean busy = false;
    String searchMode;
    int selectedIndex = -1;

    /**
     * Paging position used by requestFeed; resetAndReload sets it to 0, and onFeedLoaded advances
     * it by 10.
     */
    int offset = 0;
    int defaultLimit = 20;
    int defaultOffset = 0;
    int friendsPageSize = 40;
    int userPageSize = 10;
    int topPageSize = 30;
    ArrayList<Feed> feeds;
    /**
     * Accumulates parsed feeds from onUserFeedLoaded until applyFeedResult merges them with the
     * next result.
     */
    private ArrayList<Feed> pendingFeeds = new ArrayList<>();

    ServerEventListener  eventListener;

    boolean paused = false;

    public static FeedFragment newInstance(boolean search, String mode, boolean friends){
        FeedFragment feed = new FeedFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_SEARCH, search);
        args.putBoolean(ARG_FRIENDS, friends);
        args.putString(ARG_SEARCH_MODE, mode);
        feed.setArguments(args);

        return feed;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            eventListener = new StreamEventHandler(this);
            QueryDispatcher.listeners.add(eventListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            search = getArguments().getBoolean(ARG_SEARCH);
            friends = getArguments().getBoolean(ARG_FRIENDS);
            searchMode = getArguments().getString(ARG_SEARCH_MODE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_feed,container,false);
        ButterKnife.bind(this, rootView);

        LinearLayoutManager layoutManager;

        // Friends and search use a single-column list; popular uses a 2-span grid whose span sizes
        // come from FeedSpanSizeLookup.
        if(friends || search){
            layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        }else{
            GridLayoutManager glm = new GridLayoutManager(getActivity(), 2);
            GridLayoutManager.SpanSizeLookup lookup = new FeedSpanSizeLookup(this);
            glm.setSpanSizeLookup(lookup);
            layoutManager = glm;
        }

        lvFeed.setLayoutManager(layoutManager);

        feeds = new ArrayList<>();

        // The adapter choice mirrors the layout choice above, and both adapters wrap the same
        // feeds list.
        if(friends || search){
            adapter = new RecyclerFeedAdapter(getActivity(), feeds, friends, new FeedItemClickListener(this));
        }else{
            adapter = new GridPopularAdapter(getActivity(), feeds, FeedFragmentItemListener.create(this));
        }


        lvFeed.setAdapter(adapter);

        lvFeed.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), FeedFragmentViewClickListener.create(this)));

        lvFeed.setRefreshListener(FeedFragmentRefreshListener.create(this));
        lvFeed.setRefreshingColor(getResources().getColor(R.color.color_primary), getResources().getColor(R.color.color_filter_bright_1),
                getResources().getColor(R.color.color_filter_bright_2),
                getResources().getColor(R.color.color_filter_bright_3));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.clearFeeds();
    }

    void openProfile(int userId){

        Intent intent = new Intent(getContext(), ProfileActivity.class);
        intent.putExtra("arg_user_id", userId);
        startActivity(intent);
    }

    final void onItemClick(View v, int position){

        // Positions at or past the list's size are ignored, as are null entries.
        if(position < adapter.getFeeds().size()){
            Feed feed = adapter.getFeeds().get(position);
            if(feed != null){
                int streamId;

                streamId = feed.getStreamId();
                QueryDispatcher.instance.send(ClientGetStreamInfoEvent.getStreamQuery(streamId));

                // Tapping a stream logs a join labelled "feed" in friends mode and "popular"
                // otherwise, including in search mode.
                Analytics.trackJoinStream(friends ? "feed":"popular");
            }
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the handler added in onAttach, so the shared list stops referencing this
        // fragment.
        QueryDispatcher.listeners.remove(eventListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;

        // Every return to the foreground reloads from offset 0.
        refresh();
    }

    final void onFeedLoaded(String result){
        // In search mode the result is dropped; otherwise the refresh runnable is queued on the UI
        // thread and offset moves forward by 10.
        if(!search) {

            getActivity().runOnUiThread(new FeedRefreshRunnable(this, result));
            offset += 10;
        }

    }

    private void resetAndReload(){
        refreshing = true;
        offset = 0;

        requestFeed();
    }

    final void onPopularFeedLoaded(String result) {
        getActivity().runOnUiThread(FeedFragmentLoadRunnable.create(this, result));
    }

    private void requestFeed(){

        // Example: in popular mode with offset 0, this asks for 30 top streams; friends mode asks
        // for 40 from the same offset; search sends nothing.
        if (!(friends) && !search) {
            QueryDispatcher.instance.send(ClientGetTopStreamsEvent.getFeedQuery(topPageSize, offset));
        } else if (friends && !search) {
            QueryDispatcher.instance.send(ClientGetFriendsStreamsEvent.getFriendsFeedQuery(friendsPageSize, offset));
        }

    }

    public void refresh(){

        // The spinner starts even in search mode, where it is switched off again at once because
        // no request is made.
        lvFeed.setRefreshing(true);

        if(!search){
            resetAndReload();
        }
        else{
            refreshing = false;
            lvFeed.setRefreshing(false);
        }
    }

    private ArrayList<String> pendingIds = new ArrayList<>();

    final void onFeedLoadFailed(String error) {

        getActivity().runOnUiThread(FeedFragmentDisplayRunnable.create(this, error));
    }

    /**
     * Requests only when the adapter has no items, so a non-empty list is not reloaded here.
     */
    final void requestMoreIfEmpty() {

        if(adapter.getItemCount() == 0){
            requestFeed();
        }

    }

    final void onUserFeedLoaded(String result) {

        // Adds this result to pendingFeeds, then requests 10 of the stored user's own streams at
        // the current offset; pendingFeeds keeps them until applyFeedResult merges in the next
        // result.
        pendingFeeds.addAll(ServerGetTopStreamsEvent.getFeedList(result));


        QueryDispatcher.instance.send(ClientGetUserStreams.getUserFeedQuery(userPageSize, offset, AuthPrefs.getUserId(getActivity())));
    }

    final void applyFeedResult(String result) {

        pendingFeeds.addAll(ServerGetTopStreamsEvent.getFeedList(result));
        // Feed.sort returns a list that replaces pendingFeeds, so colors are assigned in sorted
        // order.
        pendingFeeds = Feed.sort(pendingFeeds);
        FeedColorAssigner.assignColorFilters(pendingFeeds);

        adapter.setFeeds(pendingFeeds);

        pendingFeeds.clear();
        // Clears the busy and refreshing flags and stops the spinner, ending the cycle begun by
        // refresh.
        busy = false;
        refreshing = false;
        lvFeed.setRefreshing(false);
    }

    final void onRefreshRequested() {
        refresh();
    }
}
