/*
 * Shows a grid of stream feeds in a RecyclerView, with a large card at every fifth position and
 * small cards elsewhere. getItemViewType picks the size, and onCreateViewHolder inflates the
 * matching layout into a PopularViewHolder. onBindViewHolder then fills the holder from the Feed
 * at that position, cutting texts to limits that depend on the size. The feeds list is the shared
 * state read by every bind and replaced by setFeeds. The constructor starts a background Timer
 * that runs a GridPopularRefreshTask every ten seconds until clearFeeds cancels it.
 */
package com.belnotra.projector.adapters;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnotra.projector.models.Feed;
import com.belnotra.projector.util.NameUtils;
import com.zenvatix.android.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Timer;

public class GridPopularAdapter extends FeedListAdapter{

    public static final int VIEW_TYPE_LARGE = 1;
    public static final int VIEW_TYPE_SMALL = 2;

    /**
     * This is the adapter's own list: the constructor copies entries into it, while setFeeds swaps
     * in the caller's list itself.
     */
    public ArrayList<Feed> feeds = new ArrayList<Feed>();
    Context context;
    private PageSelectListener listener;
    Timer refreshTimer;

    public GridPopularAdapter(Context context, ArrayList<Feed> feeds, PageSelectListener listener){
        this.context = context;
        this.feeds.addAll(feeds);
        this.listener = listener;
        startRefreshTimer();
    }

    /**
     * Passes the feed owner's user id to the listener; with no listener the tap does nothing.
     */
    void onAvatarClicked(Feed feed, View view) {
        if (listener != null) {
            listener.onPageSelected(feed.getUserId());
        }
    }

    private void startRefreshTimer(){
        refreshTimer = new Timer();
        // The first run comes after 10000 ms and then every 10000 ms, on the Timer's own thread
        // rather than the UI thread.
        refreshTimer.schedule(new GridPopularRefreshTask(this), 10000, 10000);
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Holders of any other type are left untouched.
        if (holder instanceof PopularViewHolder) {
            final Feed feed = feeds.get(position);

            // E.g. a 50-char title shows its first 40 chars plus "..." in a small card and stays
            // whole in a large one.
            int textLimit = getItemViewType(position) == VIEW_TYPE_SMALL ? 40 : 80;
            if (feed.getTitle().length() > textLimit) {
                ((PopularViewHolder) holder).tvStreamName.setText(feed.getTitle().substring(0, textLimit) + "...");
            }else ((PopularViewHolder) holder).tvStreamName.setText(feed.getTitle());

            String userName = feed.getFullUserName();
            // Only small cards cut names: a 22-char name becomes its first 19 chars plus "...", 22
            // chars in all, while names of 20 or 21 chars are shown whole.
            if(getItemViewType(position) == VIEW_TYPE_SMALL && userName.length() > 21){
                ((PopularViewHolder) holder).tvUserName.setText(userName.substring(0, 19) + "...");
            }else ((PopularViewHolder) holder).tvUserName.setText(feed.getFullUserName());

            ((PopularViewHolder) holder).tvPeers.setText(String.valueOf(feed.getAllPeers()));

            // A null result hides the location line. Otherwise the line is first made visible,
            // since a recycled holder may still be hidden from an earlier feed.
            String locationStr = NameUtils.joinNames(feed.getCity(), feed.getCountry());
            if (locationStr != null) {
                ((PopularViewHolder) holder).tvLocation.setVisibility(View.VISIBLE);
                if(getItemViewType(position) == VIEW_TYPE_SMALL) {
                    // Small cards show only the city: an empty city hides the line, and an 8-char
                    // city such as "Valencia" shows as " Valenc...".
                    if (feed.getCity().equalsIgnoreCase("")) ((PopularViewHolder) holder).tvLocation.setVisibility(View.GONE);
                    else if (feed.getCity().length() > 7) {
                        ((PopularViewHolder) holder).tvLocation.setText(" " + feed.getCity().substring(0, 6) + "...");
                    } else ((PopularViewHolder) holder).tvLocation.setText(" " + feed.getCity());
                } else {
                    // The leading space counts toward the 35 kept chars, so a 40-char location
                    // shows a space, its first 34 chars and "...". A location of exactly 35 chars
                    // is shown whole after the space.
                    if(locationStr.length() > 35) {
                        ((PopularViewHolder) holder).tvLocation.setText((" " + locationStr).substring(0, 35) + "...");
                    } else{
                         ((PopularViewHolder) holder).tvLocation.setText(" " + locationStr);

                    }
                }

            } else {
                ((PopularViewHolder) holder).tvLocation.setVisibility(View.GONE);
            }

            // The avatar is drawn as an oval with a 2 dp white border.
            Transformation avatarTransform = new RoundedTransformationBuilder().oval(true)
                    .borderWidthDp(2.0f)
                    .borderColor(Color.WHITE)
                    .build();
            ((PopularViewHolder) holder).card.setPreventCornerOverlap(false);
            // The preview gets a 5 dp radius on every corner.
            Transformation previewTransform = new RoundedTransformationBuilder().cornerRadiusDp(5.0f).build();
            String imgUrl = feed.getPreview();
            // For status 1 the preview skips Picasso's memory and network caches, so each bind
            // fetches the image again; other statuses may be served from cache.
            if(feed.getStatus() == 1) {
                Picasso.with(context)
                        .load(imgUrl)
                        .fit().centerCrop()
                        .transform(previewTransform)
                        .placeholder(R.drawable.empty_stream_bg)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .into(((PopularViewHolder) holder).ivStreamPreview, new GridPopularEmptyListener(this));
            } else {
                Picasso.with(context)
                        .load(imgUrl)
                        .fit().centerCrop()
                        .transform(previewTransform)
                        .placeholder(R.drawable.empty_stream_bg)
                        .into(((PopularViewHolder) holder).ivStreamPreview, new GridPopularNoopListener(this));
            }
            ((PopularViewHolder) holder).ivStreamPreview.setAlpha(0.75f);

            Picasso.with(context)
                    .load(feed.getAvatar())
                    .fit().centerCrop()
                    .transform(avatarTransform)
                    .into(((PopularViewHolder) holder).ivAvatar);

            ((PopularViewHolder)holder).ivAvatar.setOnClickListener(view -> onAvatarClicked(feed, view));

            // Status 1 shows the running animation over a dark filter. Other statuses hide the
            // animation and use the feed's own color filter drawable.
            if(feed.getStatus() == 1) {

                ((PopularViewHolder) holder).ivAnimation.setVisibility(View.VISIBLE);
                ((PopularViewHolder) holder).ivAnimation.setBackgroundResource(R.drawable.res_animation);
                // The cast needs res_animation to be an animation-list drawable; any other kind
                // throws ClassCastException.
                AnimationDrawable animationDrawable = (AnimationDrawable) ((PopularViewHolder)holder).ivAnimation.getBackground();
                animationDrawable.start();

                ((PopularViewHolder) holder).ivPreviewColor.setBackground(context.getResources().getDrawable(R.drawable.color_filter_dark));
            } else {
                ((PopularViewHolder) holder).ivAnimation.setVisibility(View.GONE);
                ((PopularViewHolder) holder).ivPreviewColor.setBackground(context.getResources().getDrawable(feed.getColorFilter()));
            }

            // The poll icon appears only for a positive poll id; zero or negative hides it.
            if (feed.getPollId() > 0) {
                ((PopularViewHolder) holder).ivPoll.setVisibility(View.VISIBLE);
            } else {
                ((PopularViewHolder) holder).ivPoll.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public void setFeeds(ArrayList<Feed> feeds) {
        this.feeds = feeds;
        // Redraws every item, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 5, 10 and so on are large; 1 to 4, 6 to 9 and so on are small.
        if(position == 0 || position%5== 0){
            return VIEW_TYPE_LARGE;
        } else {
            return VIEW_TYPE_SMALL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PopularViewHolder holder = null;
        // Both branches build the same holder class from different layouts; a type other than the
        // two constants yields null.
        switch(viewType){
            case VIEW_TYPE_LARGE:
                holder = new PopularViewHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popular_big, parent, false));
             break;
            case VIEW_TYPE_SMALL:
                holder = new PopularViewHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popular_small, parent, false));
             break;
        }
        return holder;
    }

    @Override
    public ArrayList<Feed> getFeeds(){
        // Returns the live list, not a copy.
        return feeds;
    }

    @Override
    public void clearFeeds() {
        // Cancels the refresh timer and leaves the feed list as it is; the null check makes a
        // second call do nothing.
        if (refreshTimer != null){
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Holds one card's views; ButterKnife.bind in the constructor fills the fields through the
     * generated view binder.
     */
    static class PopularViewHolder extends RecyclerView.ViewHolder {
        final GridPopularAdapter adapter;

        @Bind(R.id.ivStreamPreview)
        ImageView ivStreamPreview;
        @Bind(R.id.ivPreviewColor)
        ImageView ivPreviewColor;
        @Bind(R.id.ivAnimation)
        ImageView ivAnimation;
        @Bind(R.id.tvStreamName)
        TextView tvStreamName;
        @Bind(R.id.ivAvatar)
        ImageView ivAvatar;
        @Bind(R.id.tvPeers)
        TextView tvPeers;
        @Bind(R.id.tvUserName)
        TextView tvUserName;
        @Bind(R.id.ivPoll)
        ImageView ivPoll;
        @Bind(R.id.card)
        CardView card;
        @Bind(R.id.tvLocation)
        TextView tvLocation;

        public PopularViewHolder(GridPopularAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }

    }
}
