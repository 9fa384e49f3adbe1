/*
 * Item-click callback for stream search results that passes the clicked view and its position to
 * StreamsSearchFragment.onResultClick. The private constructor leaves create as the only way to
 * build it.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.belnotra.projector.util.OnItemClickListener;

final class StreamsSearchClickListener implements OnItemClickListener {
    private final StreamsSearchFragment fragment;

    private StreamsSearchClickListener(StreamsSearchFragment fragment) {
        this.fragment = fragment;
    }

    public static OnItemClickListener create(StreamsSearchFragment fragment) {
        return new StreamsSearchClickListener(fragment);
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.onResultClick(view, position);
    }
}
