/*
 * Hosts two tabs in a ViewPager, top-rated users first and friends second, with a
 * PagerSlidingTabStrip kept in step with the pager. onCreateView creates the child fragments, and
 * getUsers reads through to the friends tab.
 */
package com.belnotra.projector.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.adapters.TabPagerAdapter;
import com.belnotra.projector.models.User;
import com.astuetz.PagerSlidingTabStrip;
import com.zenvatix.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link UsersFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class UsersFragment extends Fragment {

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment UsersFragment.
     */
    public static UsersFragment newInstance() {
        UsersFragment fragment = new UsersFragment();
        return fragment;
    }

    TopRatedUsersFragment topRatedFragment;
    FriendsFragment friendsFragment;

    @Bind(R.id.user_tab_layout)
    PagerSlidingTabStrip pagerSlidingTabStrip;
    @Bind(R.id.user_vpMain)
    public ViewPager vpUsers;

    private UsersInteractionListener interactionListener;

    /**
     * Throws NullPointerException before the first onCreateView, since friendsFragment is set
     * there.
     */
    public ArrayList<User> getUsers() {
        return this.friendsFragment.getUsers();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.interactionListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_users, container, false);
        ButterKnife.bind(this, v);
        // Fresh tab fragments are made on every view creation, and the fields then point at the
        // newest pair.
        topRatedFragment = TopRatedUsersFragment.newInstance();
        friendsFragment = FriendsFragment.newInstance();
        List<Fragment> tabs = new Vector<Fragment>();
        // The order of adding sets the tab positions: 0 is top-rated and 1 is friends.
        tabs.add(topRatedFragment);
        tabs.add(friendsFragment);
        // The pages go through the activity's fragment manager, not this fragment's child manager.
        TabPagerAdapter tabAdapter = new TabPagerAdapter(getActivity(), tabs, getActivity().getSupportFragmentManager());

        vpUsers.setAdapter(tabAdapter);
        // Must come after setAdapter, because the strip reads its tabs from the pager's adapter.
        pagerSlidingTabStrip.setViewPager(vpUsers);

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
