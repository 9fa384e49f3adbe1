/*
 * Turns one getStreamPeers reply into users. Each peer's user is added both to the fragment's full
 * viewers list and to a page list, and only the page list goes to the adapter.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerGetStreamPeersEvent;
import com.belnotra.projector.models.Peer;
import com.belnotra.projector.models.User;

import java.util.ArrayList;

class LoadPeersListTask implements Runnable {
    private final StreamUserDialogFragment fragment;
    private final String message;

    LoadPeersListTask(StreamUserDialogFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }
    @Override
    public void run() {
        final ArrayList<Peer> viewerList = ServerGetStreamPeersEvent.getPeersList(message);
        ArrayList<User> userList = new ArrayList<User>();
        for(Peer peer : viewerList) {
            fragment.viewers.add(peer.getUser());
            userList.add(peer.getUser());
        }
        fragment.userAdapter.addUsers(userList);
        // This is reset even for an empty page, so UserListScrollListener may still send the next
        // request.
        fragment.loading = false;
    }
}
