/*
 * Receives server events for a BlackListFragment and, for a getBlockedUsers reply, hands the raw
 * data to a BlacklistLoader run on the fragment's UI thread.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.network.socket.ServerEventListener;

class BlockedUsersListener implements ServerEventListener {
    final BlackListFragment fragment;


    BlockedUsersListener(BlackListFragment blackListFragment) {
        fragment = blackListFragment;
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onServerEvent(final String data, int requestId, String queryType) {
        // Events with any other request id or any other query type are ignored.
        if (requestId == 1) {
            try {
                switch (queryType) {
                    case "getBlockedUsers":
                        fragment.getActivity().runOnUiThread(new BlacklistLoader(this, data));
                        break;
                }
            } catch (Exception ex) {
                // Any exception raised while posting the loader, such as a null activity, is only
                // printed.
                ex.printStackTrace();
            }
        }
    }
}
