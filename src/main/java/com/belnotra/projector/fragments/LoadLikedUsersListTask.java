/*
 * Turns one getStreamLikedUsers reply into users, adds them to the fragment's liked list and its
 * adapter, and then clears the loading flag.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerGetStreamLikedUsersEvent;
import com.belnotra.projector.models.User;

import java.util.ArrayList;

class LoadLikedUsersListTask implements Runnable {
    private final StreamUserDialogFragment fragment;
    private final String message;

    LoadLikedUsersListTask(StreamUserDialogFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        ArrayList<User> likedUserList = new ArrayList<User>();
        likedUserList.clear();
        likedUserList.addAll(ServerGetStreamLikedUsersEvent.getLikedUsersList(message));
        // The new page is added to the accumulated likedUsers list, and that whole list is what
        // goes to addUsers.
        fragment.likedUsers.addAll(likedUserList);
        fragment.userAdapter.addUsers(fragment.likedUsers);
        // Clearing loading lets UserListScrollListener request the next page.
        fragment.loading = false;
    }
}
