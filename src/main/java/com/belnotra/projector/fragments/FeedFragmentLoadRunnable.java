/*
 * Runnable that, when run, calls FeedFragment.onUserFeedLoaded with the uid captured at creation.
 * Instances come only from create because the constructor is private.
 */
package com.belnotra.projector.fragments;

final class FeedFragmentLoadRunnable implements Runnable {
    private final FeedFragment fragment;
    private final String uid;

    private FeedFragmentLoadRunnable(FeedFragment fragment, String uid) {
        this.fragment = fragment;
        this.uid = uid;
    }

    public static Runnable create(FeedFragment fragment, String uid) {
        return new FeedFragmentLoadRunnable(fragment, uid);
    }

    @Override
    public void run() {
        fragment.onUserFeedLoaded(uid);
    }
}
