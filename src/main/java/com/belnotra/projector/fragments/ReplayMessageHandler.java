/*
 * Routes socket replies for the replay screen by query type. A getReplayMessages reply loads the
 * fragment's users, chat messages and timed events together with their times, then applies the
 * first event's orientation. Peer and user replies are posted to the UI thread, while likes, polls
 * and counter updates go straight to the fragment.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerReplayMessagesEvent;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.orhanobut.logger.Logger;

class ReplayMessageHandler implements ServerEventListener {
    final ReplayFragment fragment;

    ReplayMessageHandler(ReplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onServerEvent(final String message, int cmdIdx, final String querytype) {
        Logger.d("REPLAY MESSAGE " + message);
        try {
            // Any query type not listed falls through to the empty default and is ignored. A null
            // querytype throws inside the try and is only logged; exceptions thrown later inside
            // posted Runnables are not caught here.
            switch (querytype) {
                case "getReplayMessages":
                    final ServerReplayMessagesEvent replay = ServerReplayMessagesEvent.getEvent(message);
                    fragment.usersById = replay.getUsersHashMap();
                    fragment.messages = replay.getChatMessages(fragment.startTime);
                    // messageTimes is derived from messages, so messages must be assigned first.
                    fragment.messageTimes = replay.getChatMessagesTime(fragment.messages);
                    fragment.timedEvents = replay.getRotateMessages(fragment.startTime);
                    fragment.eventTimes = replay.getRotationsTime(fragment.startTime);
                    // The first timed event sets the initial rotation. An empty list throws here
                    // and is caught below, after all the fields above are already assigned.
                    fragment.messageListener.onRotate(fragment.timedEvents.get(0).isLandscape(), fragment.timedEvents.get(0).getRotation());
                    break;
                case "getStreamPeers":
                    fragment.getActivity().runOnUiThread(new ReplayPeersRunnable(this, message));
                    break;
                case "sendLike":
                    fragment.throttledUpdate(false);
                    break;
                case "getUser":
                    fragment.getActivity().runOnUiThread(new ReplayUserInfoTask(this, message));
                    break;
                case "getPoll":
                    fragment.loadPoll(message);
                    break;
                case "updateCounters":
                    fragment.updateCounters();
                    break;
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
