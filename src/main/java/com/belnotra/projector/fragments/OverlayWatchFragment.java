/*
 * Drives the overlay shown over a watched stream: title, viewer and like counters, the peers
 * strip, chat, polls, sharing, complaints and a bad-connection indicator. Creation arguments are
 * read in onCreate. onCreateView binds the views, then builds the chat and peer lists and sends
 * the initial server queries through QueryDispatcher. Server events reach the fragment through a
 * listener registered in onAttach and removed in onDetach. The handler methods parse payloads and
 * move view updates onto the UI thread with runOnUiThread or View.post. The fields lastPeersCount
 * and lastCounterUpdate are shared between counter updates and like sends, so those paths affect
 * each other.
 */
package com.belnotra.projector.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnotra.projector.adapters.ChatAdapter;
import com.belnotra.projector.adapters.SimpleUserAdapter;
import com.belnotra.projector.events.client.ClientGetStreamInfoEvent;
import com.belnotra.projector.events.client.ClientGetStreamPeersEvent;
import com.belnotra.projector.events.client.ClientGetUserEvent;
import com.belnotra.projector.events.client.ClientReportStreamEvent;
import com.belnotra.projector.events.client.ClientSendLikeEvent;
import com.belnotra.projector.events.client.ClientSendMessageEvent;
import com.belnotra.projector.events.server.ServerGetPollEvent;
import com.belnotra.projector.events.server.ServerGetStreamPeersEvent;
import com.belnotra.projector.events.server.ServerUpdateCountersEvent;
import com.belnotra.projector.models.ChatMessage;
import com.belnotra.projector.models.Peer;
import com.belnotra.projector.models.SimpleUser;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.belnotra.projector.polls.Poll;
import com.belnotra.projector.polls.PollVariant;
import com.belnotra.projector.polls.views.PollPreview;
import com.belnotra.projector.polls.views.PollResultsView;
import com.belnotra.projector.polls.views.PollVariantButtonView;
import com.belnotra.projector.util.AuthPrefs;
import com.belnotra.projector.util.CompactNumberFormatter;
import com.belnotra.projector.util.RecyclerItemClickListener;
import com.belnotra.projector.util.VkPrefs;
import com.belnotra.projector.vk.VKShareDialog;
import com.belnotra.projector.vk.VkShareController;
import com.gitonway.lee.niftynotification.lib.Effects;
import com.gitonway.lee.niftynotification.lib.NiftyNotificationView;
import com.orhanobut.logger.Logger;
import com.zenvatix.android.R;
import com.skyfishjy.library.RippleBackground;

import github.chenupt.dragtoplayout.DragTopLayout;

import java.util.ArrayList;
import java.util.Timer;

import tyrantgit.widget.HeartLayout;

/**
 * Most view work here assumes onCreateView has already run, since the bound fields and both
 * adapters are created there.
 */
public class OverlayWatchFragment extends Fragment implements FragmentListener {

    private static final String KEY_STREAM_TITLE = "streamTitle";
    private static final String KEY_CITY = "city";
    private static final String KEY_WITH_CHAT = "withChat";
    private static final String KEY_STREAM_ID = "streamId";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_PEERS_COUNT = "peersCount";
    private static final String KEY_LIKES_COUNT = "likesCount";
    private static final String KEY_CHAT_ACTIVE = "chat_active";

    @Bind(R.id.rvChat) RecyclerView rvChat;
    @Bind(R.id.etChatActive) EditText etChat;
    @Bind(R.id.llChatOpened) LinearLayout llChatOpened;
    @Bind(R.id.llChatInactive) LinearLayout llChatInactive;
    @Bind(R.id.llChatControls) LinearLayout llChatControls;
    @Bind(R.id.llViewersAndLiked) RelativeLayout llViewersAndLiked;
    @Bind(R.id.vFlipCamera) View vFlipCamera;
    @Bind(R.id.tvWatchCounter) TextView tvPeersCounter;
    @Bind(R.id.ivSend) ImageView ivSend;
    @Bind(R.id.ivCloseChat) ImageView ivCloseChat;
    @Bind(R.id.ivBCAvatar) ImageView ivBCAvatar;
    @Bind(R.id.llBadConnection) LinearLayout llBadConnection;
    @Bind(R.id.rippleBadConnection) RippleBackground rippleBadConnection;
    @Bind(R.id.tvLocation) TextView tvLocation;
    @Bind(R.id.tvStreamName) TextView tvStreamName;
    @Bind(R.id.tvUserName) TextView tvUserName;
    @Bind(R.id.ivAvatar) ImageView ivAvatar;
    @Bind(R.id.tvCloseChat) TextView tvCloseChat;
    @Bind(R.id.tvShare) TextView tvShare;
    @Bind(R.id.rvPeers) RecyclerView rvPeers;
    @Bind(R.id.tvNoPeers) TextView tvNoPeers;
    @Bind(R.id.ivComplaint) ImageView ivComplaint;
    @Bind(R.id.ivCloseChatControls) ImageView ivCloseChatControls;
    @Bind(R.id.ivShare) ImageView ivShare;
    @Bind(R.id.drag) DragTopLayout panel;
    @Bind(R.id.tvPollQuestion) TextView tvPollQuestion;
    @Bind(R.id.pollVariantButtons) PollVariantButtonView pollVariantButtons;
    @Bind(R.id.pollResultsView) PollResultsView pollResultsView;
    @Bind(R.id.tvVotesCounter) TextView tvVotesCounter;
    @Bind(R.id.ivOpenPoll) ImageView ivOpenPoll;
    @Bind(R.id.ivPollAnim) ImageView ivPollAnim;
    @Bind(R.id.pollPreview) PollPreview pollPreview;
    @Bind(R.id.rlPoll) RelativeLayout rlPoll;

    HeartLayout heartLayout;

    ServerEventListener streamListener;

    private ImagePickedCallback counterSubscription;
    PanelStateCallback panelListener;
    VkShareController vkShareController;

    private String streamTitle;
    private String city;
    Poll currentPoll;
    AnimationDrawable pollAnimation;

    /**
     * chatVisible records the last value passed to setChatActive. chatEnabled comes from the
     * KEY_CHAT_ACTIVE argument and defaults to true when no arguments are supplied.
     */
    boolean chatVisible = false;
    // Input stuff
    String streamPreview = "";
    String streamHash;
    private boolean withChat;
    boolean chatEnabled = true;
    SimpleUserAdapter peersAdapter;
    ChatAdapter chatAdapter;

    int streamId;
    int userId;
    private int peersCount;
    private int likesCount;

    /**
     * mainHandler is bound to the main looper, so runnables posted through it touch views on the
     * UI thread even if they are posted from elsewhere.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * lastCounterUpdate starts at 0, so the first throttled counter update always passes the 160
     * ms check.
     */
    long lastCounterUpdate = 0l;
    /**
     * lastPeersCount is the baseline that a new peers value is compared against. Like sends also
     * raise it by one.
     */
    private int lastPeersCount;

    private int peersCounterValue;

    /**
     * Packs all stream parameters into the arguments Bundle so the system can rebuild the fragment
     * with the same state. onCreate reads them back under the same keys.
     */
    public static OverlayWatchFragment newInstance(boolean withChat, int userId, int streamId, String streamTitle, int peersCount, int likesCount, String city, boolean chatActive) {
        OverlayWatchFragment fragment = new OverlayWatchFragment();
        Bundle args = new Bundle();
        args.putString(KEY_STREAM_TITLE, streamTitle);
        args.putBoolean(KEY_WITH_CHAT, withChat);
        args.putInt(KEY_STREAM_ID, streamId);
        args.putInt(KEY_USER_ID, userId);
        args.putInt(KEY_PEERS_COUNT, peersCount);
        args.putInt(KEY_LIKES_COUNT, likesCount);
        args.putString(KEY_CITY, city);
        args.putBoolean(KEY_CHAT_ACTIVE, chatActive);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Posting to pollResultsView defers the marking until that view's message queue runs, which
     * places it on the UI thread after any pending layout.
     */
    void refreshPollResults(final int votedVarianrId) {
        pollResultsView.post(new PollVotedMarkTask(this, votedVarianrId));
    }

    /**
     * Update peers and likes counters
     */
    final void updatePeersAndLikes(final int likes, final int vkListeners, final int peers) {
        // getActivity() is null once the fragment is detached, so a late server event would throw
        // here. The catch only prints the trace, and such an update is dropped.
        try {
            getActivity().runOnUiThread(WatchCounterRunnable.create(this, peers, vkListeners, likes));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    void onAvatarClick(View view) {
        sendLikeAndIncrement();
    }

    void showUserDialog(final View v, final int position) {
        // position indexes chatAdapter.messages directly, so it must be a valid adapter position.
        // The dialog is tagged with the sender's user id, and it is built from the message's text.
        final ChatMessage m = chatAdapter.messages.get(position);
        UserDialogFragment userDialogFragment = UserDialogFragment.newInstance(chatAdapter.messages.get(position).getMessage());
        userDialogFragment.show(getFragmentManager(), String.valueOf(m.getUserId()));
    }

    void toggleChatControls(View view, boolean state) {
        setChatControlsVisible(state);

    }

    void loadPoll(String payload) {
        // The parse runs on the calling thread, and only the display step is posted to rlPoll so
        // the views are touched on the UI thread.
        currentPoll = ServerGetPollEvent.getEvent(payload).getPoll();
        rlPoll.post(WatchPollShowRunnable.create(this));
    }

    void showPollVariants(ArrayList<PollVariant> variants) {
        pollResultsView.setVariants(variants);
        pollPreview.setVariants(variants);
        // The total is passed twice: once to choose the plural form and once as the format
        // argument. For example, variants with counts 3, 5 and 0 pass 8 both times.
        tvVotesCounter.setText(getActivity().getResources().getQuantityString(
                R.plurals.plural_poll_results, countVotes(variants), countVotes(variants)));
    }

    /**
     * Sums getCount over all variants. An empty list yields 0.
     */
    private int countVotes(ArrayList<PollVariant> variants) {
        int i = 0;
        for (PollVariant variant : variants) {
            i += variant.getCount();
        }
        return i;
    }

    /**
     * Runs on the UI thread through updatePeersAndLikes.
     */
    final void updateWatchCounter(final int peers, final int vkPeersCount, final int likes) {
        CompactNumberFormatter formatter = new CompactNumberFormatter(getActivity().getBaseContext());
        peersCounterValue = peers;
        // Only a rise triggers the throttled effect. For example, lastPeersCount 10 and peers 12
        // triggers it and stores 12. A later 12 or 11 does not trigger it.
        if (peersCounterValue > lastPeersCount) {
            throttleCounterUpdate();
        }
        lastPeersCount = peersCounterValue;
        // The text shown is the compact-formatted sum of the second and third arguments; the first
        // argument only feeds the rise check above.
        tvPeersCounter.setText(formatter.formatCompactCount(vkPeersCount + likes));
        // peersAdapter is created in setupViews, so this needs the view to be built. The VK
        // section is switched on at most once, on the first positive count.
        if (vkPeersCount > 0) {
            peersAdapter.setVkPeersCount(vkPeersCount);
            // enable vk peers section once VK peers present
            if (!peersAdapter.hasVkPeers()) {
                peersAdapter.enableVkPeers(true);
            }
        }
    }

    void onFlipCameraClick(View view) {
        sendLikeAndIncrement();
    }

    /**
     * An empty list hides the peers strip and shows the placeholder. Otherwise each Peer is turned
     * into a SimpleUser, in the same order, for the adapter.
     */
    void showStreamPeers(String payload) {
        ArrayList<Peer> peers = ServerGetStreamPeersEvent.getPeersList(payload);

        if (peers.size() == 0) {
            rvPeers.setVisibility(View.GONE);
            tvNoPeers.setVisibility(View.VISIBLE);
        } else {
            rvPeers.setVisibility(View.VISIBLE);
            tvNoPeers.setVisibility(View.GONE);

            ArrayList<SimpleUser> users = new ArrayList<>();
            for (Peer p : peers) {
                users.add(p.getSimpleUser());
            }
            peersAdapter.setUsers(users);
        }
    }

    /**
     * panelListener must have been set through setPanelListener first, or this call throws. The
     * ripple animation is started and stopped together with the visibility of its container.
     */
    void setBadConnection(boolean badConnection) {
        panelListener.onChatToggled(badConnection);
        if (badConnection) {
            llBadConnection.setVisibility(View.VISIBLE);
            rippleBadConnection.startRippleAnimation();
        } else {
            llBadConnection.setVisibility(View.GONE);
            rippleBadConnection.stopRippleAnimation();
        }

    }

    /**
     * Hands the raw payload to WatchPollLoadRunnable on the UI thread. getActivity() must be
     * non-null when this is called.
     */
    void handlePollUpdate(final String payload) {
        getActivity().runOnUiThread(WatchPollLoadRunnable.create(this, payload));
    }

    void setPollLayout(boolean hasVoted) {
        // rule is the RelativeLayout rule passed to addRule, with whichever poll panel is visible
        // used as the anchor for the votes counter.
        int rule = 3;

        RelativeLayout.LayoutParams params;
        params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (hasVoted) {
            pollVariantButtons.setVisibility(View.GONE);
            pollResultsView.setVisibility(View.VISIBLE);
            pollPreview.setVisibility(View.VISIBLE);
            // pollAnimation is assigned only in showPoll, so the voted branch requires showPoll to
            // have run at least once.
            params.addRule(rule, R.id.pollResultsView);
            ivOpenPoll.setImageResource(R.drawable.ic_poll_white);
            pollAnimation.stop();
            ivPollAnim.setVisibility(View.GONE);
        } else {
            pollVariantButtons.setVisibility(View.VISIBLE);
            pollResultsView.setVisibility(View.GONE);
            pollPreview.setVisibility(View.GONE);
            params.addRule(rule, R.id.pollVariantButtons);
        }
        tvVotesCounter.setLayoutParams(params);
        // relayout poll votes counter
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) tvVotesCounter.getLayoutParams();
        float scale = getResources().getDisplayMetrics().density;
        mlp.rightMargin = 0;
        // Converts dp to pixels with rounding. For example, at density 2.0, 30 dp gives (int)(60 +
        // 0.5) = 60 px, and 6 dp gives 12 px.
        mlp.leftMargin = (int) (30 * scale + 0.5f);
        mlp.topMargin = (int) (10 * scale + 0.5f);
        mlp.bottomMargin = (int) (6 * scale + 0.5f);
    }

    /**
     * Parses the counters event and forwards peers, VK peers and likes, in that order, to
     * updatePeersAndLikes.
     */
    void updateVkCounters(final String payload) {
        Logger.e("UPDATE VK COUNTERS");
        ServerUpdateCountersEvent newCounters = ServerUpdateCountersEvent.getNewCounters(payload);
        updatePeersAndLikes(newCounters.getPeersCnt(), newCounters.getVkPeersCnt(), newCounters.getLikesCnt());
    }

    /**
     * Has no effect when the stream was opened without chat, so both chat panels keep whatever
     * visibility onCreateView gave them.
     */
    private void setChatOpened(boolean state) {
        if (withChat) {
            if (state) {
                llChatInactive.setVisibility(View.GONE);
                llChatOpened.setVisibility(View.VISIBLE);
            } else {
                llChatInactive.setVisibility(View.VISIBLE);
                llChatOpened.setVisibility(View.GONE);
            }
        }
    }

    /**
     * true shows the send button in place of the close-controls button. false swaps them back.
     */
    final void setSendMode(boolean state) {
        if (state) {
            ivCloseChatControls.setVisibility(View.GONE);
            ivSend.setVisibility(View.VISIBLE);
        } else {
            ivCloseChatControls.setVisibility(View.VISIBLE);
            ivSend.setVisibility(View.GONE);
        }
    }

    private void setChatControlsVisible(boolean state) {
        if (state) {
            llChatControls.setVisibility(View.VISIBLE);
            llViewersAndLiked.setVisibility(View.GONE);
        } else {
            llChatControls.setVisibility(View.GONE);
            llViewersAndLiked.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the initial peers count from the arguments. The rise check baseline is taken from the
     * likes count argument.
     */
    private void resetCounters() {
        CompactNumberFormatter formatter = new CompactNumberFormatter(getActivity().getBaseContext());
        tvPeersCounter.setText(formatter.formatCompactCount(peersCount));
        lastPeersCount = likesCount;
    }

    /**
     * Raising the baseline means the next counter update must exceed it to trigger the effect. For
     * example, with a baseline of 12, one like makes it 13, and a later update of 13 peers
     * triggers nothing.
     */
    private void incrementVkCounter() {
        lastPeersCount++;
    }

    private void setupChat() {
        rvChat.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        // Stacking from the end keeps the newest messages at the bottom of the list.
        llm.setStackFromEnd(true);
        rvChat.setLayoutManager(llm);

        // The touch listener takes three callbacks: one that opens a user dialog for a tapped
        // message, and two that send a like through the panel open and close hooks.
        rvChat.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), WatchUserClickListener.create(this),
                WatchPanelCloseListener.create(this), WatchPanelOpenListener.create(this)));

        chatAdapter = new ChatAdapter(getActivity(),
                new ChatAdapterListener(this));

        rvChat.setAdapter(chatAdapter);
        // The label is shown on the keyboard's action key. The key press itself is handled by
        // ChatKeyListener.
        etChat.setImeActionLabel("Send", KeyEvent.KEYCODE_ENTER);
    }

    final void enableShare() {
        ivShare.setClickable(true);
        ivShare.setImageResource(R.drawable.ic_share_stream_card);
    }

    final void disableShare() {
        ivShare.setClickable(false);
        ivShare.setImageResource(R.drawable.ic_share_stream_card);
    }

    /**
     * Hides the keyboard only while some view in the activity has focus. It uses etChat's window
     * token whichever view holds the focus.
     */
    private void hideKeyboard() {
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(etChat.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void toggleKeyboard() {
        InputMethodManager inputMgr = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Toggles rather than shows the keyboard, so calling this while the keyboard is open hides
        // it.
        inputMgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    private void setupChatInput() {
        etChat.setSingleLine();
        etChat.setOnKeyListener(new ChatKeyListener(this));
    }

    private void setupInputListeners() {
        // make edit text single line
        etChat.setSingleLine();

        // focus change listener
        etChat.setOnFocusChangeListener(WatchFocusListener.create(this));

        etChat.addTextChangedListener(new ChatTextWatcher(this));

    }

    /**
     * Invalidates and re-lays out the drag panel, then notifies panelListener, which must already
     * be set.
     */
    final void refreshPanel() {
        panel.postInvalidate();
        panel.requestLayout();
        panelListener.onDismiss();
    }

    /**
     * currentPoll must be set before this runs, as loadPoll does. pollAnimation is obtained here
     * from the view's background after setBackgroundResource, which is what later lets
     * setPollLayout stop it.
     */
    final void showPoll() {
        ivOpenPoll.setVisibility(View.VISIBLE);
        ivPollAnim.setVisibility(View.VISIBLE);
        ivPollAnim.setBackgroundResource(R.drawable.poll_animation);
        pollAnimation = (AnimationDrawable) ivPollAnim.getBackground();
        pollAnimation.start();
        tvPollQuestion.setText(currentPoll.getQuestion());
        pollVariantButtons.setVariants(currentPoll.getVariants());
        tvVotesCounter.setText(getActivity().getResources().getQuantityString(
                R.plurals.plural_poll_results, currentPoll.getTotalVotesCount(),
                currentPoll.getTotalVotesCount()));
        // A positive getHasVoted value is treated as having voted and is also passed on as the id
        // of the voted variant. For example, 7 shows results with variant 7 marked, while 0 shows
        // the voting buttons.
        if (currentPoll.getHasVoted() > 0) {
            setPollLayout(true);
            showPollVariants(currentPoll.getVariants());
            refreshPollResults(currentPoll.getHasVoted());
        } else {
            setPollLayout(false);
        }
        pollVariantButtons.setClickListener(new PollVariantClickListener(this));
    }

    final void onPanelOpened() {
        sendLikeAndIncrement();
    }

    final void onPanelClosed() {
        sendLikeAndIncrement();
    }

    void setupAvatarClick() {
        ivBCAvatar.setOnClickListener(new BadConnectionClickListener(this));
    }

    public void setPanelListener(PanelStateCallback panelListener) {
        this.panelListener = panelListener;
    }

    /**
     * Deactivating hides the input with INVISIBLE, so it keeps its space, and leaves rvChat
     * visible.
     */
    public void setChatActive(boolean active) {
        chatVisible = active;
        if (active) {
            rvChat.setVisibility(View.VISIBLE);
            etChat.setVisibility(View.VISIBLE);
            llChatOpened.setVisibility(View.VISIBLE);
        } else {
            llChatOpened.setVisibility(View.GONE);
            etChat.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sends a single like to the server and also raises the local baseline, so the next counter
     * update has to exceed it.
     */
    protected void sendLikeAndIncrement() {
        QueryDispatcher.instance.send(ClientSendLikeEvent.getQuery(1));
        incrementVkCounter();
    }

    /**
     * streamTitle must be non-null, since length() is called on it. A title longer than 30
     * characters is cut; for example, a 42-character title becomes its first 30 characters plus
     * "...", 33 in total.
     */
    public void setupViews() {
        if (streamTitle.length()>30) {
            tvStreamName.setText(streamTitle.substring(0, 30)+"...");
        }
        else {
            tvStreamName.setText(streamTitle);
        }

        rvPeers.setHasFixedSize(false);
        rvPeers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        peersAdapter = new SimpleUserAdapter(getActivity(), new ArrayList<SimpleUser>(), true);
        peersAdapter.setUserSelectListener(new ParticipantClickListener(this));
        ivAvatar.setOnClickListener(new ViewerClickListener(this));
        rvPeers.setAdapter(peersAdapter);
        // These three requests are fired and not awaited. Their replies come back through the
        // listener registered in onAttach.
        QueryDispatcher.instance.send(ClientGetStreamPeersEvent.getStreamPeersQuery(streamId, 100, 0));
        QueryDispatcher.instance.send(ClientGetStreamInfoEvent.getStreamQuery(streamId));

        QueryDispatcher.instance.send(ClientGetUserEvent.getUserQuery(userId));

        // Without chat, the close-chat control gets the grey icon and is made unclickable, and no
        // toggle listener is attached.
        if (!withChat) {
            ivCloseChat.setImageResource(R.drawable.ic_stop_grey);
            tvCloseChat.setText("чат неактивен");
            ivCloseChat.setClickable(false);
        } else {
            ivCloseChat.setImageResource(R.drawable.ic_stop_chat);
            tvCloseChat.setText(R.string.hide_chat);
            ivCloseChat.setOnClickListener(new WatchChatToggleClickListener(this));
        }

        // Set drag listener
        panel.setTouchMode(false);
        panel.listener(new WatchPanelListener(this));

        ivComplaint.setOnClickListener(new ComplaintClickListener(this));

        // Both timers start on every setupViews call, and each one receives its own Timer
        // instance.
        startPollTimer();
        startPeersTimer();
    }

    @OnClick(R.id.ivCloseChatControls)
    public void closeChatControls() {
        setChatControlsVisible(false);
        hideKeyboard();
        etChat.clearFocus();
    }

    void startPeersTimer() {
        Timer timer = new Timer();
        // PanelShowTask first runs after 4000 ms and then every 1000 ms on the Timer's background
        // thread.
        timer.schedule(new PanelShowTask(this, timer), 4000, 1000);
    }

    void startPollTimer() {
        Timer timer = new Timer();
        // PanelHideTask first runs after 600 ms and then every 5000 ms, also off the UI thread.
        timer.schedule(new PanelHideTask(this, timer), 600, 5000);
    }

    @Override
    public void onStateChanged(boolean active) {
        Logger.d("Overlay chat " + active);
    }

    /**
     * Sends the complaint and then shows a notification anchored to the drag panel's id, for 1500
     * ms with a 700 ms animation.
     */
    public void reportStream() {
        QueryDispatcher.instance.send(ClientReportStreamEvent.getQuery(streamId));
        com.gitonway.lee.niftynotification.lib.Configuration style =
                new com.gitonway.lee.niftynotification.lib.Configuration.Builder().setAnimDuration(700L)
                        .setDispalyDuration(1500L).setBackgroundColor("#5d90ed").setTextColor("#ffffff").setTextPadding(15)
                        .setViewHeight(100).setTextLines(1).setTextGravity(Gravity.CENTER).build();
        NiftyNotificationView.build(getActivity(), getResources().getString(R.string.complaint_sent), Effects.standard,
                R.id.drag, style).show();
    }

    /**
     * Allows the color effect at most once per 160 ms. For example, calls at t=1000 and t=1100 run
     * it once, and a call at t=1200 runs it again.
     */
    protected void throttleCounterUpdate() {
        long now = System.currentTimeMillis();
        if (now - lastCounterUpdate > 160) {
            lastCounterUpdate = now;
            getActivity()
                    .runOnUiThread(new LikeColorsRunnable(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            streamListener = new OverlayWatchEventHandler(this);
            // Registered before the view exists, the listener receives server events from attach
            // until onDetach removes it.
            QueryDispatcher.listeners.add(streamListener);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @OnClick(R.id.ivClosePoll)
    public void onClosePollButtonClick() {
        rlPoll.setVisibility(View.GONE);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The refresh is delayed by 200 ms so the panel is re-laid out after the new configuration
        // has been applied.
        mainHandler.postDelayed(WatchPanelRefreshRunnable.create(this), 200l);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, all fields keep their defaults and streamTitle stays null.
        if (getArguments() != null) {
            streamTitle = getArguments().getString(KEY_STREAM_TITLE);
            city = getArguments().getString(KEY_CITY);
            withChat = getArguments().getBoolean(KEY_WITH_CHAT);
            streamId = getArguments().getInt(KEY_STREAM_ID);
            userId = getArguments().getInt(KEY_USER_ID);
            peersCount = getArguments().getInt(KEY_PEERS_COUNT);
            likesCount = getArguments().getInt(KEY_LIKES_COUNT);
            chatEnabled = getArguments().getBoolean(KEY_CHAT_ACTIVE);
        }
        // Share groups come from this controller, which is set up with the stored VK user id.
        vkShareController = new VkShareController();
        vkShareController.setup(VkPrefs.getVkUserId(getActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overlay_watch, container, false);
        heartLayout = (HeartLayout) view.findViewById(R.id.heart_layout);
        // Binding must come first, because every step below uses the bound views.
        ButterKnife.bind(this, view);
        // setupChat creates chatAdapter, and setupViews creates peersAdapter; later event handlers
        // rely on both.
        resetCounters();
        setupChat();
        setChatOpened(chatEnabled);
        // Without chat, all three chat areas are hidden. This overrides what setChatOpened just
        // applied.
        if (!withChat) {
            etChat.setVisibility(View.INVISIBLE);
            llChatOpened.setVisibility(View.INVISIBLE);
            llChatInactive.setVisibility(View.INVISIBLE);
        }
        // A tap anywhere on the root view, like a tap on vFlipCamera, goes through a listener that
        // sends a like.
        view.setOnClickListener(WatchAvatarClickListener.create(this));
        vFlipCamera.setOnClickListener(WatchFlipCameraClickListener.create(this));
        setupInputListeners();
        setupChatInput();
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // chatAdapter is created in onCreateView, so it exists whenever the view has been built.
        chatAdapter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (chatAdapter != null) {
            chatAdapter.cancelRemoveTimers();
        }
        // Unregistering here stops server events from reaching this detached fragment. The timers
        // started in setupViews are not touched.
        QueryDispatcher.listeners.remove(streamListener);
        counterSubscription = null;
    }

    @OnClick(R.id.ivOpenPoll)
    public void onPollButtonClick() {
        rlPoll.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ivShare)
    public void onShareBtnClick() {
        // The dialog lists the controller's groups for this stream, and GroupsLoadCallback
        // receives its result.
        VKShareDialog dialog = VKShareDialog.newInstance(vkShareController.getGroups(), true, streamId);
        dialog.setListener(new GroupsLoadCallback(this));
        dialog.show(getFragmentManager(), "");
    }

    @OnClick(R.id.ivSend)
    public void sendMessage() {
        QueryDispatcher.instance.send(ClientSendMessageEvent.getMessageQuery(etChat.getText().toString()));
        // The local copy is queued at position getItemCount(), which is the end of the list, with
        // the user's stored name, photo and id. The same text is read from etChat twice, before
        // the field is cleared.
        chatAdapter.queueMessage(new ChatMessage(VkPrefs.getFullName(getActivity()), VkPrefs.getPhotoUrl(getActivity()), etChat.getText().toString(), AuthPrefs.getUserId(getContext()), 1), chatAdapter.getItemCount());
        // clear chat input
        etChat.setText("");
        // scroll to the newest message
        rvChat.scrollToPosition(chatAdapter.messages.size() - 1);
    }

}
