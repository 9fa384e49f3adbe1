/*
 * Handles the yes button of the delete-stream dialog. It sends the erase request for the
 * fragment's stream, then leaves the screen.
 */
package com.belnotra.projector.fragments;

import android.content.DialogInterface;

import com.belnotra.projector.events.client.ClientEraseStreamEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;

class DeleteStreamConfirmListener implements DialogInterface.OnClickListener {
    private final ComplaintDeleteClickListener deleteListener;

    DeleteStreamConfirmListener(ComplaintDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Erase stream
        QueryDispatcher.instance.send(ClientEraseStreamEvent.getEraseEvent(deleteListener.userTask.handler.fragment.streamId));
        // The erase request is sent first, and navigating back does not wait for any reply.
        deleteListener.userTask.handler.fragment.getActivity().onBackPressed();
        dialog.dismiss();
    }
}
