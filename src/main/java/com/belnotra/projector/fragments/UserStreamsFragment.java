/*
 * Shows the signed-in user's streams in a swipeable list. onResume asks the server for the feed
 * when the adapter is empty. Replies come back through a UserStreamsResponseListener registered
 * from onAttach until onDetach, and showMessageOnUi posts each reply to the UI thread. This class
 * extends the platform Fragment, not the support one.
 */
package com.belnotra.projector.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.adapters.FeedAdapter;
import com.belnotra.projector.events.client.ClientGetUserStreams;
import com.belnotra.projector.models.Feed;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.belnotra.projector.util.AuthPrefs;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.zenvatix.android.R;

import java.util.ArrayList;

public class UserStreamsFragment extends Fragment {

    /**
     * Uses the display density and truncates toward zero: 10 dp at density 1.5 gives 15 px, and 3
     * dp at 1.5 gives 4, since 4.5 is truncated.
     */
    int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    ArrayList<Feed> feeds;
    FeedAdapter adapter;
    public static UserStreamsFragment newInstance() {
        UserStreamsFragment fragment = new UserStreamsFragment();
        return fragment;
    }

    ServerEventListener listener;
    @Bind(R.id.lvUserStreams)
    SwipeMenuListView lvUserStreams;
    int offset = 0;
    /**
     * requestFeed sends offset and limit as they stand. With the starting values it asks for items
     * from 0, at most 50 of them.
     */
    int limit = 50;
    int totalCount = 0;

    void showMessageOnUi(final String response) {
        this.getActivity().runOnUiThread(new UserStreamsFeedRunnable(this, response));
    }


    private SwipeMenuCreator createSwipeMenuCreator() {
        return new UserStreamsSwipeMenuCreator(this);
    }


    /**
     * onCreateView must have created the adapter first. A non-empty adapter skips the request, so
     * returning to the page does not reload it.
     */
    final void loadFeedsIfEmpty() {
        if (adapter.getCount() == 0) {
            requestFeed();
        }
    }

    private void requestFeed() {
        // The user id comes from AuthPrefs, so this always loads the signed-in user's streams.
        QueryDispatcher.instance.send(ClientGetUserStreams.getUserFeedQuery(this.limit, this.offset, AuthPrefs.getUserId(this.getActivity())));

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = new UserStreamsResponseListener(this);
            QueryDispatcher.listeners.add(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        QueryDispatcher.listeners.remove(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_user_streams, container, false);
        ButterKnife.bind(this, v);
        feeds = new ArrayList<>();
        // A new list and a new adapter are made with each view, so a rebuilt view starts empty and
        // onResume fetches again.
        adapter = new FeedAdapter(getActivity(), feeds, R.layout.item_feed, true);
        lvUserStreams.setAdapter(adapter);
        lvUserStreams.setOnItemClickListener(new UserStreamsItemClickListener(this));
        lvUserStreams.setMenuCreator(createSwipeMenuCreator());
        lvUserStreams.setOnMenuItemClickListener(new  UserStreamsSwipeListener(this));
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView, so the adapter exists by this point.
        loadFeedsIfEmpty();

    }
}
