package com.belnotra.projector.fragments;

import android.support.v7.widget.GridLayoutManager;

class FriendsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final FriendsFragment friendsFragment;

    FriendsSpanSizeLookup(FriendsFragment friendsFragment) {
        this.friendsFragment = friendsFragment;
    }

    // Items of view type 1 take the full row of two spans
    @Override
    public int getSpanSize(int p) {
        // Every other view type takes a single span, so two of them share a row.
        return this.friendsFragment.gridAdapter.getItemViewType(p) == 1 ? 2 : 1;
    }
}
