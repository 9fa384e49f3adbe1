/*
 * Swipe-to-refresh callback that forwards each pull gesture from the SwipeRefreshLayout to
 * FeedFragment.onRefreshRequested. The private constructor leaves create as the only way to build
 * one.
 */
package com.belnotra.projector.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

final class FeedFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FeedFragment fragment;

    private FeedFragmentRefreshListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(FeedFragment fragment) {
        return new FeedFragmentRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.onRefreshRequested();
    }
}
