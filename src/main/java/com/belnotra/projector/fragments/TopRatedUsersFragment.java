/*
 * Shows top-rated users in a two-column grid and loads them page by page through the socket
 * dispatcher. onAttach adds a response listener to QueryDispatcher's shared static list and
 * onDetach removes it, so server replies reach this fragment only while it is attached.
 * onCreateView builds the adapter, grid layout and load-more listener around the bound list.
 * onResume empties the adapter, resets the page to 0 and requests the first page of pageSize
 * users.
 */
package com.belnotra.projector.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.adapters.GridUsersAdapter;
import com.belnotra.projector.events.client.ClientGetTopUsersEvent;
import com.belnotra.projector.models.User;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.zenvatix.android.R;

import java.util.ArrayList;

public class TopRatedUsersFragment extends Fragment {


    @Bind(R.id.lvTopUsers)
    SuperRecyclerView lvTopUsers;

    ServerEventListener busListener;
    ArrayList<String> loadedIds = new ArrayList<>();
    GridUsersAdapter adapter;


    /**
     * These are the paging arguments of the top-users query: with pageSize 10, page 0 asks for the
     * first ten users.
     */
    int page = 0;
    int pageSize = 10;
    private TopRatedUsersInteractionListener interactionListener;
    private ArrayList<User> users;

    public TopRatedUsersFragment() {
    }

    public static TopRatedUsersFragment newInstance() {
        return new TopRatedUsersFragment();
    }

    void setupPagination() {
        final TopRatedUsersLoadMoreListener listener = new TopRatedUsersLoadMoreListener(this);
        // SuperRecyclerView uses the 2 as the item threshold for triggering the load-more listener
        // built from this fragment.
        lvTopUsers.setupMoreListener(listener, 2);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.busListener = new TopRatedUsersResponseListener(this);
            // The listeners list is static and shared, so this instance must be removed in
            // onDetach or it would keep receiving events and keep the fragment reachable.
            QueryDispatcher.listeners.add(this.busListener);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top_rated_users, container, false);
        ButterKnife.bind(this, view);
        // A fresh list is made on every view creation and handed to the adapter, so the adapter
        // and this field share the same list.
        users = new ArrayList<>();
        adapter = new GridUsersAdapter(getActivity(), users, new TopRatedUserClickListener(this));
        TopRatedUsersSpanSizeLookup spanSizeLookup = new TopRatedUsersSpanSizeLookup(this);
        GridLayoutManager layoutManager;
        // Two columns; the span-size lookup built from this fragment decides how many of the two
        // columns each position takes.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        lvTopUsers.setLayoutManager(layoutManager);
        lvTopUsers.setAdapter(adapter);
        setupPagination();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.interactionListener = null;
        QueryDispatcher.listeners.remove(this.busListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is emptied before page 0 is requested again, so a resumed fragment does not
        // show the first page twice.
        adapter.clearUsers();
        page = 0;
        QueryDispatcher.instance.send(ClientGetTopUsersEvent.getTopUsersQuery(pageSize, page));
    }
}
