/*
 * Dispatches the overlay fragment's server events. Chat, join and poll-change messages, plus
 * replies for stream info, peers, counters, polls and users, go to runnables on the UI thread or
 * to OverlayFragment helpers. applyStreamInfo turns a stream-info reply into fragment state and
 * may start the automatic share and the poll query. Every runnable built here reaches the fragment
 * through this listener.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.belnotra.projector.events.client.ClientGetPollEvent;
import com.belnotra.projector.events.server.ServerGetStreamInfoEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.belnotra.projector.util.VkPrefs;

import com.orhanobut.logger.Logger;
import org.json.JSONObject;

class StreamMessageListener implements ServerEventListener {
    final OverlayFragment fragment;

    StreamMessageListener(OverlayFragment overlayFragment) {
        fragment = overlayFragment;
    }

    final void applyStreamInfo(String json) {
        ServerGetStreamInfoEvent streamEvent = ServerGetStreamInfoEvent.getEvent(json);
        // With no state, the location label is hidden.
        if (streamEvent.getState() != null) {
            fragment.tvLocation.setText(streamEvent.getState());
        } else {
            fragment.tvLocation.setVisibility(View.GONE);
        }
        fragment.streamHash = streamEvent.getStreamHash();
        fragment.streamPreview = streamEvent.getStreamPreview();

        // The automatic share starts only when sharing was requested and none has started yet;
        // setting snapshotTaken first keeps a later stream-info reply from starting a second
        // share.
        if (fragment.withShare && !fragment.snapshotTaken) {
            fragment.snapshotTaken = true;
            fragment.disableShare();
            fragment.shareController.start(fragment.streamId,
                    VkPrefs.getVkUserId(fragment.getActivity()),
                    new OverlayGroupsReadyCallback(this));
        }

        // A poll id above zero fetches the poll, whose getPoll reply comes back here to loadPoll;
        // zero or a negative id hides the open-poll button.
        if (streamEvent.getPollId() > 0)
            QueryDispatcher.instance.send(ClientGetPollEvent.getPollQuery(streamEvent.getPollId()));
        else
            fragment.ivOpenPoll.setVisibility(View.GONE);
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onServerEvent(final String data, int requestId, String queryType) {
        try {
            // The payload is parsed for every event before the request id check, so malformed JSON
            // reaches the catch even when the event would be ignored.
            final JSONObject RESPONSE = new JSONObject(data);
            if (requestId == 1) {
                // newMessage is matched ignoring case, but the query types below must match
                // exactly.
                if (queryType.equalsIgnoreCase("newMessage")) {
                    // A newMessage without body.messageType throws and is printed by the catch;
                    // unknown types fall through the switch.
                    int type = RESPONSE.getJSONObject("body").getInt("messageType");

                    Logger.d("OVERLAY type " + type);
                    // 1: chat message, 2: user joined, 11: poll changed
                    switch (type) {
                        case 1:
                            fragment.getActivity().runOnUiThread(new ChatEventRunnable(this, data));
                            break;
                        case 11:
                            fragment.getActivity().runOnUiThread(new PollChangeRunnable(this, data));
                            break;
                        case 2:
                            fragment.getActivity().runOnUiThread(new JoinUserRunnable(this, data));
                            break;
                    }
                } else {
                    switch (queryType) {
                        case "getStreamInfo":
                            fragment.getActivity().runOnUiThread(StreamInfoRunnable.create(this, data));
                            break;
                        case "getStreamPeers":
                            fragment.getActivity().runOnUiThread(new StreamPeersRunnable(this, data));
                            break;
                        case "updateCounters":
                            // updateCounters and getPoll call fragment helpers directly on the
                            // calling thread instead of posting to the UI thread.
                            OverlayFragment.showMessage(fragment, data);
                            break;
                        case "getPoll":
                            OverlayFragment.loadPoll(fragment, data);
                            break;
                        case "getUser":
                            fragment.getActivity().runOnUiThread(new EmptyRunnable(this));
                            break;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
