/*
 * Watches the overlay's drag-top panel. Each time the panel settles fully expanded, it queues a
 * peers query for the fragment's current stream through the shared QueryDispatcher. The dispatcher
 * keeps the query queued until the socket is open and the session is authorized.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.client.ClientGetStreamPeersEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;

import github.chenupt.dragtoplayout.DragTopLayout;

class WatchPanelListener implements DragTopLayout.PanelListener {

    /**
     * streamId is read from the fragment at each expansion, so a stream change is picked up by the
     * next query.
     */
    final OverlayWatchFragment fragment;

    WatchPanelListener(OverlayWatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPanelStateChanged(DragTopLayout.PanelState status) {
        if (status == DragTopLayout.PanelState.COLLAPSED) {
        }
        // Every expansion requests the stream's peers again, the first 100 starting at offset 0.
        // The other callbacks do nothing.
        if (status == DragTopLayout.PanelState.EXPANDED) {
            QueryDispatcher.instance.send(ClientGetStreamPeersEvent.getStreamPeersQuery(fragment.streamId, 100, 0));
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onSliding(float ratio) {
    }
}
