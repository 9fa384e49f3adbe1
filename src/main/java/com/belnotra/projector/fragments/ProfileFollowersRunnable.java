/*
 * Carries a getFollowers reply to the UI thread. onFollowers posts it with runOnUiThread, and run
 * calls loadFollowers, which appends the page and advances followersOffset.
 */
package com.belnotra.projector.fragments;

/**
 * Runnable that hands the stored payload to fragment.loadFollowers when run. create and
 * createLocal build the same object.
 */
final class ProfileFollowersRunnable implements Runnable {
    private final ProfileFragment fragment;
    private final String payload;

    private ProfileFollowersRunnable(final ProfileFragment fragment, final String payload) {
        this.fragment = fragment;
        this.payload = payload;
    }

    public static Runnable create(final ProfileFragment fragment, final String payload) {
        return new ProfileFollowersRunnable(fragment, payload);
    }

    private static Runnable createLocal(final ProfileFragment fragment, final String payload) {
        return new ProfileFollowersRunnable(fragment, payload);
    }

    @Override
    public void run() {
        // The fragment is captured at construction, so the reply goes to that fragment even if
        // another one has replaced it.
        fragment.loadFollowers(payload);
    }
}
