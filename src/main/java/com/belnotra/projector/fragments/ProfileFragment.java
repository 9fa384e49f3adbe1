/*
 * Profile screen for the signed-in user. On attach it registers a socket event handler on
 * QueryDispatcher, and on view creation it requests the user and opens the streams tab. The three
 * tabs share one list: switching swaps its adapter and load-more listener, clears all paging and
 * asks for the first page. Replies reach onUserStreams, onFollowers and onFollows, which post
 * runnables to the UI thread that fill the adapters. onAttach must come before any reply, and
 * onViewCreated relies on the bind done in onCreateView.
 */
package com.belnotra.projector.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.belnotra.projector.activities.LoginActivity;
import com.belnotra.projector.adapters.SimpleUserAdapter;
import com.belnotra.projector.adapters.UserStreamsAdapter;
import com.belnotra.projector.events.client.ClientGetFollowersEvent;
import com.belnotra.projector.events.client.ClientGetFollowsEvent;
import com.belnotra.projector.events.client.ClientGetUserEvent;
import com.belnotra.projector.events.client.ClientGetUserStreams;
import com.belnotra.projector.events.server.ServerGetFollowersEvent;
import com.belnotra.projector.events.server.ServerGetUserEvent;
import com.belnotra.projector.models.SimpleUser;
import com.belnotra.projector.models.User;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.belnotra.projector.util.ApiPrefs;
import com.belnotra.projector.util.AuthPrefs;
import com.belnotra.projector.util.RecyclerItemClickListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.zenvatix.android.R;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * The signed-in user's own profile: the user, the social-network status, the counters, the
 * streams, followers and follows tabs, and the menu (settings, blacklist, help, terms, share,
 * contact, log out). UserFragment shows another user's profile on the same views.
 */
public class ProfileFragment extends Fragment {

    /**
     * Page size for every list request; each followers page that arrives moves followersOffset
     * forward by this amount.
     */
    private static final int PAGE = 10;

    ImageView ivAvatar;
    TextView tvName;
    TextView tvStatus;
    TextView tvStreams;
    TextView tvFollowers;
    TextView tvFollows;
    View lineStreams;
    View lineFollowers;
    View lineFollows;
    SuperRecyclerView rvData;
    View llSettingsButtons;
    Switch switchApi;

    /**
     * Set by each getUser reply; it is null before the first reply and after a reply that yields
     * no user.
     */
    User user;
    /** The id of the user shown: the signed-in user here, the argument in UserFragment. */
    int initialTab;
    /**
     * The host activity, cast in onAttach, so a host that does not implement ProfileDataListener
     * fails there with ClassCastException.
     */
    ProfileDataListener listener;
    UserStreamsAdapter streamsAdapter;
    SimpleUserAdapter followersAdapter;
    SimpleUserAdapter followsAdapter;
    /**
     * Underline id of the active tab, starting on streams; the item-click lambda, loadPage and
     * ProfileUserItemClickListener all branch on it.
     */
    int activeTabId = R.id.lineStreams;
    int streamsOffset;
    int followersOffset;
    int followsOffset;
    /**
     * While this is false, requestFollows sends nothing; resetPaging sets it back to true.
     */
    boolean hasMoreFollows = true;
    /**
     * Kept so that onDetach removes the same instance that onAttach added to the shared static
     * list.
     */
    private ServerEventListener eventHandler;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (ProfileDataListener) activity;
        // A new handler is made on every attach; the removal in onDetach is what stops the static
        // list from keeping this fragment alive.
        eventHandler = new ProfileEventHandler(this);
        QueryDispatcher.listeners.add(eventHandler);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialTab = AuthPrefs.getUserId(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);
        // Adapters are recreated with each view, so loaded rows do not survive a view rebuild and
        // are requested again by selectTab.
        streamsAdapter = new UserStreamsAdapter(getActivity(), new ArrayList<>());
        followersAdapter = new SimpleUserAdapter(getActivity(), new ArrayList<>(), false);
        followsAdapter = new SimpleUserAdapter(getActivity(), new ArrayList<>(), false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        final StreamOpenClickListener streamClick = new StreamOpenClickListener(this);
        final ProfileUserItemClickListener userClick = new ProfileUserItemClickListener(this);
        // One touch listener serves every tab: the lambda reads activeTabId on each tap, so a tab
        // switch needs no re-registration.
        rvData.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                (v, position) -> (activeTabId == R.id.lineStreams ? streamClick : userClick).onItemClick(v, position)));
        // Checked only when the stored key equals ApiPrefs.ENV_PROD. It is set before the change
        // listener is attached, so restoring the state does not trigger ServerEnvSwitchListener.
        switchApi.setChecked(ApiPrefs.ENV_PROD.equals(ApiPrefs.getApiKey(getActivity())));
        switchApi.setOnCheckedChangeListener(new ServerEnvSwitchListener(this));
        // Two requests go out here: the user, then the first streams page through selectTab.
        QueryDispatcher.instance.send(ClientGetUserEvent.getUserQuery(initialTab));
        selectTab(R.id.lineStreams);
    }

    @Override
    public void onDetach() {
        QueryDispatcher.listeners.remove(eventHandler);
        super.onDetach();
    }

    /** The getUser reply: the user, the status from the social network and, for others, no menu. */
    protected void bindUser(String payload) {
        user = ServerGetUserEvent.getOurUser(payload);
        // With no user the views keep their old contents, but the field is now null.
        if (user == null) {
            return;
        }
        tvName.setText(user.getFullName());
        tvFollowers.setText(String.valueOf(user.getFollowersCnt()));
        // Picasso loads the photo asynchronously, shows placeholder_small in the meantime, and
        // crops the result to an oval.
        Picasso.with(getActivity()).load(user.getPhoto()).placeholder(R.drawable.placeholder_small)
                .transform(new RoundedTransformationBuilder().oval(true).build()).into(ivAvatar);
        llSettingsButtons.setVisibility(user.getUserId() == AuthPrefs.getUserId(getActivity()) ? View.VISIBLE : View.GONE);
        // Asks the VK API for the status using the user's remote id, not the app's user id;
        // VkStatusCallback receives the answer later.
        new VKRequest("status.get", VKParameters.from("user_id", String.valueOf(user.getRemoteId())))
                .executeWithListener(new VkStatusCallback(this));
    }

    /**
     * Empties all three tabs, not only the active one, so a switch back always starts from offset
     * 0.
     */
    final void resetPaging() {
        streamsOffset = 0;
        followersOffset = 0;
        followsOffset = 0;
        hasMoreFollows = true;
        streamsAdapter.clearStreams();
        followersAdapter.clearUsers();
        followsAdapter.clearUsers();
    }

    /** Asks for the next page of the active tab of that user. */
    final void loadPage(int userId) {
        // Reads activeTabId, so selectTab must set the tab before calling this.
        if (activeTabId == R.id.lineFollowers) {
            requestFollowers(userId);
        } else if (activeTabId == R.id.lineFollows) {
            requestFollows(userId);
        } else {
            QueryDispatcher.instance.send(ClientGetUserStreams.getUserFeedQuery(PAGE, streamsOffset, userId));
        }
    }

    final void requestFollowers(int userId) {
        // Followers have no end flag, so every call sends a request at the current offset.
        QueryDispatcher.instance.send(ClientGetFollowersEvent.getFollowersQuery(userId, PAGE, followersOffset));
    }

    final void requestFollows(int userId) {
        if (hasMoreFollows) {
            QueryDispatcher.instance.send(ClientGetFollowsEvent.getFollowsQuery(userId, PAGE, followsOffset));
        }
    }

    /** The getFollowers reply, on the UI thread: the page is added to the followers list. */
    final void loadFollowers(String payload) {
        // For example, after a switch the first reply finds offset 0, clears the list, moves the
        // offset to 10 and adds its users. The next reply finds 10, only appends, and moves the
        // offset to 20, even if fewer users came back.
        if (followersOffset == 0) {
            followersAdapter.clearUsers();
        }
        followersOffset += PAGE;
        ArrayList<SimpleUser> followers = ServerGetFollowersEvent.getSimpleFollowersList(payload);
        followersAdapter.addUsers(followers);
    }

    /** The getUserStreams reply. */
    final void onUserStreams(String payload) {
        // These wrap the reply in a runnable for runOnUiThread because the adapters and views
        // belong to that thread; getActivity() is dereferenced, so the fragment must be attached.
        getActivity().runOnUiThread(new StreamsLoadTask(this, payload));
    }

    /** The getFollowers reply. */
    final void onFollowers(String payload) {
        getActivity().runOnUiThread(ProfileFollowersRunnable.create(this, payload));
    }

    /** The getFollows reply. */
    final void onFollows(String payload) {
        getActivity().runOnUiThread(new FollowsLoadTask(this, payload));
    }

    final String formatStreams(int count) {
        // count both picks the plural form and fills the placeholder, so 1 and 5 can produce
        // different words.
        return getResources().getQuantityString(R.plurals.plural_streams, count, count);
    }

    final void onStreamsClick() {
        selectTab(R.id.lineStreams);
    }

    final void onFollowersClick() {
        selectTab(R.id.lineFollowers);
    }

    final void onFolowsClick() {
        selectTab(R.id.lineFollows);
    }

    /**
     * Choosing the tab that is already active still resets it and reloads it from offset 0.
     */
    private void selectTab(int tabId) {
        activeTabId = tabId;
        // INVISIBLE rather than GONE keeps each underline's space, so the tab row does not shift.
        lineStreams.setVisibility(tabId == R.id.lineStreams ? View.VISIBLE : View.INVISIBLE);
        lineFollowers.setVisibility(tabId == R.id.lineFollowers ? View.VISIBLE : View.INVISIBLE);
        lineFollows.setVisibility(tabId == R.id.lineFollows ? View.VISIBLE : View.INVISIBLE);
        if (tabId == R.id.lineFollowers) {
            rvData.setAdapter(followersAdapter);
            rvData.setupMoreListener(new MoreFollowersListener(this), 1);
        } else if (tabId == R.id.lineFollows) {
            rvData.setAdapter(followsAdapter);
            rvData.setupMoreListener(new MoreFollowsListener(this), 1);
        } else {
            rvData.setAdapter(streamsAdapter);
            // Streams get no load-more listener, so scrolling to the end of that list requests
            // nothing.
            rvData.removeMoreListener();
        }
        // The reset must come before loadPage so the request uses offset 0 and its reply lands in
        // an emptied adapter.
        resetPaging();
        loadPage(initialTab);
    }

    final void onSettingsClick() {
        // The menu buttons send fixed codes to the host: settings 1, share 2, help 3, terms 4,
        // blocked users 5.
        listener.onMenuAction(1);
    }

    final void onShareButtonClick() {
        listener.onMenuAction(2);
    }

    final void onHelpButtonClick() {
        listener.onMenuAction(3);
    }

    final void onTermsButtonClick() {
        listener.onMenuAction(4);
    }

    final void onBlockedUsersClick() {
        listener.onMenuAction(5);
    }

    final void contactMail() {
        // ACTION_SENDTO with a mailto Uri limits the chooser to mail apps, and the subject is
        // prefilled.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mobileapp.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Projector");
        startActivity(Intent.createChooser(intent, getString(R.string.write_to_devs)));
    }

    /** Forgets the session and returns to the login screen. */
    final void onLogoutClick() {
        // The token and the dispatcher are cleared before leaving, so the login screen starts
        // without the old session.
        AuthPrefs.clearSecureToken(getActivity());
        QueryDispatcher.reset();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of this task, so Back cannot return
        // here; finish ends the host as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }
}
