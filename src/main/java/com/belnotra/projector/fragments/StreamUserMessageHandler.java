/*
 * Socket listener for the stream user dialog. On connect it sends every query string held in
 * pendingNames. Each successful reply is matched by query type and posted to the UI thread as the
 * matching load, follow or unfollow task.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;

class StreamUserMessageHandler implements ServerEventListener {
    final StreamUserDialogFragment fragment;

    StreamUserMessageHandler(StreamUserDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected() {
        for (String strData : fragment.pendingNames) {
            QueryDispatcher.instance.send(strData);
        }
    }

    @Override
    public void onServerEvent(final String message, int status, final String querytype) {
        // Only replies with status 1 are handled; any other status is ignored, and so is any query
        // type not listed.
        if (status == 1) {
            // If the fragment is detached, getActivity returns null and the resulting exception is
            // only logged. Exceptions inside the posted tasks happen later and are not caught
            // here.
            try {
            switch (querytype) {
                case "getUser":
                    fragment.getActivity().runOnUiThread(new LoadUserTask(this, message));
                    break;
                case "followUser":
                    fragment.getActivity().runOnUiThread(new FollowUserTask(this, message));
                    break;
                case "unfollowUser":
                    fragment.getActivity().runOnUiThread(new UnfollowUserTask(this, message));
                    break;
                case "getStreamPeers":
                    fragment.getActivity().runOnUiThread(new LoadStreamPeersTask(this, message));
                    break;
                case "getStreamLikedUsers":
                    fragment.getActivity().runOnUiThread(new LoadStreamLikedUsersTask(this, message));
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
