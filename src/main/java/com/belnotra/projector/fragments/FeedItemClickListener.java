/*
 * Forwards a position chosen in the feed adapter to the hosting FeedActivity, which selects the
 * tab with that index.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.activities.FeedActivity;
import com.belnotra.projector.adapters.PositionSelectListener;

class FeedItemClickListener implements PositionSelectListener {

    final FeedFragment feedFragment;

    FeedItemClickListener(FeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    /**
     * Casts the fragment's activity to FeedActivity, so the fragment must be attached to a
     * FeedActivity when a position is picked.
     */
    @Override
    public void onPositionSelected(int position) {
        ((FeedActivity) this.feedFragment.getActivity()).selectTab(position);
    }
}
