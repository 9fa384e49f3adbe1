/*
 * Item-click callback that passes the clicked view and its position unchanged to
 * FeedFragment.onItemClick, so the fragment handles the click itself. Because the constructor is
 * private, create is the only factory.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.belnotra.projector.util.OnItemClickListener;

final class FeedFragmentViewClickListener implements OnItemClickListener {
    private final FeedFragment fragment;

    private FeedFragmentViewClickListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    public static OnItemClickListener create(FeedFragment fragment) {
        return new FeedFragmentViewClickListener(fragment);
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.onItemClick(view, position);
    }


}
