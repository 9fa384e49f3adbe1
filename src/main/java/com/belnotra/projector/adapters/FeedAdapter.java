/*
 * Supplies rows for an AdapterView from a list of Feed items, each showing a preview image, an
 * oval avatar, the title, peer and like counts, the user name, a status icon and the start time.
 * When no view is recycled, getView inflates the layout given at construction. It then binds that
 * view's widgets into this adapter's own fields with ButterKnife and fills them at once, so those
 * fields are only meaningful during a getView call. addFeeds appends items and resorts the whole
 * list with FeedStatusComparator, while the list passed to the constructor is used in its given
 * order.
 */
package com.belnotra.projector.adapters;

import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.models.Feed;
import com.belnotra.projector.util.TimeAgo;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.zenvatix.android.R;

import java.util.ArrayList;
import java.util.Collections;

public class FeedAdapter extends BaseAdapter {

    /**
     * Replaced in the constructor by the caller's list, which is kept by reference.
     */
    public ArrayList<Feed> feeds = new ArrayList<Feed>();

    @Bind(R.id.ivStreamPreview) ImageView  ivStreamPreview;
    @Bind(R.id.ivUserAvatar)  ImageView  ivUserAvatar;
    @Bind(R.id.tvStreamName)  TextView   tvStreamName;
    @Bind(R.id.tvFollowers)   TextView   tvFollowers;
    @Bind(R.id.tvLikeStream)  TextView   tvLikeStream;
    @Bind(R.id.tvUserName)    TextView   tvUserName;
    @Bind(R.id.ivStatus)      ImageView  ivStatus;
    @Bind(R.id.tvStreamTime)  TextView   tvStreamTime;
    Context         context;

    /**
     * Layout inflated for each new row; any layout used here must contain all eight bound ids.
     */
    int             layoutResId;
    /**
     * Decides whether a feed with status 3 shows its start time.
     */
    boolean         showStreamTime;


    private void sortFeeds() {
        // Sorts the list in place, and the comparator receives this adapter.
        Collections.sort(feeds, new FeedStatusComparator(this));
    }

    public FeedAdapter(Context context, ArrayList<Feed> feeds, int layoutResId, boolean showStreamTime) {
        this.context   = context;
        this.feeds = feeds;
        this.layoutResId = layoutResId;
        this.showStreamTime = showStreamTime;
    }

    public Feed getFeed(int pos) {
        return feeds.get(pos);
    }

    public void addFeeds(ArrayList<Feed> feeds) {
        try {
            // A null argument makes addAll throw; the exception is printed, and neither the sort
            // nor the notify happens.
            this.feeds.addAll(feeds);
            sortFeeds();
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return feeds.size();
    }

    @Override
    public Object getItem(int i) {
        return getFeed(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the id 0.
        return 0;
    }

    @Override
    public View getView(int pos, View oldView, ViewGroup parent) {
        Feed feed;
        if (oldView == null){
            feed = feeds.get(pos);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the root's layout width and height attributes are
            // not applied.
            oldView = inflater.inflate(layoutResId, null);
        }
        // Runs on every call, for recycled and new views alike, because the fields hold only one
        // row's views at a time.
        ButterKnife.bind(this, oldView);

        // With an empty list the view is returned unfilled.
        if (feeds.size() > 0) {
            feed = feeds.get(pos);
            tvStreamName.setText(feed.getTitle());
            tvFollowers.setText(String.valueOf(feed.getPeersCnt()));
            tvLikeStream.setText(String.valueOf(feed.getLikesCnt()));
            tvUserName.setText(feed.getFullUserName());
            // TimeAgo turns the start time into display text, using the context.
            String streamTime = TimeAgo.getTimeAgo(context, feed.getStartTime());
            tvStreamTime.setText(streamTime);
            if (showStreamTime)
                tvStreamTime.setVisibility(View.VISIBLE);
            else
                tvStreamTime.setVisibility(View.INVISIBLE);
            // tvStreamTime ends up visible only when status is 3 and showStreamTime asks for it.
            if (feed.getStatus() == 3) {
                ivStatus.setVisibility(View.VISIBLE);
                tvStreamTime.setVisibility(showStreamTime ? View.VISIBLE : View.INVISIBLE);
            } else {
                ivStatus.setVisibility(View.INVISIBLE);
                tvStreamTime.setVisibility(View.INVISIBLE);
            }

            Transformation transformation = new RoundedTransformationBuilder().oval(true).build();
            // placeholder_small shows while the preview loads; fit waits for the view's measured
            // size and resizes the image to it.
            Picasso.with(context).load(feed.getPreview()).fit().centerCrop().placeholder(R.drawable.placeholder_small).into(ivStreamPreview);
            Picasso.with(context).load(feed.getAvatar()).fit().transform(transformation).into(ivUserAvatar);
        }

        return oldView;
    }
}
