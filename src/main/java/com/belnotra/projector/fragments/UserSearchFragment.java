/*
 * Search page over a user list passed in through the fragment arguments. filter keeps the users
 * whose full name contains the query, ignoring case, and shows the matches in a BlacklistAdapter.
 * The list stays empty until filter runs. A UserSearchResponseListener is registered with
 * QueryDispatcher from onAttach until onDetach.
 */
package com.belnotra.projector.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.adapters.BlacklistAdapter;
import com.belnotra.projector.models.User;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.zenvatix.android.R;

import java.util.ArrayList;

public class UserSearchFragment extends BaseSearchFragment{

    /**
     * Creates a new instance of this fragment with the given arguments.
     *
     * @return A new instance of UserSearchFragment.
     */
    public static UserSearchFragment newInstance(boolean local, ArrayList<User> users) {
        // Both values go into the arguments bundle, which onCreate reads back, so they survive the
        // fragment being recreated.
        UserSearchFragment fragment = new UserSearchFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_LOCAL, local);
        args.putParcelableArrayList(VK_USERS_KEY, users);
        fragment.setArguments(args);

        return fragment;
    }

    public static final String ARG_USER_NAME = "userName";
    /**
     * An empty query matches every user in filter, since any string contains the empty string.
     */
    public static final String EMPTY_QUERY = "";
    /**
     * Null when no arguments or no list were given. filter needs it to be non-null.
     */
    ArrayList<User> users;
    private static final String ARG_LOCAL = "arg_local";
    private static final String VK_USERS_KEY = "vk_users";
    ServerEventListener listener;
    /**
     * Stays false unless the arguments set it.
     */
    private boolean local;
    @Bind(R.id.rvSearch)
    RecyclerView rvSearch;
    BlacklistAdapter adapter;
    private StreamsCallback searchHelper;

    private void resetFilter() {
    }

    @Override
    public boolean isLocal() {
        return local;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = new UserSearchResponseListener(this);
            QueryDispatcher.listeners.add(listener);
        }
        catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.local = getArguments().getBoolean(ARG_LOCAL);
            this.users = getArguments().getParcelableArrayList(VK_USERS_KEY);
        }
     }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, v);

        // Declares that item changes do not change the RecyclerView's own size, so it can skip a
        // relayout.
        rvSearch.setHasFixedSize(true);
        LinearLayoutManager ll = new LinearLayoutManager(getActivity().getBaseContext());
        rvSearch.setLayoutManager(ll);
        // Starts with an empty list, and rows appear only when setUsers is called, as filter does.
        adapter = new BlacklistAdapter(getActivity(), new ArrayList<User>(), false);
        adapter.setListener(new UserSearchClickListener(this));
        rvSearch.setAdapter(adapter);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        QueryDispatcher.listeners.remove(listener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void filter(String query) {
        // Builds a fresh result list on each call, so users is never narrowed and every query
        // searches the whole list; for example, "ann" matches "Anna Smith". onCreateView must have
        // created the adapter, and every full name must be non-null.
        ArrayList<User> res = new ArrayList<>();
        for (User user : users) {
            // toLowerCase uses the default locale on both sides.
            if (user.getFullName().toLowerCase().contains(query.toLowerCase())) {
                res.add(user);
            }
        }

        adapter.setUsers(res);
    }
}
