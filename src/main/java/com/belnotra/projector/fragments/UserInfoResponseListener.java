/*
 * Socket listener for the user info screen. On connect it resends each query in fragment.userIds,
 * and it routes type 1 replies by event name. A getUser reply is posted to the UI thread as a
 * UserInfoUserRunnable, while getUserStreams and getFollowers replies go straight to fragment
 * methods on the delivering thread.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;

class UserInfoResponseListener implements ServerEventListener {
    final UserInfoFragment fragment;

    UserInfoResponseListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected() {
        // Queries are resent in list order, and an empty list sends nothing.
        for (String query : fragment.userIds) {
            QueryDispatcher.instance.send(query);
        }
    }

    @Override
    public void onServerEvent(String result, int type, String event) {
        if (type == 1) {
            try {
                // Event names are mapped to codes here and dispatched in the second switch. An
                // unknown name keeps -1 and reaches the default, which does nothing.
                int case_var = -1;
                // A null event makes this switch throw, and the catch below absorbs it.
                switch (event) {
                    case "getUser":
                        case_var = 0;
                        break;
                    case "getUserStreams":
                        case_var = 1;
                        break;
                    case "getFollowers":
                        case_var = 2;
                        break;
                    default:
                        break;
                }
                switch (case_var) {
                    case 0:
                        fragment.getActivity().runOnUiThread(new UserInfoUserRunnable(this, result));
                        break;
                    case 1:
                        fragment.updateStreamsCount(result);
                        break;
                    case 2:
                        fragment.showMessageOnUi(result);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
