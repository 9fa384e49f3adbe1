/*
 * Dialog button handler that, on any button, sends a stream-info query for the stream id fixed at
 * construction and then closes the dialog.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;

import com.belnotra.projector.events.client.ClientGetStreamInfoEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;

class StreamInfoClickListener implements DialogInterface.OnClickListener
{
  final ProfileActivity activity;
  final int streamId;

  StreamInfoClickListener(ProfileActivity activity, int streamId)
  {
    this.activity = activity;
    this.streamId = streamId;
  }

  @Override
  public final void onClick(DialogInterface dialog, int i)
  {
    QueryDispatcher.instance.send(ClientGetStreamInfoEvent.getStreamQuery(streamId));

    dialog.dismiss();
  }
}
