/*
 * Shows a list of feeds in a RecyclerView, with live feeds (status 1) and replays in separate
 * visual groups. The adapter keeps its own copy of the feeds, counts live and non-live entries,
 * and inserts null placeholder rows when a group is empty. getItemViewType uses those counts and
 * the row position to pick a first, middle, last or single layout. onCreateViewHolder inflates
 * that layout, and onBindViewHolder fills it from the Feed. A Timer started in the constructor
 * runs FeedRefreshTask every ten seconds until clearFeeds cancels it.
 */
package com.belnotra.projector.adapters;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.models.Feed;
import com.belnotra.projector.util.CompactNumberFormatter;
import com.belnotra.projector.util.NameUtils;
import com.belnotra.projector.util.TimeAgo;
import com.belnotra.projector.util.TimeFormatter;
import com.zenvatix.android.R;

import java.util.ArrayList;
import java.util.Timer;

public class RecyclerFeedAdapter extends FeedListAdapter
{
	/**
	 * View type codes, shared by getItemViewType and onCreateViewHolder; each maps to one layout.
	 */
	private static final int VIEW_TYPE_SECTION = 0;
	private static final int VIEW_TYPE_REPLAY_SINGLE = 1;
	private static final int VIEW_TYPE_REPLAY_FIRST = 2;
	private static final int VIEW_TYPE_REPLAY_LAST = 3;
	private static final int VIEW_TYPE_REPLAY_MIDDLE = 4;
	private static final int VIEW_TYPE_LIVE_SINGLE = 5;
	private static final int VIEW_TYPE_LIVE_FIRST = 6;
	private static final int VIEW_TYPE_LIVE_LAST = 7;
	private static final int VIEW_TYPE_LIVE_MIDDLE = 8;

	Context context;

	/**
	 * Holds the adapter's own copy of the caller's feeds plus any null placeholder rows; every
	 * position refers to an index in this list.
	 */
	public ArrayList<Feed> feeds = new ArrayList<Feed>();
	/**
	 * Set by countFeedStatuses; replayCount counts every feed whose status is not 1, not only
	 * status 3.
	 */
	private int liveCount = 0;
	private int replayCount;
	/**
	 * Refresh tasks parameters
	 */
	public static final int REFRESH_PERIOD_MS = 10000;
	/**
	 * Created in startRefreshTimer; clearFeeds cancels it and sets it back to null.
	 */
	Timer refreshTimer;
	/**
	 * Holds the animation most recently started by a live row bind; each bind overwrites it.
	 */
	AnimationDrawable liveAnimation;

	PositionSelectListener listener;
	/**
	 * Index of the first placeholder row; getItemViewType and the section branch of
	 * onBindViewHolder compare positions against it.
	 */
	int sectionPosition = 0;

	/**
	 * Chooses whether replay rows show their start time or keep that space blank.
	 */
	private boolean showStreamTime;

	/**
	 * Copies the caller's list rather than keeping it, so later changes to that list do not reach
	 * the adapter.
	 */
	public RecyclerFeedAdapter(Context context, ArrayList<Feed> feeds, boolean showStreamTime, PositionSelectListener listener)
	{
		this.context = context;
		this.feeds.addAll(feeds);
		this.showStreamTime = showStreamTime;
		this.listener = listener;
		// An empty starting list skips counting and placeholders, so the adapter starts with zero
		// rows, unlike setFeeds, which adds two section rows for an empty list.
		if (feeds.size() != 0) {
			countFeedStatuses();
			addPlaceholders();
		}
		startRefreshTimer();
	}

	private void startRefreshTimer()
	{
		refreshTimer = new Timer();
		// The first run comes after one period and then repeats every 10000 ms on the Timer's
		// background thread.
		refreshTimer.schedule(new FeedRefreshTask(this), REFRESH_PERIOD_MS, REFRESH_PERIOD_MS);
	}

	/**
	 * Must run before addPlaceholders and getItemViewType, because both read the counts.
	 */
	private void countFeedStatuses()
	{
		liveCount = 0;
		replayCount = 0;
		for (Feed feed: feeds) {
			if (feed.getStatus() == 1) liveCount++;
			else replayCount++;
		}
	}

	// null entries stand for the "no streams" section rows
	private void addPlaceholders()
	{
		// Both groups present: nothing is inserted. Live feeds but no replays: also nothing is
		// inserted, so no "no replays" row appears.
		if (liveCount > 0 && replayCount > 0) {

		} else if (liveCount == 0 && replayCount > 0) {
			// Only replays: one placeholder goes in front, at index 0, so the first replay moves
			// to index 1.
			feeds.add(sectionPosition, null);
		} else {
			if (liveCount == 0 && replayCount == 0) {
				// Nothing at all: two placeholders at indices 0 and 1, one for each empty group.
				feeds.add(sectionPosition, null);
				feeds.add(sectionPosition + 1, null);
			}
		}
	}

	/**
	 * Holds the views of a replay row; ButterKnife fills the bound fields from itemView.
	 */
	class ReplayViewHolder extends RecyclerView.ViewHolder
	{
		@Bind(R.id.ivStreamPreview) ImageView ivStreamPreview;
		@Bind(R.id.ivPreviewColor) ImageView ivPreviewColor;
		@Bind(R.id.tvStreamName) TextView tvStreamName;
		@Bind(R.id.tvFollowers) TextView tvFollowers;
		@Bind(R.id.tvLikeStream) TextView tvLikeStream;
		@Bind(R.id.tvUserName) TextView tvUserName;
		@Bind(R.id.tvStreamTime) TextView tvStreamTime;
		@Bind(R.id.tvLocation) TextView tvLocation;
		@Bind(R.id.tvStreamLength) TextView tvStreamLength;

		public ReplayViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Holds the views of a live row, including the avatar and the animated indicator.
	 */
	class LiveViewHolder extends RecyclerView.ViewHolder
	{
		@Bind(R.id.ivStreamPreview) ImageView ivStreamPreview;
		@Bind(R.id.ivUserAvatar) ImageView ivUserAvatar;
		@Bind(R.id.tvStreamName) TextView tvStreamName;
		@Bind(R.id.tvFollowers) TextView tvFollowers;
		@Bind(R.id.tvLikeStream) TextView tvLikeStream;
		@Bind(R.id.tvUserName) TextView tvUserName;
		@Bind(R.id.tvLocation) TextView tvLocation;
		@Bind(R.id.ivAnimation) ImageView ivAnimation;

		public LiveViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Holds the views of a placeholder row: a message and a button.
	 */
	class SectionViewHolder extends RecyclerView.ViewHolder
	{
		@Bind(R.id.tvNoStreams) TextView tvNoStreams;
		@Bind(R.id.btnGoTo) Button btnGoTo;

		public SectionViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	@Override
	public int getItemCount()
	{
		return feeds.size();
	}

	/**
	 * Picks the branch by holder class, which onCreateViewHolder chose from getItemViewType.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof LiveViewHolder) {
			CompactNumberFormatter numberFormatter = new CompactNumberFormatter(context);
			Feed feed = feeds.get(position);

			// Titles over 20 characters keep 19 characters plus "..."; for example, a 25-character
			// title shows as 22.
			if (feed.getTitle().length() > 20) {
				((LiveViewHolder)holder).tvStreamName.setText(feed.getTitle().substring(0,19) + "...");
			} else {
				((LiveViewHolder)holder).tvStreamName.setText(feed.getTitle());
			}

			((LiveViewHolder)holder).tvFollowers.setText(String.valueOf(feed.getAllPeers()));
			((LiveViewHolder)holder).tvLikeStream.setText(String.valueOf(feed.getLikesCnt()));

			((LiveViewHolder)holder).tvUserName.setText(feed.getFullUserName());

			String location = NameUtils.joinNames(feed.getCity(), feed.getCountry());

			// A null location hides the field with GONE, which frees its space in the layout.
			if (location != null) {
				((LiveViewHolder)holder).tvLocation.setVisibility(View.VISIBLE);
				if (location.length() > 30) {
					((LiveViewHolder)holder).tvLocation.setText(location.substring(0, 30) + "...");
				} else {
						((LiveViewHolder)holder).tvLocation.setText(location);
				}
			} else {
				((LiveViewHolder)holder).tvLocation.setVisibility(View.GONE);
			}

			((LiveViewHolder)holder).ivAnimation.setVisibility(View.VISIBLE);
			((LiveViewHolder)holder).ivAnimation.setBackgroundResource(R.drawable.res_animation);
			// The animation drawable is read back from the background just set, then started for
			// each bound live row.
			liveAnimation = (AnimationDrawable) ((LiveViewHolder)holder).ivAnimation.getBackground();
			liveAnimation.start();

			Transformation cornersTransformAvatar =  new RoundedTransformationBuilder().oval(true).build();
			// Only corners 0 and 1 get a 5dp radius.
			Transformation cornersTransformPreview =  new RoundedTransformationBuilder().cornerRadiusDp(0, 5f).cornerRadiusDp(1, 5f).build();
			String previewUrl = feed.getPreview();
			// NO_CACHE on both the memory and network policies makes each bind fetch the live
			// preview again instead of reusing a cached image.
			Picasso.with(context).load(previewUrl)
					.fit().centerCrop()
					.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0])
					.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0])
					.transform(cornersTransformPreview)
					.placeholder(R.drawable.empty_stream_bg)
					.into(((LiveViewHolder)holder).ivStreamPreview, new EmptyCallbackListener(this));

			((LiveViewHolder)holder).ivStreamPreview.setAlpha(0.75f);
			Picasso.with(context).load(feed.getAvatar())
					.centerCrop().fit().transform(cornersTransformAvatar)
					.into(((LiveViewHolder)holder).ivUserAvatar);

		} else if (holder instanceof ReplayViewHolder) {
			Feed feed = feeds.get(position);

			// Replay titles over 40 characters keep only 35 plus "...", so a 41-character title
			// shows as 38.
			if (feed.getTitle().length() > 40) {
				((ReplayViewHolder)holder).tvStreamName.setText(feed.getTitle().substring(0,35) + "...");
			} else {
				((ReplayViewHolder)holder).tvStreamName.setText(feed.getTitle());
			}

			((ReplayViewHolder)holder).tvFollowers.setText(String.valueOf(feed.getPeersCnt()));
			((ReplayViewHolder)holder).tvLikeStream.setText(String.valueOf(feed.getLikesCnt()));

			String fullName = feed.getFullUserName();
			// Names of 22 or more characters become 19 plus "..."; names of 20 or 21 characters
			// show in full.
			if (fullName.length() > 21) {
				((ReplayViewHolder)holder).tvUserName.setText(fullName.substring(0,19) + "...");
			} else {
				((ReplayViewHolder)holder).tvUserName.setText(feed.getFullUserName());
			}

			((ReplayViewHolder)holder).tvStreamTime.setText(TimeAgo.getTimeAgo(context, feed.getStartTime()));
			// INVISIBLE, unlike GONE, keeps the time's space in the layout.
			if (showStreamTime) {
				((ReplayViewHolder)holder).tvStreamTime.setVisibility(View.VISIBLE);
			} else {
				((ReplayViewHolder)holder).tvStreamTime.setVisibility(View.INVISIBLE);
			}


			String location = NameUtils.joinNames(feed.getCity(), feed.getCountry());
			// A location must exceed one character to show; over 20 characters it becomes 20 plus
			// "...".
			if (location != null && location.length() > 1) {
				((ReplayViewHolder)holder).tvLocation.setVisibility(View.VISIBLE);

				if (location.length() > 20) {
					((ReplayViewHolder)holder).tvLocation.setText(location.substring(0, 20) + "...");
				} else {
					((ReplayViewHolder)holder).tvLocation.setText(location);
				}
			} else {
				((ReplayViewHolder)holder).tvLocation.setVisibility(View.GONE);
			}

			Transformation cornersTransformAvatar =  new RoundedTransformationBuilder().cornerRadiusDp(5f).build();

			String previewUrl = feed.getPreview();
			((ReplayViewHolder)holder).ivPreviewColor.setBackground(context.getResources().getDrawable(feed.getColorFilter()));
			Picasso.with(context).load(previewUrl)
					.fit().centerCrop()
					.placeholder(R.drawable.plaseholder_stream_small)
					.transform(cornersTransformAvatar)
					.into(((ReplayViewHolder)holder).ivStreamPreview, new ReplayImageCallback(this, feed, cornersTransformAvatar, holder));


			((ReplayViewHolder)holder).ivStreamPreview.setAlpha(0.75f);
			// Duration is stop time minus start time, in whatever unit
			// TimeFormatter.formatDuration expects.
			String tvDuration = TimeFormatter.formatDuration(feed.getStopTime() - feed.getStartTime());
			((ReplayViewHolder)holder).tvStreamLength.setText(tvDuration);
		}	else if (holder instanceof SectionViewHolder) {

			// The row at sectionPosition is the "no live streams" row; the other placeholder, at
			// index 1 when both groups are empty, is the "no replays" row.
			if (position == sectionPosition) {
				((SectionViewHolder)holder).tvNoStreams.setText(context.getString(R.string.no_live_streams));
				((SectionViewHolder)holder).btnGoTo.setText(context.getString(R.string.popular));
				((SectionViewHolder)holder).btnGoTo.setOnClickListener(new ReplayClickListener(this));
			} else {
				((SectionViewHolder)holder).tvNoStreams.setText(context.getString(R.string.no_replays));
				((SectionViewHolder)holder).btnGoTo.setText(context.getString(R.string.top_users));
				((SectionViewHolder)holder).btnGoTo.setOnClickListener(new LiveClickListener(this));
			}
		}
	}

	/**
	 * Replaces the contents in place, then recounts, re-adds placeholders and redraws all rows.
	 * This order matters because getItemViewType reads the new counts.
	 */
	@Override
	public void setFeeds(ArrayList<Feed> feeds)
	{
		this.feeds.clear();
		this.feeds.addAll(feeds);
		countFeedStatuses();
		addPlaceholders();
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position)
	{
		// With no live feeds, the row at sectionPosition is a placeholder; with no feeds at all,
		// every row is. Either way the null entry is never dereferenced.
		if ((liveCount == 0 && position == sectionPosition) || (liveCount == 0 && replayCount == 0)) return VIEW_TYPE_SECTION;
		int status = feeds.get(position).getStatus();
		switch (status) {
			// live stream
			case 1:
				// Live rows are assumed to fill indices 0 to liveCount-1; for example, with 3 live
				// feeds, index 0 is FIRST, 1 is MIDDLE and 2 is LAST.
				if (liveCount == 1) return VIEW_TYPE_LIVE_SINGLE;
				if (position == 0) return VIEW_TYPE_LIVE_FIRST;
				if (position == liveCount-1 && liveCount > 1) return VIEW_TYPE_LIVE_LAST;
				if (position < liveCount-1) return VIEW_TYPE_LIVE_MIDDLE;
				break;

			// replay
			case 3:
				if (replayCount == 1) return VIEW_TYPE_REPLAY_SINGLE;
				// With live feeds, the first replay sits right after them, at index liveCount;
				// without live feeds, it sits at index 1, behind the placeholder.
				if (position == liveCount && liveCount > 0) return VIEW_TYPE_REPLAY_FIRST;
				if (position == 0+1 && liveCount == 0) return VIEW_TYPE_REPLAY_FIRST;
				// For example, with 2 live feeds and 3 replays, indices 2, 3 and 4 give
				// REPLAY_FIRST, REPLAY_MIDDLE and REPLAY_LAST.
				if (position == feeds.size()-1 && replayCount > 1) return VIEW_TYPE_REPLAY_LAST;
				if (position < feeds.size()-1) return VIEW_TYPE_REPLAY_MIDDLE;
				break;
		}
		// Reached for statuses other than 1 and 3 and for a live row whose position none of the
		// checks above matched.
		return VIEW_TYPE_REPLAY_MIDDLE;
	}

	/**
	 * Each view type inflates its own layout; the four replay types share ReplayViewHolder and the
	 * four live types share LiveViewHolder.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		View view;
		switch (viewType) {
			case VIEW_TYPE_SECTION:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_feed, parent, false);
				holder = new SectionViewHolder(view);
				break;

			case VIEW_TYPE_REPLAY_SINGLE:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_single, parent, false);
				holder = new ReplayViewHolder(view);
				break;

			case VIEW_TYPE_REPLAY_FIRST:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_first, parent, false);
				holder = new ReplayViewHolder(view);
				break;

			case VIEW_TYPE_REPLAY_LAST:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_last, parent, false);
				holder = new ReplayViewHolder(view);
				break;

			case VIEW_TYPE_REPLAY_MIDDLE:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_intermediate, parent, false);
				holder = new ReplayViewHolder(view);
				break;

			case VIEW_TYPE_LIVE_SINGLE:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_big_single, parent, false);
				holder = new LiveViewHolder(view);
				break;

			case VIEW_TYPE_LIVE_FIRST:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_big_first, parent, false);
				holder = new LiveViewHolder(view);
				break;

			case VIEW_TYPE_LIVE_LAST:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_big_last, parent, false);
				holder = new LiveViewHolder(view);
				break;

			case VIEW_TYPE_LIVE_MIDDLE:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_big_intermediate, parent, false);
				holder = new LiveViewHolder(view);
				break;
		}

		return holder;
	}

	/**
	 * Returns the adapter's own list, null placeholder rows included, not a copy.
	 */
	@Override
	public ArrayList<Feed> getFeeds()
	{
		return feeds;
	}


	/**
	 * Only stops the periodic refresh, leaving the list as it is; setting the field to null makes
	 * a second call do nothing.
	 */
	@Override
	public void clearFeeds() {
		if (refreshTimer != null) {
			refreshTimer.cancel();
			refreshTimer = null;
		}
	}
}
