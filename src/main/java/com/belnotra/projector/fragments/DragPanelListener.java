package com.belnotra.projector.fragments;

import com.belnotra.projector.events.client.ClientGetStreamPeersEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;

import github.chenupt.dragtoplayout.f;
import github.chenupt.dragtoplayout.g;

class DragPanelListener implements f {

    final OverlayWatchFragment fragment;

    DragPanelListener(OverlayWatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(g status) {
        if (status == g.COLLAPSED) {
        }
        // Every expansion requests the stream's peers again, the first 100 starting at offset 0.
        // The other callbacks do nothing.
        if (status == g.EXPANDED) {
            QueryDispatcher.instance.send(ClientGetStreamPeersEvent.getStreamPeersQuery(fragment.streamId, 100, 0));
        }
    }

    @Override
    public void a() {
    }

    @Override
    public void a(float v) {
    }
}
