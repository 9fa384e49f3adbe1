/*
 * UI-thread step of a search reply that passes the raw reply string to
 * StreamsSearchFragment.filter, reaching the fragment through the listener that created it.
 */
package com.belnotra.projector.fragments;

class StreamsSearchResultRunnable implements Runnable {
    final StreamsSearchResponseListener owner;
    final String response;

    StreamsSearchResultRunnable(StreamsSearchResponseListener owner, String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        owner.fragment.filter(response);
    }
}
