package com.belnotra.projector.fragments;

import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager throws if a span size exceeds the span count, so the grid needs at least two
 * spans.
 */
class StreamsSearchSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final StreamsSearchFragment fragment;

    StreamsSearchSpanSizeLookup(StreamsSearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads the view type live from searchAdapter, so it follows the current adapter contents.
     */
    @Override
    public int getSpanSize(int position) {
        // items of view type 1 take two spans, all others one
        return fragment.searchAdapter.getItemViewType(position) == 1 ? 2 : 1;
    }
}
