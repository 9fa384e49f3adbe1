/*
 * Socket listener for the user's streams screen. On connect it sends an auth query. A type 1 auth
 * reply then calls loadFeedsIfEmpty, and getUserStreams replies go to showMessageOnUi. joinStream
 * and replayStream replies are posted to the UI thread as JoinStreamRunnable and
 * ReplayStreamRunnable.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.client.ClientAuthEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;

class UserStreamsResponseListener implements ServerEventListener {
    final UserStreamsFragment fragment;

    UserStreamsResponseListener(UserStreamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected() {
        // The connection itself only sends auth. loadFeedsIfEmpty is called later, when the auth
        // reply arrives in onServerEvent.
        QueryDispatcher.instance.send(ClientAuthEvent.getAuthQuery(fragment.getActivity()));
    }

    @Override
    public void onServerEvent(String result, int type, String event) {
        if (type == 1) {
            try {
                // Codes differ from UserInfoResponseListener: auth is 1 and getUserStreams is 0.
                // An unknown name stays -1 and does nothing in the second switch.
                int case_var = -1;
                switch (event) {
                    case "auth":
                        case_var = 1;
                        break;
                    case "getUserStreams":
                        case_var = 0;
                        break;
                    case "joinStream":
                        case_var = 2;
                        break;
                    case "replayStream":
                        case_var = 3;
                        break;
                    default:
                        break;
                }
                switch (case_var) {
                    case 0:
                        // showMessageOnUi and loadFeedsIfEmpty run on the thread that delivered
                        // the event. Only the join and replay cases are posted to the UI thread.
                        fragment.showMessageOnUi(result);
                        break;
                    case 1:
                        fragment.loadFeedsIfEmpty();
                        break;
                    case 2:
                        fragment.getActivity().runOnUiThread(new JoinStreamRunnable(this, result));
                        break;
                    case 3:
                        fragment.getActivity().runOnUiThread(new ReplayStreamRunnable(this, result));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // Any exception, including one from a null event or a missing activity, is printed
                // and the reply is dropped.
                e.printStackTrace();
            }
        }
    }
}
