/*
 * Click listener for the feed's profile button: clicks that the debouncing base class lets through
 * reach doClick, which calls onProfileButtonClick on the activity given at construction.
 */
package com.belnotra.projector.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedProfileClickListener extends DebouncingOnClickListener {
    final FeedActivity$$ViewBinder binder;
    final FeedActivity activity;

    FeedProfileClickListener(FeedActivity$$ViewBinder feedActivity$$ViewBinder, FeedActivity feedActivity) {
        this.binder = feedActivity$$ViewBinder;
        this.activity = feedActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onProfileButtonClick();
    }
}
