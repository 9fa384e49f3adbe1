/*
 * Shows stream search results in a two-column grid. A StreamsSearchResponseListener built around
 * this fragment is registered with QueryDispatcher.listeners between onAttach and onDetach. filter
 * turns the string it receives into a ServerStreamSearchEvent, colours the stream list and hands
 * it to the adapter. Tapping a result asks the server for that stream's info and records a search
 * join in Analytics, while the adapter's profile callback opens ProfileActivity for a user id.
 */
package com.belnotra.projector.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.activities.ProfileActivity;
import com.belnotra.projector.adapters.FeedListAdapter;
import com.belnotra.projector.adapters.GridPopularAdapter;
import com.belnotra.projector.analytics.Analytics;
import com.belnotra.projector.events.client.ClientGetStreamInfoEvent;
import com.belnotra.projector.events.server.ServerStreamSearchEvent;
import com.belnotra.projector.util.FeedColorAssigner;
import com.belnotra.projector.models.Feed;
import com.belnotra.projector.models.User;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.belnotra.projector.util.RecyclerItemClickListener;
import com.zenvatix.android.R;

import java.util.ArrayList;

public class StreamsSearchFragment extends BaseSearchFragment {

	@Bind(R.id.rvSearch) RecyclerView rvSearch;

	ServerEventListener searchListener;

	FeedListAdapter searchAdapter;

	ArrayList<User> users;

	/**
	 * The profile screen reads the user id from the "arg_user_id" extra.
	 */
	void openProfile(final int userId) {
		Intent intent = new Intent(getContext(), ProfileActivity.class);
		intent.putExtra("arg_user_id", userId);
		startActivity(intent);
	}

	final void onResultClick(final View view, final int position) {
		Feed feed;
		// Taps at positions past the current feed list, or on null entries, are ignored.
		if(position < searchAdapter.getFeeds().size()) {
			feed = (Feed) searchAdapter.getFeeds().get(position);
			if(feed != null) {
				int streamId = feed.getStreamId();
				QueryDispatcher.instance.send(ClientGetStreamInfoEvent.getStreamQuery(streamId));
				Analytics.trackJoinStream("search");
			}
		}
	}

	public static StreamsSearchFragment newInstance() {
		StreamsSearchFragment fragment = new StreamsSearchFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void filter(final String position) {
		// The parameter is parsed as a search event, and its stream list replaces the adapter's
		// feeds.
		ArrayList<Feed> streams = ServerStreamSearchEvent.getEvent(position).getStreamList();
		FeedColorAssigner.assignColorFilters(streams);
		searchAdapter.setFeeds(streams);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			searchListener = new StreamsSearchResponseListener(this);
			QueryDispatcher.listeners.add(searchListener);
		} catch (ClassCastException e) {
			// A ClassCastException is only logged, so attaching continues.
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
							 final Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_search, container, false);
		ButterKnife.bind(this, view);

		rvSearch.setHasFixedSize(true);

		StreamsSearchSpanSizeLookup spanSizeLookup = new StreamsSearchSpanSizeLookup(this);

		// Two spans per row; StreamsSearchSpanSizeLookup decides how many spans each item takes.
		GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
		layoutManager.setSpanSizeLookup(spanSizeLookup);
		rvSearch.setLayoutManager(layoutManager);

		// Starts empty until filter supplies results; the method reference gives the adapter
		// openProfile as its callback.
		searchAdapter = new GridPopularAdapter(getActivity(), new ArrayList<Feed>(), this::openProfile);

		rvSearch.setAdapter(searchAdapter);

		// Item taps go through RecyclerItemClickListener to onResultClick with the tapped
		// position.
		rvSearch.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), this::onResultClick));

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Pairs with the add in onAttach, so search replies stop reaching a detached fragment.
		QueryDispatcher.listeners.remove(searchListener);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
