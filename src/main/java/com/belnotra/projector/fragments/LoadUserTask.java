/*
 * Fills the user dialog's header from a getUser reply. The parsed user becomes the fragment's
 * selectedUser, and its name, photo, id, rating and follow flag are passed to bindHeader.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerGetUserEvent;
import com.belnotra.projector.models.User;

class LoadUserTask implements Runnable {
    private final StreamUserMessageHandler handler;
    private final String message;

    LoadUserTask(StreamUserMessageHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }
    @Override
    public void run() {
        // Only the first reply is applied; once selectedUser is set, later getUser replies leave
        // the header unchanged.
        if (handler.fragment.selectedUser == null) {
            User user = ServerGetUserEvent.getOurUser(message);
            handler.fragment.selectedUser = user;
            String username = handler.fragment.selectedUser.getFullName();
            String avatar = handler.fragment.selectedUser.getPhoto();
            int streamUserId = handler.fragment.selectedUser.getUserId();
            int rating = handler.fragment.selectedUser.getRating();
            int isFollowed = handler.fragment.selectedUser.getIsFollowed();
            handler.fragment.bindHeader(streamUserId, username, avatar, rating, isFollowed);
        }
    }



}
