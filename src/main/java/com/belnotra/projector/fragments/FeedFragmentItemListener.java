/*
 * Page-selection callback that forwards the selected position to FeedFragment.openProfile. It is
 * built only through the static create factory, since the constructor is private.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.adapters.PageSelectListener;

final class FeedFragmentItemListener implements PageSelectListener {
    private final FeedFragment fragment;

    private FeedFragmentItemListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    public static PageSelectListener create(FeedFragment fragment) {
        return new FeedFragmentItemListener(fragment);
    }

    @Override
    public void onPageSelected(int position) {
        fragment.openProfile(position);
    }
}
