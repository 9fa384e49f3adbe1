/*
 * Page-selection handler for the stream search screen that opens the profile at the selected
 * position. Instances are created through create.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.adapters.PageSelectListener;

final class StreamsSearchItemListener implements PageSelectListener {
    private final StreamsSearchFragment fragment;

    private StreamsSearchItemListener(StreamsSearchFragment fragment) {
        this.fragment = fragment;
    }

    public static PageSelectListener create(StreamsSearchFragment fragment) {
        return new StreamsSearchItemListener(fragment);
    }

    @Override
    public void onPageSelected(int position) {
        fragment.openProfile(position);
    }
}
