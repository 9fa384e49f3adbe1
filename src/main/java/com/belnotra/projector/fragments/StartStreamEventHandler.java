/*
 * Waits for the server's startStream reply, then builds StreamSettings from that reply plus
 * PreviewFragment's current choices and hands them to the fragment's streamListener. onServerEvent
 * keeps only query 1 and startStream and moves the work to the UI thread. There onStreamStarted
 * reads the title field, sends any pending poll and assembles the settings from the title, poll,
 * chat, share and filter state.
 */
package com.belnotra.projector.fragments;

import android.text.TextUtils;

import com.belnotra.projector.events.client.ClientCreatePollEvent;
import com.belnotra.projector.events.server.ServerStartStreamEvent;
import com.belnotra.projector.models.StreamSettings;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.zenvatix.android.R;

class StartStreamEventHandler implements ServerEventListener {

    final PreviewFragment fragment;

    StartStreamEventHandler(PreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected() {

    }

    void onStreamStarted(String message) {
        ServerStartStreamEvent startStreamEvent = ServerStartStreamEvent.getEvent(message);
        String tempTitle = fragment.etStreamTitle.getText().toString();
        // A title that is empty or only whitespace falls back to the live_translation string: "
        // " reduces to "" and is replaced, while " Evening " is kept as typed, untrimmed.
        String startTitle = TextUtils.isEmpty(tempTitle.replaceAll("\\s", "")) ? fragment.getString(R.string.live_translation) : tempTitle;
        // The poll stored by PollSaveListener is sent for creation before the settings are passed
        // on; with no poll nothing is sent.
        if (null != fragment.poll) QueryDispatcher.instance.send(ClientCreatePollEvent.getCreatePollQuery(fragment.poll));
        StreamSettings streamSettings = new StreamSettings(
                startStreamEvent.getUrl(),
                fragment.titleText,
                startStreamEvent.getId(),
                startTitle,
                fragment.pollEnabled,
                fragment.chatEnabled,
                fragment.filtersEnabled,
                fragment.shareController,
                fragment.selectedFilterName,
                fragment.filterIntensity);
        fragment.streamListener.onSettingsReady(streamSettings);
    }

    @Override
    public void onServerEvent(String message, int queryID, String eventToFire) {
        // Other query ids and event names are ignored; this catch covers only the dispatch, since
        // onStreamStarted runs later on the UI thread outside it.
        if (queryID == 1) {
            try {
                switch (eventToFire) {
                    case "startStream":
                        fragment.getActivity().runOnUiThread(() -> onStreamStarted(message));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
