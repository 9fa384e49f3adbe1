package com.belnotra.projector.fragments;

import com.belnotra.projector.events.client.ClientGetStreamPeersEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;

import github.chenupt.dragtoplayout.f;
import github.chenupt.dragtoplayout.g;

/**
 * Panel callback; only the status change acts, and only on EXPANDED.
 */
class OverlayPanelStateListener implements f {
	final OverlayFragment fragment;




	OverlayPanelStateListener(OverlayFragment overlayFragment) {
		fragment = overlayFragment;
	}

	@Override
	public void a() {

	}

	@Override
	public void a(float position) {

	}

	@Override
	public void a(g status) {

		if (status == g.COLLAPSED) {

		}

		// Reload the viewer list whenever the panel is opened
		if (status == g.EXPANDED) {
			// Uses the same arguments, 100 and 0, as the peer query in JoinUserRunnable.
			QueryDispatcher.instance.send(ClientGetStreamPeersEvent.getStreamPeersQuery(fragment.streamId, 100, 0));
		}
	}
}
