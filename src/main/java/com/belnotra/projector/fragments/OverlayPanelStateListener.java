/*
 * Listens to the overlay's top drag panel and acts only on state changes; the sliding and refresh
 * callbacks do nothing.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.client.ClientGetStreamPeersEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;

import github.chenupt.dragtoplayout.DragTopLayout;

class OverlayPanelStateListener implements DragTopLayout.PanelListener {
	final OverlayFragment fragment;




	OverlayPanelStateListener(OverlayFragment overlayFragment) {
		fragment = overlayFragment;
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onSliding(float ratio) {

	}

	@Override
	public void onPanelStateChanged(DragTopLayout.PanelState status) {

		if (status == DragTopLayout.PanelState.COLLAPSED) {

		}

		// Reload the viewer list whenever the panel is opened
		if (status == DragTopLayout.PanelState.EXPANDED) {
			// The getStreamPeers reply is handled by StreamMessageListener through
			// StreamPeersRunnable; the arguments 100 and 0 match those sent in JoinUserRunnable.
			QueryDispatcher.instance.send(ClientGetStreamPeersEvent.getStreamPeersQuery(fragment.streamId, 100, 0));
		}
	}
}
