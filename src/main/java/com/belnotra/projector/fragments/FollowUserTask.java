package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerFollowUserEvent;

/**
 * Applies a confirmed follow to the user list and the header button.
 */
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
        com.g.a.c_2.a("btnCompactStyle: " + handler.fragment.loadFirstPage, new Object[0]);
        // With loadFirstPage set, the header button changes only when the followed user is the
        // selected user. Otherwise it always changes.
        if (handler.fragment.loadFirstPage) {
            handler.fragment.updateFollowState(userId, true);
            if (userId == handler.fragment.selectedUser.getUserId()) {
                com.g.a.c_2.a("IFFF userId:" + userId + " streamUserId:" + userId, new Object[0]);
                handler.fragment.updateFollowButton(0);
            }
            // The adapter is notified after the state change so rows redraw with the new follow
            // flag.
            handler.fragment.userAdapter.notifyDataSetChanged();
        } else {
            com.g.a.c_2.a("2IFFF userId:" + userId + " streamUserId:" + userId, new Object[0]);
            handler.fragment.updateFollowButton(0);
            handler.fragment.updateFollowState(userId, true);
            handler.fragment.userAdapter.notifyDataSetChanged();
        }


    }

}
