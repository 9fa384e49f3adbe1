/*
 * Click handler that passes one Feed and the clicked View to the popular-grid adapter's avatar
 * handler.
 */
package com.belnotra.projector.adapters;

import android.view.View;

import com.belnotra.projector.models.Feed;

final class GridPopularClickListener implements View.OnClickListener {


    private final GridPopularAdapter adapter;
    private final Feed feed;

    private GridPopularClickListener(GridPopularAdapter adapter, Feed feed) {
        this.adapter = adapter;
        this.feed = feed;
    }

    /**
     * The constructor is private, so instances are built only through this factory, which
     * delegates to createPrivate.
     */
    public static View.OnClickListener create(GridPopularAdapter adapter, Feed feed) {
        return createPrivate(adapter, feed);
    }

    private static View.OnClickListener createPrivate(GridPopularAdapter adapter, Feed feed) {
        return new GridPopularClickListener(adapter, feed);
    }

    @Override
    public void onClick(View v) {
        this.adapter.onAvatarClicked(this.feed, v);
    }
}
