/*
 * Server event listener for the profile fragment that routes replies by method name. Replies are
 * dropped once the fragment is no longer added. User data is bound by a task posted to the UI
 * thread, while stream and follow lists go straight to the fragment. A stream-info reply either
 * sends a join or replay query, or leads to the StreamDeletedDialogTask dialog. Any exception,
 * such as one from a malformed response or a null activity, is printed and not rethrown.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.client.ClientJoinStreamEvent;
import com.belnotra.projector.events.client.ClientReplayStreamEvent;
import com.belnotra.projector.events.server.ServerGetStreamInfoEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;

class ProfileEventHandler
        implements ServerEventListener {

    final ProfileFragment fragment;

    ProfileEventHandler(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onServerEvent(String response, int status, String method) {
        try {
            if (!fragment.isAdded())
                return;

            // A getStreamInfo reply whose status is not 1 opens the dialog on the UI thread, but
            // only while the fragment is visible.
            if (status != 1 && method.equalsIgnoreCase("getStreamInfo") && fragment.isVisible()) {
                fragment.getActivity().runOnUiThread(new StreamDeletedDialogTask(this));
            }
            // Replies with a status other than 1, and method names not listed below, are otherwise
            // ignored.
            if (status == 1)
                switch (method) {
                    case "getUser":
                        fragment.getActivity().runOnUiThread(new ProfileBindUserTask(this, response));
                        break;
                    case "getUserStreams":
                        fragment.onUserStreams(response);
                        break;
                    case "getFollowers":
                        fragment.onFollowers(response);
                        break;
                    case "getFollows":
                        fragment.onFollows(response);
                        break;
                    case "getStreamInfo":
                        // The inner status of the parsed stream info decides the step. A status of
                        // 1 sends a join query and 3 sends a replay query for the same stream id.
                        // Any other value returns without sending anything.
                        switch (ServerGetStreamInfoEvent.getEvent(response).getStatus()) {
                            default:
                                return;

                            case 1:
                                QueryDispatcher.instance.send(ClientJoinStreamEvent.getQuery(ServerGetStreamInfoEvent.getEvent(response).getStreamId()));
                                break;

                            case 3:
                                QueryDispatcher.instance.send(ClientReplayStreamEvent.getQuery(ServerGetStreamInfoEvent.getEvent(response).getStreamId()));
                                break;
                        }
                        break;
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
