/*
 * Watches the replay screen's drag-top panel. When the panel settles fully expanded, it queues a
 * peers query for the fragment's stream through the shared QueryDispatcher. The dispatcher holds
 * the query until the socket is open and the session is authorized.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.client.ClientGetStreamPeersEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;

import github.chenupt.dragtoplayout.DragTopLayout;

class ReplayPanelListener
    implements DragTopLayout.PanelListener
{

  /**
   * streamId is read on each expansion rather than captured here, so the next query uses whatever
   * stream the fragment then holds.
   */
  final ReplayFragment fragment;

  ReplayPanelListener(ReplayFragment replayFragment)
  {
    fragment = replayFragment;
  }

  @Override
  public void onRefresh() {}

  @Override
  public void onSliding(float ratio) {}

  @Override
  public void onPanelStateChanged(DragTopLayout.PanelState state)
  {
    if(state == DragTopLayout.PanelState.COLLAPSED) {}
    // Only EXPANDED sends a peers query, with the fixed arguments 100 and 0. COLLAPSED and other
    // states send nothing.
    if(state == DragTopLayout.PanelState.EXPANDED)
      QueryDispatcher.instance.send(ClientGetStreamPeersEvent.getStreamPeersQuery(fragment.streamId, 100, 0));
  }
}
