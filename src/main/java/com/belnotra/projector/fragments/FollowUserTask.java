/*
 * Reads a user id from a server follow message, marks that user as followed in the handler's
 * fragment, and redraws the fragment's list.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerFollowUserEvent;
import com.orhanobut.logger.Logger;

class FollowUserTask implements Runnable {
    private final StreamUserMessageHandler handler;
    private final String message;

    FollowUserTask(StreamUserMessageHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }
    @Override
    public void run() {
        int userId = ServerFollowUserEvent.getOurUser(message);
        Logger.d("btnCompactStyle: " + handler.fragment.loadFirstPage);
        // With a first page loaded, the button changes only for the selected user, so selectedUser
        // must be non-null on this path.
        if (handler.fragment.loadFirstPage) {
            handler.fragment.updateFollowState(userId, true);
            if (userId == handler.fragment.selectedUser.getUserId()) {
                Logger.d("IFFF userId:" + userId + " streamUserId:" + userId);
                handler.fragment.updateFollowButton(0);
            }
            handler.fragment.userAdapter.notifyDataSetChanged();
        } else {
            // Without a first page, the button is set for any followed user, and this happens
            // before the flag update.
            Logger.d("2IFFF userId:" + userId + " streamUserId:" + userId);
            handler.fragment.updateFollowButton(0);
            handler.fragment.updateFollowState(userId, true);
            handler.fragment.userAdapter.notifyDataSetChanged();
        }


    }

}
