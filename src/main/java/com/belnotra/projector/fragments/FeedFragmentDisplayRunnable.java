/*
 * Runnable that captures a FeedFragment and a server response string and, when run, passes the
 * response to applyFeedResult. Because the constructor is private, create is the only way to build
 * one.
 */
package com.belnotra.projector.fragments;

final class FeedFragmentDisplayRunnable implements Runnable {
    private final FeedFragment fragment;
    private final String response;

    private FeedFragmentDisplayRunnable(FeedFragment fragment, String response) {
        this.fragment = fragment;
        this.response = response;
    }

    public static Runnable create(FeedFragment fragment, String response) {
        return new FeedFragmentDisplayRunnable(fragment, response);
    }

    @Override
    public void run() {
        fragment.applyFeedResult(response);
    }
}
