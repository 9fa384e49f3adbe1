package com.belnotra.projector.fragments;

import android.support.v7.widget.GridLayoutManager;

/**
 * A span size larger than the span count makes GridLayoutManager throw, so the grid needs two or
 * more spans.
 */
class TopRatedUsersSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final TopRatedUsersFragment fragment;

    TopRatedUsersSpanSizeLookup(TopRatedUsersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // items of view type 1 take two spans, all others one
        return fragment.adapter.getItemViewType(position) == 1 ? 2 : 1;
    }
}
