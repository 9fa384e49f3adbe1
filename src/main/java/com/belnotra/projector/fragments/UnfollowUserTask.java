/*
 * Handles unfollow messages the same way FollowUserTask handles follows: it reads the user id,
 * clears that user's follow flag, sets the follow button to state 1 and redraws the list.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerUnfollowUserEvent;

    class UnfollowUserTask implements Runnable {
        private final StreamUserMessageHandler handler;
        private final String message;

        UnfollowUserTask(StreamUserMessageHandler handler, String message) {
            this.handler = handler;
            this.message = message;
        }
        @Override
        public void run() {
            int userId = ServerUnfollowUserEvent.getOurUser(message);
            // With a first page loaded, only the selected user's button changes, so selectedUser
            // must be non-null here. Otherwise the button changes for any user.
            if (handler.fragment.loadFirstPage) {
                handler.fragment.updateFollowState(userId, false);
                if (userId == handler.fragment.selectedUser.getUserId()) {
                    handler.fragment.updateFollowButton(1);
                }
                handler.fragment.userAdapter.notifyDataSetChanged();
            } else {
                handler.fragment.updateFollowButton(1);
                handler.fragment.updateFollowState(userId, false);
                handler.fragment.userAdapter.notifyDataSetChanged();
            }
        }
    }
