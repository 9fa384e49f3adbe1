/*
 * Bottom-anchored dialog that shows one user's header (avatar, name, like count, follow button)
 * above a paged list of either the stream's viewers or the users who liked it, plus chat-toggle,
 * share, report and close buttons. newInstance packs the options into arguments, onCreate reads
 * them back, and onCreateView builds the views, sends the user query and the first peers page, and
 * wires every button to onClick. A StreamUserMessageHandler built around this fragment sits in
 * QueryDispatcher.listeners from onAttach to onDetach. The package-level methods bindHeader,
 * showMessage, showLikedUsers, updateFollowButton and updateFollowState then update the views, the
 * cached user lists and the paging offsets. The hosting activity must implement
 * LoadingStateListener.
 */
package com.belnotra.projector.fragments;

import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.adapters.UserListAdapter;
import com.belnotra.projector.events.client.ClientFollowUserEvent;
import com.belnotra.projector.events.client.ClientGetStreamLikedUsersEvent;
import com.belnotra.projector.events.client.ClientGetStreamPeersEvent;
import com.belnotra.projector.events.client.ClientGetUserEvent;
import com.belnotra.projector.events.client.ClientReportStreamEvent;
import com.belnotra.projector.events.client.ClientUnfollowUserEvent;
import com.belnotra.projector.models.User;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.belnotra.projector.util.AuthPrefs;
import com.belnotra.projector.util.VkPrefs;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.zenvatix.android.R;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.model.VKWallPostResult;

import java.util.ArrayList;

public class StreamUserDialogFragment extends DialogFragment implements View.OnClickListener {

    @Bind(R.id.btnFollow) Button btnFollow;
    @Bind(R.id.ivAvatar) ImageView ivAvatar;
    @Bind(R.id.lvDialog) ListView lvDialog;
    @Bind(R.id.tvAllLike) TextView tvAllLike;
    @Bind(R.id.tvFullName) TextView tvFullName;
    @Bind(R.id.ibDialogClose) ImageButton ibDialogClose;
    @Bind(R.id.btnHideChat) Button btnHideChat;
    @Bind(R.id.btnShare) Button btnShare;
    @Bind(R.id.btnViewers) Button btnViewers;
    @Bind(R.id.btnLiked) Button btnLiked;
    @Bind(R.id.vViewers) View vViewers;
    @Bind(R.id.vLiked) View vLiked;
    @Bind(R.id.tvStreamTitle) TextView tvStreamTitle;
    @Bind(R.id.tvCity) TextView tvCity;
    @Bind(R.id.btnReport) Button btnReport;

    /**
     * Built in onCreateView over currentUsers; onClick also clears its users list directly when
     * switching to the viewers tab.
     */
    com.belnotra.projector.adapters.UserListAdapter userAdapter;

    ServerEventListener streamEventListener;

    /**
     * Taken from the arguments and sent with every peers, liked-users and report query.
     */
    int streamId;
    /**
     * Bundle keys shared by newInstance and onCreate; renaming one side alone makes onCreate read
     * the type's default instead.
     */
    private static final String streamTitleKey = "streamTitle";
    private static final String streamIdKey = "streamId";
    private static final String cityKey = "city";
    private static final String chatKey = "chat";
    private static final String btnChatKey = "btnChat";
    private static final String peersKey = "peers";
    private static final String reportKey = "report";

    private String streamTitle;
    private String city;

    private boolean showChatButton;
    private boolean showPeers;
    private boolean showReport;

    /**
     * Created in onCreateView, so they are null until the view exists.
     */
    ArrayList<User> viewers, currentUsers, likedUsers;
    ArrayList<String> pendingNames = new ArrayList<>();

    /**
     * Starts true but onCreate overwrites it with the chat argument whenever arguments exist.
     */
    private boolean chatVisible = true;

    private LoadingStateListener listener;

    boolean loading = false;
    /**
     * Both tab handlers set loadFirstPage to true, and showingViewers records which tab the list
     * currently shows.
     */
    boolean loadFirstPage = true;
    boolean showingViewers = true;

    /**
     * Page size 9: each loaded viewers page moves the offset 0, 9, 18, and the viewers tab resets
     * both values.
     */
    int viewersOffset = 0;
    int viewersLimit = 9;

    int likedOffset = 0;
    int likedLimit = 9;

    /**
     * Read and written by updateFollowButton and the follow click, so it must be set before either
     * runs.
     */
    User selectedUser = null;

    /**
     * Values travel in the arguments Bundle rather than in fields, so the framework can restore
     * them when it recreates the fragment.
     */
    public static StreamUserDialogFragment newInstance(int streamId, String streamTitle, String city, boolean chat, boolean btnChat, boolean peers, boolean report) {
        StreamUserDialogFragment fragment = new StreamUserDialogFragment();
        Bundle args = new Bundle();
        args.putString(streamTitleKey, streamTitle);
        args.putInt(streamIdKey, streamId);
        args.putString(cityKey, city);
        args.putBoolean(chatKey, chat);
        args.putBoolean(btnChatKey, btnChat);
        args.putBoolean(peersKey, peers);
        args.putBoolean(reportKey, report);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Toggle the selected user's follow state and update the follow button
     * @param isFollowed Previous follow state of the selected user
     */
    void updateFollowButton(int isFollowed) {
        // Flips the state: 0 gives the "following" look and stores 1, 1 gives the "follow" look
        // and stores 0; any other value changes nothing.
        switch (isFollowed) {
            case 0: {
                btnFollow.setText(R.string.following_friends);
                btnFollow.setVisibility(View.VISIBLE);
                btnFollow.setTextColor(Color.WHITE);
                btnFollow.setBackgroundResource(R.drawable.following_selector);
                btnFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_added, 0, 0, 0);
                selectedUser.setIsFollowed(1);
                break;
            }
            case 1: {
                btnFollow.setText(R.string.follow);
                btnFollow.setVisibility(View.VISIBLE);
                btnFollow.setTextColor(Color.parseColor("#df8e21"));
                btnFollow.setBackgroundResource(R.drawable.follow_selector);
                btnFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_follow, 0, 0, 0);
                selectedUser.setIsFollowed(0);
                break;
            }
        }
    }

    /**
     * Update top of dialog (avatar, buttons)
     * @param userId User id
     * @param name Full name to display
     * @param imgPath Avatar url
     * @param allLike Num of likes
     * @param isFollowed Follow state of the user
     */
    final void bindHeader(int userId, String name, String imgPath, int allLike, int isFollowed) {
        // Oval transformation crops the avatar to a circle, and fit() scales the image to the
        // view's measured size.
        final Transformation top = new RoundedTransformationBuilder()
                .oval(true)
                .build();
        Picasso.with(getActivity()).load(imgPath)
                .fit()
                .transform(top)
                .into(ivAvatar);
        // Same two button styles as updateFollowButton, but here the state is only shown and no
        // model is changed.
        switch (isFollowed) {
            case 0: {
                btnFollow.setText(R.string.follow);
                btnFollow.setVisibility(View.VISIBLE);
                btnFollow.setTextColor(Color.parseColor("#df8e21"));
                btnFollow.setBackgroundResource(R.drawable.follow_selector);
                btnFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_follow, 0, 0, 0);
                break;
            }
            case 1: {
                btnFollow.setText(R.string.following_friends);
                btnFollow.setVisibility(View.VISIBLE);
                btnFollow.setTextColor(Color.WHITE);
                btnFollow.setBackgroundResource(R.drawable.following_selector);
                btnFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_added, 0, 0, 0);
                break;
            }
        }
        // The user's own header hides the follow button; INVISIBLE keeps its space so the layout
        // does not shift.
        if(userId == AuthPrefs.getUserId(getActivity()))
            btnFollow.setVisibility(View.INVISIBLE);
        tvFullName.setText(name);
        // Concatenation makes a String, so setText shows the number instead of treating an int as
        // a resource id.
        tvAllLike.setText("" + allLike);
        tvStreamTitle.setText(streamTitle);
        // city is dereferenced, so it must be non-null; an empty city also loses its compound
        // drawable, leaving a blank label.
        if(city.length() > 0) {
            tvCity.setText(city);
        }
        else {
            tvCity.setText(city);
            tvCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnHideChat:
                // The new state is pushed to the host through listener, which is set only while
                // attached.
                chatVisible = !chatVisible;
                updateChatButton();
                listener.setChatVisible(chatVisible);
                break;
            case R.id.btnShare:
                // Posts to the VK wall of the stored VK user; parseInt throws
                // NumberFormatException if that stored id is not numeric.
                String message = "Я в Проекторе: " + streamTitle + ", подключайтесь: http://livestream.example";
                sendWallPost(message, Integer.parseInt(VkPrefs.getVkUserId(getActivity())));
                break;
            case R.id.ibDialogClose:
                dismiss();
                break;
            case R.id.btnFollow:
                // Sends follow or unfollow based on the current state without changing it here;
                // notifyDataSetChanged only redraws the list as it stands.
                switch (selectedUser.getIsFollowed()) {
                    case 0:
                        QueryDispatcher.instance.send(ClientFollowUserEvent.getFollowQuery(selectedUser.getUserId()));
                        userAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        QueryDispatcher.instance.send(ClientUnfollowUserEvent.getUnfollowQuery(selectedUser.getUserId()));
                        userAdapter.notifyDataSetChanged();
                        break;
                }
                break;
            case R.id.btnViewers:
                // Resets the viewers tab to its first page of 9 at offset 0; without showPeers no
                // query is sent and the now empty list is just redrawn.
                userAdapter.users.clear();
                currentUsers.clear();
                viewers.clear();
                vViewers.setVisibility(View.VISIBLE);
                vLiked.setVisibility(View.INVISIBLE);
                btnLiked.setTextColor(getResources().getColor(R.color.gray));
                btnViewers.setTextColor(getResources().getColor(R.color.color_primary));
                loadFirstPage = true;
                showingViewers = true;
                viewersLimit = 9;
                viewersOffset = 0;
                if(showPeers) {
                    QueryDispatcher.instance.send(ClientGetStreamPeersEvent.getStreamPeersQuery(streamId, viewersLimit, viewersOffset));
                }
                else {
                    userAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btnLiked:
                // The liked tab always queries, whatever showPeers is.
                currentUsers.clear();
                likedUsers.clear();
                vLiked.setVisibility(View.VISIBLE);
                vViewers.setVisibility(View.INVISIBLE);
                btnLiked.setTextColor(getResources().getColor(R.color.color_primary));
                btnViewers.setTextColor(getResources().getColor(R.color.gray));
                loadFirstPage = true;
                showingViewers = false;
                likedLimit = 9;
                likedOffset = 0;
                QueryDispatcher.instance.send(ClientGetStreamLikedUsersEvent.getStreamLikedUsersQuery(streamId, likedLimit, likedOffset));
                break;
            case R.id.btnReport:
                // The toast and dismiss run straight after sending, without waiting for any reply.
                QueryDispatcher.instance.send(ClientReportStreamEvent.getQuery(streamId));
                Toast.makeText(getContext(), getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
                dismiss();
                break;
        }
    }

    /**
     * Sets isFollowed to 1 or 0 on the first user with this id in viewers and in likedUsers; index
     * tracks the loop position, so get(index) is that same user. The adapter is not notified.
     */
    void updateFollowState(final int id, final boolean isFollowed) {
        int index = 0;
        final int followValue = isFollowed ? 1 : 0;
        for(final User user : viewers) {
            if(user.getUserId() == id) {
                viewers.get(index).setIsFollowed(followValue);
                break;
            }
            index++;
        }
        index = 0;
        for(final User user : likedUsers) {
            if(user.getUserId() == id) {
                likedUsers.get(index).setIsFollowed(followValue);
                break;
            }
            index++;
        }
    }

    /**
     * Uses getActivity(), so it works only while attached; with the default limit of 9, three
     * calls move viewersOffset from 0 to 27.
     */
    void showMessage(String message) {
        // The list update is posted to the UI thread, but the offset is bumped by the page size at
        // once on the calling thread, before that task runs.
        getActivity().runOnUiThread(new LoadPeersListTask(this, message));
        viewersOffset += viewersLimit;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast comes first, so a host without LoadingStateListener registers no server
            // listener before the exception is rethrown.
            listener = (LoadingStateListener) activity;
            streamEventListener = new StreamUserMessageHandler(this);
            QueryDispatcher.listeners.add(streamEventListener);
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    private void sendWallPost(final String message, final int UserId) {
        // Posts the message to the owner_id wall; VKWallPostResult is the reply model, and
        // ShareResultCallback receives the outcome.
        VKRequest post = VKApi.wall().post(VKParameters.from("owner_id", UserId, "message", message));
        post.setModelClass(VKWallPostResult.class);
        post.executeWithListener(new ShareResultCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, streamTitle and city stay null, chatVisible stays true and the other
        // flags stay false.
        if (getArguments() != null) {
            streamTitle = getArguments().getString(streamTitleKey);
            streamId = getArguments().getInt(streamIdKey);
            city = getArguments().getString(cityKey);
            chatVisible = getArguments().getBoolean(chatKey);
            showChatButton = getArguments().getBoolean(btnChatKey);
            showPeers = getArguments().getBoolean(peersKey);
            showReport = getArguments().getBoolean(reportKey);
        }
    }

    private void updateChatButton() {
        // Visible chat shows the "hide" label and icon, hidden chat the "show" ones; the label
        // starts with a tab character.
        int imgdrawable = chatVisible ? R.drawable.img_hide_chat : R.drawable.img_chat_primary;
        String hideText = "\t" + getActivity().getResources().getString(R.string.hide_chat);
        String showText = "\t" + getActivity().getResources().getString(R.string.show_chat);
        String text = chatVisible ? hideText : showText;
        btnHideChat.setText(text);
        btnHideChat.setCompoundDrawablesWithIntrinsicBounds(imgdrawable, 0, 0, 0);
    }

    /**
     * With likedLimit 9, the first call moves likedOffset from 0 to 9.
     */
    final void showLikedUsers(String likedCount) {
        // The adapter list is emptied before the UI-thread task runs, and likedOffset advances by
        // the page size.
        userAdapter.users.clear();
        getActivity().runOnUiThread(new LoadLikedUsersListTask(this, likedCount));
        likedOffset += likedLimit;
    }

    void setupScrollListener() {
        lvDialog.setOnScrollListener(new UserListScrollListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The window is set up (no title, transparent background, bottom gravity) before the
        // layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        View view = inflater.inflate(R.layout.fragment_stream_user_dialog, container, false);
        // Must run before any @Bind field is touched below.
        ButterKnife.bind(this, view);

        setupScrollListener();

        updateChatButton();

        //Load details for the user whose id is the fragment tag
        QueryDispatcher.instance.send(ClientGetUserEvent.getUserQuery(Integer.valueOf(getTag())));

        //Load stream peers
        if(showPeers)
            QueryDispatcher.instance.send(ClientGetStreamPeersEvent.getStreamPeersQuery(streamId, viewersLimit, viewersOffset));

        // These lists are created only after the queries above are sent.
        viewers = new ArrayList<>();
        likedUsers = new ArrayList<>();
        currentUsers = new ArrayList<>();
        userAdapter = new UserListAdapter(getActivity(), currentUsers, 1, new UserFollowToggleListener(this));

        lvDialog.setAdapter(userAdapter);
        lvDialog.setOnItemClickListener(new UserItemClickListener(this));

        // INVISIBLE keeps the chat button's space, while the report button below uses GONE and
        // gives its space up.
        if(!showChatButton)
            btnHideChat.setVisibility(View.INVISIBLE);

        ibDialogClose.setOnClickListener(this);

        btnFollow.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnHideChat.setOnClickListener(this);
        btnViewers.setOnClickListener(this);
        btnLiked.setOnClickListener(this);
        btnReport.setOnClickListener(this);

        btnReport.setVisibility(showReport ? View.VISIBLE : View.GONE);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference and the server listener, so no chat callbacks or replies reach
        // a detached fragment.
        listener = null;
        QueryDispatcher.listeners.remove(streamEventListener);
    }
}
