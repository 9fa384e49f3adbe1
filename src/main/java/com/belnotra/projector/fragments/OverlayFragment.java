/*
 * Runs the on-screen overlay for an active stream: chat list, peer strip, counters, poll panel,
 * filters panel, flash and snapshot buttons, share and stop. onAttach casts the activity to the
 * two callback interfaces and registers a StreamMessageListener with QueryDispatcher. onCreate
 * reads StreamSettings from the arguments, and onCreateView binds views, builds the chat, peer
 * list and filters, sends the first peers and stream-info queries and starts a three-hour
 * automatic stop. Helper listener and runnable classes in this package reach the private update
 * methods through the static entry points near the end. onDetach removes the dispatcher listener
 * and drops the activity reference.
 */
package com.belnotra.projector.fragments;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnotra.projector.adapters.ChatAdapter;
import com.belnotra.projector.adapters.SimpleUserAdapter;
import com.belnotra.projector.events.client.ClientGetStreamInfoEvent;
import com.belnotra.projector.events.client.ClientGetStreamPeersEvent;
import com.belnotra.projector.events.client.ClientReportStreamEvent;
import com.belnotra.projector.events.server.ServerGetPollEvent;
import com.belnotra.projector.events.server.ServerGetStreamPeersEvent;
import com.belnotra.projector.filters.Filter;
import com.belnotra.projector.filters.FilterCallback;
import com.belnotra.projector.filters.FilterLoader;
import com.belnotra.projector.filters.FiltersLayout;
import com.belnotra.projector.models.Peer;
import com.belnotra.projector.models.SimpleUser;
import com.belnotra.projector.models.StreamSettings;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.belnotra.projector.polls.Poll;
import com.belnotra.projector.polls.PollVariant;
import com.belnotra.projector.polls.views.PollPreview;
import com.belnotra.projector.polls.views.PollResultsView;
import com.belnotra.projector.polls.views.PollVariantButtonView;
import com.belnotra.projector.util.AuthPrefs;
import com.belnotra.projector.util.FeatureFlags;
import com.belnotra.projector.util.FeedColorAssigner;
import com.belnotra.projector.touch.RecyclerTouchListener;
import com.belnotra.projector.views.LoopingAnimationDrawable;
import com.belnotra.projector.vk.VKShareDialog;
import com.belnotra.projector.vk.VkShareController;
import com.gitonway.lee.niftynotification.lib.Effects;
import com.gitonway.lee.niftynotification.lib.NiftyNotificationView;
import com.zenvatix.android.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import github.chenupt.dragtoplayout.DragTopLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Timer;

import tyrantgit.widget.HeartLayout;

/**
 * FragmentListener is satisfied only by an empty onStateChanged.
 */
public class OverlayFragment extends Fragment implements FragmentListener {
    boolean withShare;

    @Bind(R.id.rvChat)
    RecyclerView rvChat;
    @Bind(R.id.tvPeersCounter)
    TextView tvPeersCounter;
    @Bind(R.id.tvLikeCounter)
    TextView tvLikeCounter;
    @Bind(R.id.vFlipCamera)
    View vFlipCamera;
    @Bind(R.id.ivFlash)
    ImageView ivFlash;
    @Bind(R.id.ivSnapshot)
    ImageView ivSnapshot;
    @Bind(R.id.ivSnapshotAnimation)
    ImageView ivSnapshotAnimation;
    @Bind(R.id.ivFilters)
    ImageView ivFilters;
    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout filtersPanel;
    @Bind(R.id.layoutFilters)
    FiltersLayout layoutFilters;

    @Bind(R.id.tvLocation)
    TextView tvLocation;
    @Bind(R.id.tvStreamName)
    TextView tvStreamName;
    @Bind(R.id.tvCloseChat)
    TextView tvCloseChat;
    @Bind(R.id.tvShare)
    TextView tvShare;
    @Bind(R.id.rvPeers)
    RecyclerView rvPeers;
    @Bind(R.id.tvNoPeers)
    TextView tvNoPeers;
    @Bind(R.id.ivCloseChat)
    ImageView ivCloseChat;
    @Bind(R.id.ivShare)
    ImageView ivShare;

    /**
     * The host activity, cast in onAttach; it is asked for the applied filter's label whenever the
     * filters panel closes.
     */
    FilterCallback filtersHost;
    private static final String ARG_STREAM_SETTINGS = "arg_stream_settings";

    /**
     * Kept so onDetach can remove the exact instance that onAttach added to the shared
     * QueryDispatcher.listeners collection.
     */
    ServerEventListener peersEventListener;
    ChatAdapter chatAdapter;
    SimpleUserAdapter peersAdapter;
    /**
     * The host activity, which receives stop, snapshot, chat and poll requests. It is set in
     * onAttach and nulled in onDetach, so every callback through it depends on the fragment being
     * attached.
     */
    OverlayCallbacks listener;
    @Bind(R.id.btnStop)
    Button btnStop;
    /**
     * Taken from settings in onCreate and used in every server query this fragment sends and in
     * the stop report.
     */
    int streamId;

    @Bind(R.id.drag)
    DragTopLayout panel;

    @Bind(R.id.llTotalViewers)
    LinearLayout llTotalViewers;
    @Bind(R.id.tvTotalCounter)
    TextView tvTotalCounter;

    @Bind(R.id.tvPollQuestion)
    TextView tvPollQuestion;
    @Bind(R.id.pollVariantButtons)
    PollVariantButtonView pollVariantButtons;
    @Bind(R.id.pollResultsView)
    PollResultsView pollResultsView;
    @Bind(R.id.tvVotesCounter)
    TextView tvVotesCounter;
    @Bind(R.id.ivOpenPoll)
    ImageView ivOpenPoll;
    @Bind(R.id.pollPreview)
    PollPreview pollPreview;
    @Bind(R.id.rlPoll)
    RelativeLayout rlPoll;
    /**
     * Looked up by hand in onCreateView, not through the binder.
     */
    private HeartLayout heartLayout;

    Poll poll;

    int peerCount = 0;
    int shownLikes = 0;

    String streamHash;
    String streamPreview = "";

    boolean chatVisible = true;

    /**
     * Created in startRefreshTimer; both it and the runnable are nulled on cancel, so a second
     * cancel does nothing.
     */
    Handler refreshHandler;
    Runnable refreshRunnable;

    private boolean flashDisabled = false;
    private boolean withChat;


    VkShareController shareController;

    @OnClick(R.id.ivShare)
    public void onShareBtnClick() {
        // The group list comes from the share controller that settings carried in onCreate.
        VKShareDialog fragment = VKShareDialog.newInstance(shareController.getGroups(), false, -1);
        fragment.setListener(new OverlayGroupsListener(this));
        fragment.show(getFragmentManager(), "");
    }

    /**
     * Package-level pair for the listener classes: disabled shows the pressed icon and ignores
     * taps, and enableShare restores both.
     */
    final void disableShare() {
        ivShare.setClickable(false);
        ivShare.setImageResource(R.drawable.ic_vk_sharing_pressed);
    }

    final void enableShare() {
        ivShare.setClickable(true);
        ivShare.setImageResource(R.drawable.ic_vk_sharing_not_pressed);
    }

    @OnClick(R.id.btnStop)
    public void stopStream() {
        // The automatic stop is cancelled first so the three-hour timer cannot start a second stop
        // after this one.
        cancelRefreshTimer();
        panel.closeTopView(true);
        // Reports the deduplicated peer count plus extraPeers, the current like and vote totals,
        // and the stream id to the activity.
        listener.stopStream(countUniquePeers(peerIds), likeCount, totalVotes, streamId);
    }

    /**
     * Lets package classes run the same stop path as the stop button.
     */
    final void onStopRequested() {
        stopStream();
    }

    int deviceType;
    StreamSettings settings;
    private String streamName;
    private boolean flashOn = false;

    @OnClick(R.id.ivFlash)
    public void onFlashing() {
        // Toggles the local flag and icon, then hands the new state to the activity's
        // setPollEnabled callback.
        flashOn = !flashOn;
        ivFlash.setImageResource(flashOn ? R.drawable.ic_highlight_on : R.drawable.ic_highlight_off);
        listener.setPollEnabled(flashOn);
    }

    @OnClick(R.id.ivOpenPoll)
    public void onPollButtonClick() {
        // Only visibility changes here; the poll's content is filled by loadPoll, setPollMode and
        // showPollResults.
        rlPoll.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ivClosePoll)
    public void onClosePollButtonClick() {
        rlPoll.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivSnapshot)
    public void onSnapshot() {
        // The button stays unclickable until showSnapshotSaved re-enables it, so a snapshot cannot
        // be requested again while one is pending.
        ivSnapshot.setClickable(false);
        ivSnapshotAnimation.setVisibility(View.VISIBLE);
        final LoopingAnimationDrawable snapshotAnimation = new SnapshotAnimationHandler(this, (AnimationDrawable) getResources().getDrawable(R.drawable.snapshot_anim));
        ivSnapshotAnimation.setBackground(snapshotAnimation);
        snapshotAnimation.start();
        listener.requestSnapshot();
    }

    final void requestSnapshotSave() {
        listener.hidePanel();
    }

    /**
     * A hidden panel opens collapsed; in any other state it is hidden, and the activity's current
     * filter label is selected again in the strip so it shows the applied filter.
     */
    @OnClick(R.id.ivFilters)
    public void onFiltersBtnClick() {
        if (filtersPanel.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
            filtersPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            String filterTitle = filtersHost.getLabel();
            filtersPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            layoutFilters.selectFilter(filterTitle);
        }
    }

    public int getPeerCount() {
        return countUniquePeers(peerIds);
    }

    ArrayList<Integer> peerIds = new ArrayList<>();

    /**
     * Repeated ids count once, then extraPeers is added. For example, peerIds [5, 7, 5] with
     * extraPeers 2 gives the set {5, 7}, so 2 + 2 = 4.
     */
    public int countUniquePeers(ArrayList<Integer> peerIds) {
        return new ArrayList<>(new HashSet<>(peerIds)).size() + extraPeers;
    }

    /**
     * Settings travel as a parcelable argument, which Android keeps with the fragment and restores
     * when it is recreated.
     */
    public static OverlayFragment newInstance(StreamSettings settings) {
        OverlayFragment fragment = new OverlayFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_STREAM_SETTINGS, settings);
        fragment.setArguments(args);
        return fragment;
    }

    public void setChatVisible(boolean chatVisible) {
        this.chatVisible = chatVisible;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Disabling also forces flash off and resets the icon, so enabling again starts from the off
     * state; the activity is not told of this reset.
     */
    public void setFlashDisabled(boolean flashDisabled) {
        this.flashDisabled = flashDisabled;
        if (flashDisabled) {
            ivFlash.setVisibility(View.GONE);
            flashOn = false;
            ivFlash.setImageResource(R.drawable.ic_highlight_off);
        } else {
            ivFlash.setVisibility(View.VISIBLE);
        }
    }

    public int getTotalVotes() {
        return totalVotes;
    }

    private String formatCountsText(int peerCount, int likesCount) {
        // Each count both picks the plural form and fills it, and the two parts are joined with a
        // comma. It needs an attached activity.
        return getActivity().getResources().getQuantityString(R.plurals.plural_all_peers, peerCount, peerCount) + ", " + getActivity().getResources().getQuantityString(R.plurals.plural_all_likes, likesCount, likesCount);
    }

    float lastPanelOffset = 0;

    // Reports whether the panel offset grew since the last known non-zero offset
    private void notifyPanelOffset(float offset) {
        // Traced: offsets 0 then 0.4 give false; 0.4 then 0.6 gives true; 0.6 then 0.2 gives
        // false. The stored offset is updated on every call, including when it is zero.
        boolean isChatEnabled = offset > lastPanelOffset;
        isChatEnabled = isChatEnabled && lastPanelOffset != 0;

        listener.setChatEnabled(isChatEnabled);

        lastPanelOffset = offset;
    }

    private void showUserDialog(View view, int position) {
        // position indexes the chat adapter's message list; the dialog tag is the author's user
        // id, and the clicked view is not used.
        UserDialogFragment.newInstance(chatAdapter.messages.get(position).getMessage())
                .show(getFragmentManager(), String.valueOf(chatAdapter.messages.get(position).getUserId()));
    }

    private void loadPoll(String json) {
        poll = ServerGetPollEvent.getEvent(json).getPoll();
        // Posting to rlPoll runs PollShowRunnable on the UI thread after poll has been set.
        rlPoll.post(new PollShowRunnable(this));
    }


    private void loadPeers(String data) {
        ArrayList<Peer> peers = ServerGetStreamPeersEvent.getPeersList(data);
        // The placeholder appears only when the server list is empty and the adapter holds no VK
        // peers. In every other case the adapter's users are replaced, even with an empty list.
        if (peers.size() == 0 && !peersAdapter.hasVkPeers()) {
            rvPeers.setVisibility(View.GONE);
            tvNoPeers.setVisibility(View.VISIBLE);
        } else {
            rvPeers.setVisibility(View.VISIBLE);
            tvNoPeers.setVisibility(View.GONE);
            ArrayList<SimpleUser> simplePeers = new ArrayList<>();
            for (Peer peer : peers) {
                simplePeers.add(peer.getSimpleUser());
            }

            peersAdapter.setUsers(simplePeers);
        }
    }

    int likeCount = 0;
    int totalVotes = 0;
    int extraPeers = 0;

    private void showPollResults(ArrayList<PollVariant> data) {
        // Results view, preview and counter all get the same list. For example, variants with
        // counts 3, 5 and 0 produce a vote text for 8.
        pollResultsView.setVariants(data);
        pollPreview.setVariants(data);
        tvVotesCounter.setText(getActivity().getResources().getQuantityString(R.plurals.plural_poll_results, countVotes(data), countVotes(data)));
    }

    /**
     * Sums every variant's count; an empty list gives 0.
     */
    private int countVotes(ArrayList<PollVariant> data) {
        int votesNum = 0;
        for (PollVariant variant : data) {
            votesNum += variant.getCount();
        }
        return votesNum;
    }

    private void showMessage(String message) {
        try {
            // The counters update runs on the UI thread. The catch also covers getActivity()
            // returning null once the fragment is detached.
            getActivity().runOnUiThread(new CountersUpdateRunnable(this, message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStateChanged(boolean visible) {
    }

    /**
     * Active mode shows results and preview, hides the vote buttons and places the counter below
     * the results; inactive mode does the reverse and places it below the buttons.
     */
    private void setPollMode(boolean pollActive) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        if (pollActive) {
            pollVariantButtons.setVisibility(View.GONE);
            pollResultsView.setVisibility(View.VISIBLE);
            pollPreview.setVisibility(View.VISIBLE);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.pollResultsView);
            ivOpenPoll.setImageResource(R.drawable.ic_poll_white);
        } else {
            pollVariantButtons.setVisibility(View.VISIBLE);
            pollResultsView.setVisibility(View.GONE);
            pollPreview.setVisibility(View.GONE);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.pollVariantButtons);
        }

        tvVotesCounter.setLayoutParams(layoutParams);
        // The margins are written into the params object that was just set on the counter.
        ViewGroup.MarginLayoutParams rlParams = (ViewGroup.MarginLayoutParams) tvVotesCounter.getLayoutParams();

        // Converts dp to pixels, rounding half up: at density 2.0, left is 30*2+0.5 = 60, top is
        // 20 and bottom is 12; at density 1.5 they are 45, 15 and 9.
        float scale = getResources().getDisplayMetrics().density;
        int dpRight = 0;
        int dpLeft = (int) (30 * scale + 0.5f);
        int dpTop = (int) (10 * scale + 0.5f);
        int dpBottom = (int) (6 * scale + 0.5f);

        rlParams.rightMargin = dpRight;
        rlParams.leftMargin = dpLeft;
        rlParams.topMargin = dpTop;
        rlParams.bottomMargin = dpBottom;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A failing cast for either interface is rethrown with the activity named in the message.
        try {
            listener = (OverlayCallbacks) activity;
            filtersHost = (FilterCallback) activity;
            deviceType = AuthPrefs.getUserId(activity);
            peersEventListener = new StreamMessageListener(this);
            QueryDispatcher.listeners.add(peersEventListener);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments settings and streamName stay null, yet setupViews and setupFilters
        // read them, so the fragment must be created through newInstance.
        if (getArguments() != null) {
            settings = (StreamSettings) getArguments().getParcelable(ARG_STREAM_SETTINGS);
            streamName = settings.getStreamName();
            withChat = settings.isWithChat();
            streamId = settings.getId();
            withShare = settings.isWithShare();
            shareController = settings.getVkShareController();
        }
    }

    private void setupChat() {
        rvChat.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity().getBaseContext());
        // Stacking from the end keeps the newest messages at the bottom and in view.
        llm.setStackFromEnd(true);
        rvChat.setLayoutManager(llm);

        rvChat.addOnItemTouchListener(new RecyclerTouchListener(getContext(), OverlayItemClickListener.create(this), OverlaySnapshotListener.create(this), OverlaySlideListener.create(this)));

        chatAdapter = new ChatAdapter(getActivity(), new OverlayChatListener(this));
        rvChat.setAdapter(chatAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overlay, container, false);

        heartLayout = (HeartLayout) view.findViewById(R.id.heart_layout);
        // Binding must come before the setup calls below, because all of them use bound fields.
        ButterKnife.bind(this, view);

        setupChat();

        setupViews();

        setupFilters();

        startRefreshTimer();

        view.setOnClickListener(new OverlayPanelEventAdapter(this));

        vFlipCamera.setOnClickListener(new OverlayPanelSlideAdapter(this));

        return view;
    }

    private void setupFilters() {
        if (FeatureFlags.areFiltersHidden()) {
            ivFilters.setVisibility(View.GONE);
        }
        // With touch disabled, only the filters button moves the panel; the feature flag hides
        // just the button, and the panel is still set up.
        filtersPanel.setOverlayed(true);
        filtersPanel.setTouchEnabled(false);
        filtersPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        layoutFilters.setListener(new OverlayFiltersListener(this));

        ArrayList<Filter> filters = FilterLoader.loadFilters(getActivity());
        ArrayList<Filter> themes = FilterLoader.loadThemes(getActivity());
        // The saved filter name and intensity are applied to the loaded lists before the strip
        // receives them.
        FilterLoader.applyFilterSelection(settings.getSelectedFilterName(), settings.getIntensity(), filters, themes);
        layoutFilters.setData(filters, themes);
    }


    private void setupViews() {
        // Names over 45 characters are cut: a 50-character name becomes its first 45 characters
        // plus "...", 48 in all.
        if (streamName.length() > 45) {
            tvStreamName.setText(streamName.substring(0, 45) + "...");
        } else {
            tvStreamName.setText(streamName);
        }
        rvPeers.setHasFixedSize(false);

        rvPeers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        peersAdapter = new SimpleUserAdapter(getActivity(), new ArrayList<SimpleUser>(), true);
        peersAdapter.setUserSelectListener(new UserInfoClickListener(this));
        rvPeers.setAdapter(peersAdapter);
        // The answers come back through the dispatcher listener registered in onAttach.
        QueryDispatcher.instance.send(ClientGetStreamPeersEvent.getStreamPeersQuery(streamId, 100, 0));
        QueryDispatcher.instance.send(ClientGetStreamInfoEvent.getStreamQuery(streamId));

        // Without chat, the close-chat icon turns grey and taps do nothing; with chat, it toggles
        // chat.
        if (!withChat) {
            ivCloseChat.setImageResource(R.drawable.ic_stop_grey);
            ivCloseChat.setClickable(false);
        } else {
            ivCloseChat.setOnClickListener(new ChatToggleClickListener(this));
        }

        panel.setTouchMode(false);
        panel.listener(new OverlayPanelStateListener(this));

        startPeersPolling();
        startLikesPolling();
    }

    // Stops the stream automatically after three hours
    private void startRefreshTimer() {
        // The delay is 3*60*60*1000 = 10,800,000 ms; the Handler uses the looper of the thread
        // that runs onCreateView.
        refreshRunnable = OverlayStopRunnable.create(this);
        refreshHandler = new Handler();
        refreshHandler.postDelayed(refreshRunnable, 3 * 60 * 60 * 1000);
    }

    /**
     * Called from both stopStream and onDestroy; the null check makes repeated calls harmless.
     */
    private void cancelRefreshTimer() {
        if (refreshHandler != null && refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
            refreshHandler = null;
            refreshRunnable = null;
        }
    }


    boolean snapshotTaken = false;

    public void showSnapshotSaved() {
        // Re-enables the button that onSnapshot disabled.
        ivSnapshot.setClickable(true);
        Toast.makeText(getActivity(), "Обложка трансляции сохранена", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        }
        // Both orientation branches are empty, so the panel refresh runs 170 ms after any
        // configuration change.
        uiHandler.postDelayed(OverlayPanelRefreshRunnable.create(this), 170);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps the automatic stop from firing after the fragment is destroyed.
        cancelRefreshTimer();
        chatAdapter.destroy();
    }

    public void hideOverlay() {
    }

    final void refreshPanel() {
        // Invalidates and requests layout; postInvalidate can also be called off the UI thread.
        panel.postInvalidate();
        panel.requestLayout();
    }

    void startPeersPolling() {
        // java.util.Timer runs its task on a background thread, first after 4000 ms and then every
        // 1000 ms; the task receives its own Timer.
        Timer statusbarTimer = new Timer();
        statusbarTimer.schedule(new PanelShowTimerTask(this, statusbarTimer), 1000 * 4, 1000);
    }

    void startLikesPolling() {
        Timer statusbarTimer = new Timer();
        // First run after 600 ms, then every 5000 ms, on a separate background Timer.
        statusbarTimer.schedule(new PanelHideTimerTask(this, statusbarTimer), 600, 5000);
    }

    final void showLikeHeart() {
        int[] androidColors;
        androidColors = new int[]{Color.rgb(255, 198, 60), Color.rgb(38, 212, 149), Color.rgb(119, 205, 249), Color.rgb(98, 90, 205), Color.rgb(239, 91, 91), Color.rgb(255, 143, 0), Color.rgb(30, 202, 224)};
        int red_res = R.drawable.ic_like_res;
        int white_res = R.drawable.ic_like_border_res;
        // Each heart gets one of the seven colors, picked at random.
        heartLayout.addHeart(FeedColorAssigner.pickRandomColor(androidColors), red_res, white_res);
        // Hearts are throttled, so they don't count likes: likeCount is the stream's like count
        // that the counters bring, which stopStream and getLikeCount report.
    }

    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper());

    long lastLikeUpdate = 0;

    // Lets at most one heart through every 140 ms
    protected void throttleLikeUpdate() {
        try {
            long timeNow = System.currentTimeMillis();
            // With lastLikeUpdate at 1000, a call at 1100 is dropped because 1100 is not above
            // 1140; a call at 1141 passes and becomes the new mark.
            if (timeNow > lastLikeUpdate + 140) {
                lastLikeUpdate = timeNow;
                getActivity().runOnUiThread(OverlayLikeHeartRunnable.create(this));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showComplaintSent() {
        // The report query is sent before the notification, which is anchored to the drag panel
        // and animates for 700 ms, then stays 1500 ms.
        QueryDispatcher.instance.send(ClientReportStreamEvent.getQuery(streamId));
        com.gitonway.lee.niftynotification.lib.Configuration iconConfig =
                new com.gitonway.lee.niftynotification.lib.Configuration.Builder()
                .setAnimDuration(700L)
                .setDispalyDuration(1500L)
                .setBackgroundColor("#5d90ed")
                .setTextColor("#ffffff")
                .setTextPadding(15)
                .setViewHeight(100)
                .setTextLines(1)
                .setTextGravity(Gravity.CENTER)
                .build();
        NiftyNotificationView.build(getActivity(), getResources().getString(R.string.complaint_sent), Effects.standard,
                R.id.drag, iconConfig).show();
    }

    // Entry points for the listener classes of this package
    static String formatCountsText(OverlayFragment fragment, int peerCount, int likesCount) {
        return fragment.formatCountsText(peerCount, likesCount);
    }

    static void notifyPanelOffset(OverlayFragment fragment, float offset) {
        fragment.notifyPanelOffset(offset);
    }

    static void showUserDialog(OverlayFragment fragment, View view, int position) {
        fragment.showUserDialog(view, position);
    }

    static void showMessage(OverlayFragment fragment, String message) {
        fragment.showMessage(message);
    }

    static void showPollResults(OverlayFragment fragment, ArrayList<PollVariant> data) {
        fragment.showPollResults(data);
    }

    static void loadPeers(OverlayFragment fragment, String data) {
        fragment.loadPeers(data);
    }

    static void setPollMode(OverlayFragment fragment, boolean pollActive) {
        fragment.setPollMode(pollActive);
    }

    static void loadPoll(OverlayFragment fragment, String json) {
        fragment.loadPoll(json);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the instance added in onAttach so the dispatcher stops delivering server events
        // to this fragment.
        QueryDispatcher.listeners.remove(peersEventListener);
        listener = null;
    }

}
