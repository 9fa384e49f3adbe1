/*
 * Shows a recorded stream's side content in step with video playback: chat messages and rotation
 * events held in time-ordered lists are released through index cursors as playback time advances,
 * while the seek bar and time labels follow the media controller. newInstance packs the stream
 * data into arguments, onCreate reads them, and onCreateView binds views, builds adapters and
 * sends queries through QueryDispatcher for peers, the author, the poll and the replay messages. A
 * ReplayMessageHandler is registered with QueryDispatcher.listeners in onAttach and removed in
 * onDetach; methods such as loadPoll and showPeers take raw event strings. onPlaybackTime drives
 * dispatch, and seekChat and seekTimedEvents reposition the cursors after a jump.
 */
package com.belnotra.projector.fragments;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnotra.projector.adapters.ChatAdapter;
import com.belnotra.projector.adapters.SimpleUserAdapter;
import com.belnotra.projector.events.client.ClientGetPollEvent;
import com.belnotra.projector.events.client.ClientGetStreamPeersEvent;
import com.belnotra.projector.events.client.ClientGetUserEvent;
import com.belnotra.projector.events.client.ClientReportStreamEvent;
import com.belnotra.projector.events.client.ClientSendLikeEvent;
import com.belnotra.projector.events.server.ServerGetPollEvent;
import com.belnotra.projector.events.server.ServerGetStreamPeersEvent;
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
import com.belnotra.projector.chat.RotationMessage;
import com.belnotra.projector.util.CompactNumberFormatter;
import com.belnotra.projector.util.RecyclerItemClickListener;
import com.belnotra.projector.util.TimeFormatter;
import com.belnotra.projector.util.VkPrefs;
import com.belnotra.projector.vk.VKShareDialog;
import com.belnotra.projector.vk.VkShareController;
import com.gitonway.lee.niftynotification.lib.Effects;
import com.gitonway.lee.niftynotification.lib.NiftyNotificationView;
import com.zenvatix.android.R;

import github.chenupt.dragtoplayout.DragTopLayout;

import it.moondroid.seekbarhint.library.SeekBarHint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.NavigableSet;
import java.util.TreeSet;

import tyrantgit.widget.HeartLayout;

public class ReplayFragment extends Fragment implements FragmentListener {

    private static final String ARG_USER_ID = "arg_userId";
    private static final java.lang.String ARG_STREAM_ID = "arg_streamId";
    private static final java.lang.String ARG_TITLE = "arg_title";
    private static final String ARG_PEERS = "arg_peers";
    private static final String ARG_LIKES = "arg_likes";
    private static final String ARG_START_TIME = "arg_start_time";
    private static final String ARG_LOCATION = "arg_location";
    private static final String ARG_HASH = "arg_hash";
    private static final String ARG_PREVIEW = "arg_preview";
    private static final String ARG_POLL = "arg_poll";
    /**
     * Read back into extraPeers in onCreate; the key string is used only to pair the put in
     * newInstance with that get.
     */
    private static final String ARG_VK_PEERS = "arg_preview_extra";

    HeartLayout heartLayout;

    @Bind(R.id.tvWatchCounter)
    TextView tvPeersCounter;
    @Bind(R.id.tvLikeCounter)
    TextView tvLikeCounter;
    @Bind(R.id.rvChat)
    RecyclerView rvChat;
    @Bind(R.id.tvStartTime)
    TextView tvStartTime;
    @Bind(R.id.tvEndTime)
    TextView tvEndTime;
    @Bind(R.id.sbSlider)
    SeekBarHint sbSlider;
    @Bind(R.id.ivOrientationLock)
    ImageView ivScreenLock;
    @Bind(R.id.likeView)
    View likeView;
    @Bind(R.id.tvLocation)
    TextView tvLocation;
    @Bind(R.id.tvStreamName)
    TextView tvStreamName;
    @Bind(R.id.tvUserName)
    TextView tvUserName;
    @Bind(R.id.ivAvatar)
    ImageView ivAvatar;
    @Bind(R.id.tvCloseChat)
    TextView tvCloseChat;
    @Bind(R.id.tvShare)
    TextView tvShare;
    @Bind(R.id.rvPeers)
    RecyclerView rvPeers;
    @Bind(R.id.tvNoPeers)
    TextView tvNoPeers;
    @Bind(R.id.ivComplaint)
    ImageView ivComplaint;
    @Bind(R.id.tvComplaint)
    TextView tvComplaint;
    @Bind(R.id.ivCloseChat)
    ImageView ivCloseChat;
    @Bind(R.id.ivShare)
    ImageView ivShare;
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
     * Every value from here to preview keeps its default when the fragment has no arguments, since
     * onCreate reads them only if the bundle is not null.
     */
    private String hash;
    int userId = 0;
    int streamId = 0;
    private int likes = 0;
    private int peers = 0;
    /**
     * Running like total shown on tvLikeCounter; updateCounters resets it to likes, and each
     * sendLike adds one.
     */
    int likeCount = 0;
    /**
     * incrementLikes compares likeCount against this value before updating the like counter text.
     */
    int shownLikes = 0;
    long startTime = 0;
    /**
     * When true, rotation events are still consumed by dispatchTimedEvents but not passed to
     * messageListener.
     */
    private boolean locked = false;
    private int pollId = 0;
    private String title = "";
    private String preview = "";

    MediaController.MediaPlayerControl mediaController;

    private String location;
    ServerEventListener fragmentListener;
    SimpleUserAdapter peersAdapter;
    HashMap<String, SimpleUser> usersById = new HashMap<>();
    int extraPeers;
    ArrayList<ChatMessage> messages = new ArrayList<>();
    /**
     * Index of the next chat message to dispatch; messages before it count as already played, and
     * it can equal messages.size() when everything is played.
     */
    private int chatIndex = 0;
    private int timedEventIndex = 0;

    /**
     * Sorted times used only by seekChat to find the next time after a seek; seekChat relies on
     * each of these times also occurring in messages.
     */
    NavigableSet<Long> messageTimes = new TreeSet<>();
    NavigableSet<Long> eventTimes = new TreeSet<>();
    ArrayList<RotationMessage> timedEvents = new ArrayList<>();
    ChatAdapter chatAdapter;
    boolean paused = false;
    boolean chatEnabled = true;
    public ReplayStateListener messageListener;
    Poll poll;

    /**
     * Time in milliseconds of the last UI refresh started by throttledUpdate, used to space
     * refreshes at least 120 ms apart.
     */
    long lastUiUpdate = 0;
    VkShareController vkShareController;

    /**
     * vkPeers is read back as extraPeers, which the peers counter adds to peers.
     */
    public static ReplayFragment newInstance(final int userId, final int streamId, String title,
                                             final int peers, final int vkPeers, final int likes, final long startTimeMillis,
                                             final String location, final String hash, final String preview, final int pollId) {
        ReplayFragment fragment = new ReplayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_LIKES, likes);
        args.putInt(ARG_PEERS, peers);
        args.putInt(ARG_USER_ID, userId);
        args.putInt(ARG_STREAM_ID, streamId);
        args.putLong(ARG_START_TIME,startTimeMillis);
        args.putString(ARG_LOCATION, location);
        args.putString(ARG_HASH, hash);
        args.putString(ARG_PREVIEW, preview);
        args.putInt(ARG_POLL, pollId);
        args.putInt(ARG_VK_PEERS, vkPeers);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Toggles the lock. On unlock, locked is already false when replayLastEvent runs, so the most
     * recently dispatched rotation is applied again, bringing the screen back in line with
     * playback.
     */
    @OnClick(R.id.ivOrientationLock)
    public void lockOrientation() {
        locked = !locked;
        if (!locked) {
            replayLastEvent();
            ivScreenLock.setImageResource(R.drawable.ic_screen_lock_transparent);
        } else {
            ivScreenLock.setImageResource(R.drawable.ic_screen_lock);
        }
    }

    @OnClick(R.id.ivClosePoll)
    public void onClosePollButtonClick() {
        rlPoll.setVisibility(View.GONE);
    }

    /**
     * Parses the raw event and stores the poll, then posts PollShowTask to rlPoll, which queues it
     * on the UI thread rather than running it in the caller's thread.
     */
    void loadPoll(final String event) {
        ServerGetPollEvent ev = ServerGetPollEvent.getEvent(event);
        poll = ev.getPoll();
        rlPoll.post(new PollShowTask(this));
    }

    @OnClick(R.id.ivOpenPoll)
    public void onPollButtonClick() {
        rlPoll.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStateChanged(boolean isVisible) {
    }

    public boolean isPaused() {
        return paused;
    }

    public void setMediaController(final MediaController.MediaPlayerControl mediaController) {
        this.mediaController = mediaController;
    }

    public void setMessageListener(ReplayStateListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * The vote total picks the plural form and is also the number formatted into it; for example
     * variants with counts 3 and 2 give 5 in both places.
     */
    void showPollResults(final ArrayList<PollVariant> pollVariants) {
        pollResultsView.setVariants(pollVariants);
        pollPreview.setVariants(pollVariants);
        tvVotesCounter.setText(getString(R.string.poll_finished) + " " + getActivity().getResources().getQuantityString(R.plurals.plural_poll_results, countVotes(pollVariants), countVotes(pollVariants)));
    }

    /**
     * Builds fresh layout params so tvVotesCounter sits below whichever of the results view or the
     * variant buttons is visible; the old BELOW rule is dropped because the params are replaced,
     * not edited.
     */
    void setPollResultsVisible(boolean showResults) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (showResults) {
            pollVariantButtons.setVisibility(View.GONE);
            pollResultsView.setVisibility(View.VISIBLE);
            pollPreview.setVisibility(View.VISIBLE);
            params.addRule(RelativeLayout.BELOW, R.id.pollResultsView);
            ivOpenPoll.setImageResource(R.drawable.ic_poll_white);
        } else {
            pollVariantButtons.setVisibility(View.VISIBLE);
            pollResultsView.setVisibility(View.GONE);
            pollPreview.setVisibility(View.GONE);
            params.addRule(RelativeLayout.BELOW, R.id.pollVariantButtons);
        }
        tvVotesCounter.setLayoutParams(params);
        // After setLayoutParams this is the same object created above, so the margins written next
        // go onto the params now in use. With density 2.0, left is 60 px, top 20 px and bottom 12
        // px; the added 0.5 rounds to the nearest pixel.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) tvVotesCounter.getLayoutParams();
        // margins are given in dp and rounded to pixels
        float density = getResources().getDisplayMetrics().density;
        marginParams.rightMargin = 0;
        marginParams.leftMargin = (int) (30.0f * density + 0.5f);
        marginParams.topMargin = (int) (10.0f * density + 0.5f);
        marginParams.bottomMargin = (int) (density * 6.0f + 0.5f);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            // The handler is created per attach and kept in fragmentListener so onDetach can
            // remove the same instance from the shared QueryDispatcher.listeners.
            fragmentListener = new ReplayMessageHandler(this);
            QueryDispatcher.listeners.add(fragmentListener);
        } catch (ClassCastException ex) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Sums getCount over all variants; an empty list gives 0.
     */
    private int countVotes(final ArrayList<PollVariant> pollVariants) {
        int votes = 0;
        for (PollVariant pollVariant : pollVariants) {
            votes += pollVariant.getCount();
        }
        return votes;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
        // Only landscape and portrait change visibility; any other orientation value leaves
        // llTotalViewers as it was.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            llTotalViewers.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            llTotalViewers.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getInt(ARG_USER_ID);
            streamId = getArguments().getInt(ARG_STREAM_ID);
            title = getArguments().getString(ARG_TITLE);
            peers = getArguments().getInt(ARG_PEERS);
            likes = getArguments().getInt(ARG_LIKES);
            startTime = getArguments().getLong(ARG_START_TIME);
            location = getArguments().getString(ARG_LOCATION);
            hash = getArguments().getString(ARG_HASH);
            preview = getArguments().getString(ARG_PREVIEW);
            pollId = getArguments().getInt(ARG_POLL);
            extraPeers = getArguments().getInt(ARG_VK_PEERS);
        }
        vkShareController = new VkShareController();
        // The share controller is set up here, before any view exists, with the VK user id stored
        // in preferences; onShareBtnClick later reads its groups.
        vkShareController.setup(VkPrefs.getVkUserId(getActivity()));

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_replay, container, false);
        // Binding must come first, because setupViews and every later step read the bound fields.
        ButterKnife.bind(this, view);
        setupViews();
        // Runs after setupViews because it can call peersAdapter, which setupViews creates.
        updateCounters();
        heartLayout = (HeartLayout) view.findViewById(R.id.heart_layout);
        view.setOnClickListener(new ReplayViewClickListener(this));
        setupChat();
        setupSeekBar();
        if (location != null) {
            tvLocation.setText(location);
        } else {
            tvLocation.setVisibility(View.GONE);
        }
        // A poll id of 0 or below means no poll, so the poll button is hidden and no poll query is
        // sent.
        if (pollId > 0) {
            QueryDispatcher.instance.send(ClientGetPollEvent.getPollQuery(pollId));
        } else {
            ivOpenPoll.setVisibility(View.GONE);
        }
        // Builds the request by string concatenation; with streamId 42 the body holds
        // "streamId":42 as a bare number, so streamId must be a plain int value.
        String replayMessagesQuery = "{\"event\":\"getReplayMessages\", " +
                "\"body\" : {  " +
                "\"streamId\":" + streamId + "" +
                "  }" +
                "}";
        QueryDispatcher.instance.send(replayMessagesQuery);
        return view;
    }

    public void setupViews() {
        // Long titles are cut to 30 characters plus an ellipsis; a 35 character title shows its
        // first 30 characters followed by three dots, 33 in all.
        if (title.length() > 30) {
            tvStreamName.setText(title.substring(0, 30) + "...");
        } else {
            tvStreamName.setText(title);
        }

        // Applies the same landscape rule as onConfigurationChanged for the orientation the
        // fragment starts in.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            llTotalViewers.setVisibility(View.GONE);
        }
        rvPeers.setHasFixedSize(false);
        rvPeers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        peersAdapter =
                new SimpleUserAdapter(getActivity(), new ArrayList<SimpleUser>(), true);
        peersAdapter.setUserSelectListener(new ReplayUserClickListener(this));
        ivAvatar.setOnClickListener(new ReplayUserInfoClickListener(this));
        rvPeers.setAdapter(peersAdapter);
        // The peers adapter starts empty; showPeers fills it once the peers reply is parsed.
        QueryDispatcher.instance.send(ClientGetStreamPeersEvent.getStreamPeersQuery(streamId, 100, 0));
        QueryDispatcher.instance.send(ClientGetUserEvent.getUserQuery(userId));
        ivCloseChat.setOnClickListener(new ReplayChatToggleClickListener(this));
        panel.setTouchMode(false);
        panel.listener(new ReplayPanelListener(this));
    }

    protected void setupSeekBar() {
        // A range of 1000 makes each step a tenth of a percent, matching the scaling in
        // updateProgress for both the primary and secondary progress.
        sbSlider.setMax(1000);
        sbSlider.setOnSeekBarChangeListener(new ReplaySeekBarListener(this));
        sbSlider.setOnProgressChangeListener(new ReplaySeekHintProvider(this));
    }


    /**
     * Moves chatIndex to the first message later than seek. An empty list leaves it unchanged.
     * Example: with times {1000, 2000, 2000, 3000} and seek 2500, higher gives 3000, and the
     * message at 3000, index 3, is next.
     */
    final void seekChat(long seek) {
        if (messages.size() == 0) {
            return;
        }
        if (seek > messages.get(messages.size() - 1).getMessageTime()) {
            chatIndex = messages.size();
        } else {
            Long next = messageTimes.higher(seek);
            if (next != null) {
                chatIndex = 0;
                while (messages.get(chatIndex).getMessageTime() < next) {
                    chatIndex++;
                }
            }
        }
    }

    /**
     * Same cursor logic as seekChat applied to timedEvents and eventTimes. With times {1000, 4000}
     * and seek 2000, higher gives 4000, so the index becomes 1. If seek equals the last time
     * exactly, higher returns null and the index keeps its previous value.
     */
    void seekTimedEvents(long seek) {
        if (timedEvents.size() == 0) {
            return;
        }
        if (seek > timedEvents.get(timedEvents.size() - 1).getTime()) {
            timedEventIndex = timedEvents.size();
        } else {
            Long next = eventTimes.higher(seek);
            if (next != null) {
                timedEventIndex = 0;
                while (timedEvents.get(timedEventIndex).getTime() < next) {
                    timedEventIndex++;
                }
            }
        }
    }

    /**
     * Delivers every event whose time is at or before playbackTime, recursing once per event. With
     * times {1000, 2000, 5000}, index 0 and playback 2500, two events go out and the index ends at
     * 2. The index advances even when locked or when the listener throws, so an event is never
     * delivered twice by this method.
     */
    private void dispatchTimedEvents(long playbackTime) {
        if (timedEvents.size() <= 0 || timedEventIndex >= timedEvents.size()) {
            return;
        }
        RotationMessage message = timedEvents.get(timedEventIndex);
        if (message.getTime() <= playbackTime) {
            try {
                if (!locked) {
                    this.messageListener.onRotate(message.isLandscape(), message.getRotation());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            timedEventIndex++;
            dispatchTimedEvents(playbackTime);
        }
    }

    /**
     * Works like dispatchTimedEvents over the chat list. A message of type 9 is not shown in the
     * chat and instead forces a like refresh. When chatEnabled is false, other messages are
     * skipped but still counted as played, so re-enabling the chat does not bring them back.
     */
    protected void dispatchChatMessages(long playbackTime) {
        if (messages.size() <= 0 || chatIndex >= messages.size()) {
            return;
        }

        ChatMessage message = messages.get(chatIndex);

        if (message.getMessageTime() <= playbackTime) {
            try {
                if (message.getMessageType() == 9) {
                    throttledUpdate(true);
                } else if (chatEnabled) {
                    chatAdapter.queueMessage(message, chatAdapter.getItemCount());
                    // Keeps the newest queued message in view after each addition.
                    rvChat.scrollToPosition(chatAdapter.messages.size() - 1);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            chatIndex++;
            dispatchChatMessages(playbackTime);
        }
    }

    final void sendLike() {
        final String likeQuery = ClientSendLikeEvent.getQuery(1);
        QueryDispatcher.instance.send(likeQuery);
        incrementLikes();
    }

    /**
     * The text is written only when likeCount exceeds shownLikes; otherwise the count changes
     * without touching the label.
     */
    private void incrementLikes() {
        likeCount++;
        if (likeCount > shownLikes) {
            tvLikeCounter.setText(String.valueOf(likeCount));
        }
    }

    /**
     * Refreshes at most once every 120 ms unless forced. With lastUiUpdate at 1000, a call at 1100
     * is skipped and one at 1121 runs; a forced call always runs and resets the timer.
     */
    protected void throttledUpdate(boolean force) {
        long current = System.currentTimeMillis();

        if (current - lastUiUpdate > 120 || force) {
            lastUiUpdate = current;
            getActivity().runOnUiThread(new LikeColorsTask(this));
        }
    }

    /**
     * The shown viewer count is peers plus extraPeers; for example 7 and 3 show 10, and 10 also
     * selects the plural form of the total label. likeCount is reset to the argument value,
     * discarding earlier local increments.
     */
    void updateCounters() {
        CompactNumberFormatter fmt = new CompactNumberFormatter(getActivity().getBaseContext());
        tvPeersCounter.setText(fmt.formatCompactCount(peers + extraPeers));
        if (extraPeers > 0) {
            peersAdapter.setVkPeersCount(extraPeers);
            if (!peersAdapter.hasVkPeers()) {
                peersAdapter.enableVkPeers(true);
            }
        }
        tvTotalCounter.setText(getResources().
                getQuantityString(R.plurals.plural_all_peers, peers + extraPeers, peers + extraPeers));
        tvLikeCounter.setText(String.valueOf(likes));
        likeCount = likes;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns 0 when there is no controller or when paused, without touching the views. Otherwise,
     * with position 30000 and duration 120000, progress is 250 of 1000; a buffer of 40 percent
     * gives secondary progress 400. A duration of 0 skips the primary progress so no division by
     * zero happens.
     */
    final int updateProgress() {
        int position = 0;
        int duration;

        if (mediaController != null && !paused) {
            position = mediaController.getCurrentPosition();
            duration = mediaController.getDuration();
            if (sbSlider != null) {
                if (duration > 0) {
                    // use long to avoid overflow
                    long pos = 1000L * position / duration;
                    sbSlider.setProgress((int) pos);
                }
                int percent = mediaController.getBufferPercentage();
                sbSlider.setSecondaryProgress(percent * 10);
            }

            if (tvEndTime != null) {
                tvEndTime.setText(TimeFormatter.formatDuration(duration));
            }

            if (tvStartTime != null) {
                tvStartTime.setText(TimeFormatter.formatDuration(position));
            }
        }

        return position;

    }

    private void setupChat() {
        rvChat.setHasFixedSize(true);
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(getActivity().getBaseContext());
        // Stacking from the end keeps the list anchored at the bottom, where new messages are
        // added.
        horizontalLayoutManagaer.setStackFromEnd(true);
        rvChat.setLayoutManager(horizontalLayoutManagaer);
        rvChat.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
        rvChat.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(),
                        new ReplayChatClickListener(this),
                        new ReplayRefreshListener(this),
                        new ReplayRetryListener(this)
                )
        );
        chatAdapter = new ChatAdapter(getActivity(), new ReplayChatListener(this));
        rvChat.setAdapter(chatAdapter);

    }

    /**
     * Sends the report for this stream and, without waiting for a reply, shows a one-line notice
     * inside the view with id drag, animating for 700 ms and staying for 1500 ms.
     */
    public void reportComplaint() {
        String s = ClientReportStreamEvent.getQuery(streamId);
        QueryDispatcher.instance.send(s);
        com.gitonway.lee.niftynotification.lib.Configuration style =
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
                R.id.drag, style).show();
    }


    @OnClick(R.id.likeView)
    public void onLikeViewClick() {
        sendLike();
    }

    /**
     * Both this and enableShare set the same image, so only clickability tells the two states
     * apart.
     */
    final void disableShare() {
        ivShare.setClickable(false);
        ivShare.setImageResource(R.drawable.ic_share_stream_card);
    }

    final void enableShare() {
        ivShare.setClickable(true);
        ivShare.setImageResource(R.drawable.ic_share_stream_card);
    }

    /**
     * CountersUpdateTask is run on the UI thread, so this can be called from any thread while an
     * activity is attached.
     */
    private void showStatus(final String message) {
        CountersUpdateTask task = new CountersUpdateTask(this, message);
        getActivity().runOnUiThread(task);
    }

    /**
     * The local list shadows the peers field, so the viewer count used by updateCounters is
     * unchanged here. An empty reply hides the list and shows the no-peers label instead.
     */
    void showPeers(String s) {
        ArrayList<Peer> peers = ServerGetStreamPeersEvent.getPeersList(s);
        if (peers.size() == 0) {
            rvPeers.setVisibility(View.GONE);
            tvNoPeers.setVisibility(View.VISIBLE);
        } else {
            rvPeers.setVisibility(View.VISIBLE);
            tvNoPeers.setVisibility(View.GONE);
            ArrayList<SimpleUser> users = new ArrayList<>();
            for (Peer peer : peers) {
                users.add(peer.getSimpleUser());
            }
            peersAdapter.setUsers(users);
        }
    }


    /**
     * Re-sends the last rotation already dispatched, found at index minus one. Nothing happens
     * before any event has been dispatched or while locked; the size check keeps index minus one
     * inside the list.
     */
    final void replayLastEvent() {
        if (timedEventIndex <= 0 || locked) return;
        if (timedEventIndex <= timedEvents.size()) {
            RotationMessage message = timedEvents.get(timedEventIndex - 1);
            messageListener.onRotate(message.isLandscape(), message.getRotation());
        }
    }

    @Override
    public void onDestroy() {
        // The adapter exists only if onCreateView ran, hence the null check.
        if (chatAdapter != null) {
            chatAdapter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Removes the same handler instance added in onAttach, so the shared dispatcher no longer
        // calls into this fragment.
        QueryDispatcher.listeners.remove(fragmentListener);
        super.onDetach();
    }

    /**
     * Reports the landscape flag of the earliest timed event, or false when there are no events.
     */
    public boolean hasFirstEventFlag() {
        if (timedEvents.size() > 0) return timedEvents.get(0).isLandscape();
        return false;
    }

    /**
     * Returns the rotation of the earliest timed event, or 0 when there are no events.
     */
    public int getFirstEventValue() {
        if (timedEvents.size() > 0) return timedEvents.get(0).getRotation();
        return 0;
    }

    @OnClick(R.id.ivShare)
    public void onShareBtnClick() {
        // The dialog gets the groups currently held by the controller set up in onCreate and the
        // id of this stream.
        VKShareDialog vkShareDialog = VKShareDialog.newInstance(vkShareController.getGroups(), true, streamId);
        vkShareDialog.setListener(new VkGroupsLoadListener(this));
        vkShareDialog.show(getFragmentManager(), "");
    }

    /**
     * Entry point for playback time. Cursors only move forward here, so times should not decrease
     * between calls; after a backward jump, seekChat and seekTimedEvents must reset the cursors
     * first, or earlier items are not played again. Rotation events go out before chat messages
     * for the same time.
     */
    public void onPlaybackTime(long playbackTime) {
        dispatchTimedEvents(playbackTime);
        dispatchChatMessages(playbackTime);
        updateProgress();
    }
}
