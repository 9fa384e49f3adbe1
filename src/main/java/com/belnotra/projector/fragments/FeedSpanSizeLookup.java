/*
 * Gives each grid cell a span count taken from the feed adapter's view type for that position. The
 * adapter must already be set on the fragment before the grid asks for span sizes.
 */
package com.belnotra.projector.fragments;

import android.support.v7.widget.GridLayoutManager;


class FeedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final FeedFragment feedFragment;

    FeedSpanSizeLookup (FeedFragment fragment) {
        super();
        this.feedFragment = fragment;
    }

    // Items of view type 1 take two spans, all others one.
    @Override
    public int getSpanSize(int position) {
        int spanSize = 1;
        if(this.feedFragment.adapter.getItemViewType(position) == 1) {
            spanSize = 2;
        }

        return spanSize;
    }
}
