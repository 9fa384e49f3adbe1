package com.belnotra.projector.fragments;

import com.belnotra.projector.events.client.ClientGetStreamPeersEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;

class DragPanelListener2
    implements github.chenupt.dragtoplayout.f
{

  final ReplayFragment fragment;

  DragPanelListener2(ReplayFragment replayfragment)
  {
    fragment = replayfragment;
  }

  @Override
  public void a() {}

  @Override
  public void a(float f1) {}

  @Override
  public void a(github.chenupt.dragtoplayout.g g1)
  {
    if(g1 == github.chenupt.dragtoplayout.g.COLLAPSED) {}
    // Only EXPANDED sends a peers query, with the fixed arguments 100 and 0. COLLAPSED and other
    // states send nothing.
    if(g1 == github.chenupt.dragtoplayout.g.EXPANDED)
      QueryDispatcher.instance.send(ClientGetStreamPeersEvent.getStreamPeersQuery(fragment.streamId, 100, 0));
  }
}
