/*
 * Handles socket events for the replay screen. On connect it sends an auth query built from the
 * activity's base context. On a getStreamInfo event it parses the query and opens the replay
 * fragment with the stream's details.
 */
package com.belnotra.projector.activities;

import com.belnotra.projector.events.client.ClientAuthEvent;
import com.belnotra.projector.events.server.ServerGetStreamInfoEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;

class ReplayEventListener implements ServerEventListener {
    final ReplayActivity activity;

    ReplayEventListener(ReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() {
        QueryDispatcher.instance.send(ClientAuthEvent.getAuthQuery(this.activity.getBaseContext()));
    }

    @Override
    public void onServerEvent(String query, int code, String type) {
        // -1 marks an unrecognised type. leaveStream gets 1 but, like -1, reaches the default
        // branch and does nothing.
        int eventIndex = -1;
        try {
            switch (type) {
                case "getStreamInfo":
                    eventIndex = 0;
                    break;
                case "leaveStream":
                    eventIndex = 1;
                    break;
                default:
                    break;
            }
            switch (eventIndex) {
                case 0:
                    ServerGetStreamInfoEvent event = ServerGetStreamInfoEvent.getEvent(query);
                    this.activity.showReplayFragment(event.getUserId(), event.getStreamId(), event.getPeersCount(), event.getVkPeersCount(), event.getLikesCount(), event.getStreamTitle(), event.getStartTime(), event.getState(), event.getStreamHash(), event.getStreamPreview(), event.getPollId());
                    // Set after showReplayFragment, so code run inside that call still sees the
                    // previous deviceType.
                    this.activity.deviceType = event.getDevType();
                    return;
                default:
                    return;
            }
        } catch (Exception ex) {
            // Parse failures are printed and dropped. So is a null type, which makes the string
            // switch throw.
            ex.printStackTrace();
        }
    }
}
