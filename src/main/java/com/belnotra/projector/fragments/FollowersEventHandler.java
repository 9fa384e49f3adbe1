/*
 * Routes replies from the server socket to the followers screen. Only replies with status 1 are
 * handled. The event name is mapped to an action code, and each code posts its own runnable to the
 * UI thread through the fragment's activity. Unknown events keep code -1 and do nothing.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.network.socket.ServerEventListener;

class FollowersEventHandler implements ServerEventListener {

    final FollowersFragment followersFragment;

    FollowersEventHandler(FollowersFragment fragment) {
        super();
        this.followersFragment = fragment;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onServerEvent(String payload, int status, String event) {
        // Any status other than 1 is dropped silently here; no error is shown for a failed
        // followers request.
        if(status != 1) {
            return;
        }

        int action = -1;
        try {
            // Mapping names to codes first keeps the dispatch below on an int switch. A null event
            // makes the string switch throw a NullPointerException, which the catch below prints.
            switch(event) {
                case "getFollowers": {
                    action = 0;
                    break;
                }
                case "getFollows": {
                    action = 1;
                    break;
                }
                case "followUser": {
                    action = 2;
                    break;
                }
                case "unfollowUser": {
                    action = 3;
                    break;
                }
            }

            switch(action) {
                case 0: {
                    // getActivity() returns null once the fragment is detached; the resulting
                    // NullPointerException is caught and printed, and the reply is lost.
                    this.followersFragment.getActivity().runOnUiThread(new FollowersUpdateRunnable(this, payload));
                    return;
                }

                case 1: {
                    this.followersFragment.getActivity().runOnUiThread(new FollowsLoader(this, payload));
                    return;
                }

                case 2: {
                    this.followersFragment.getActivity().runOnUiThread(new FollowersFollowTask(this, payload));
                    return;
                }

                case 3: {
                    this.followersFragment.getActivity().runOnUiThread(new FollowersUnfollowTask(this, payload));
                    return;
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
}
