/*
 * Abstract RecyclerView adapter base that sets the feed-list contract: replace the feeds, read
 * them back and empty the list.
 */
package com.belnotra.projector.adapters;


import android.support.v7.widget.RecyclerView;
import com.belnotra.projector.models.Feed;

import java.util.ArrayList;

public abstract class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public abstract void setFeeds(ArrayList<Feed> feeds);
	
	public abstract ArrayList<Feed> getFeeds();

	public abstract void clearFeeds();
}
