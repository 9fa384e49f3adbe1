package com.belnotra.projector.fragments;

import android.widget.ImageView;

import com.belnotra.projector.events.server.ServerGetUserEvent;
import com.belnotra.projector.models.User;
import com.belnotra.projector.util.AuthPrefs;
import com.zenvatix.android.R;

/**
 * Fills the streamer header from a getUser reply on the UI thread.
 */
class ReplayUserInfoTask implements Runnable {
    final ReplayMessageHandler handler;
    private final String message;

    ReplayUserInfoTask(ReplayMessageHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }
    @Override
    public void run() {
        final User user = ServerGetUserEvent.getOurUser(message);
        // The header is filled only while the name field is empty, so later getUser replies leave
        // it unchanged.
        if (user != null && handler.fragment.tvUserName.getText().toString().length() <= 0) {
            handler.fragment.tvUserName.setText(user.getFullName());
            com.h.a.bs rImage = new com.makeramen.roundedimageview.k().a(true).a(ImageView.ScaleType.CENTER).a();
            com.h.a.ao.a(handler.fragment.getActivity()).a(user.getPhoto()).b().d()
                    .a(R.drawable.placeholder_small).a(rImage).a(handler.fragment.ivAvatar);

            // Another user's stream gets the block action. The viewer's own stream gets the delete
            // action and its label.
            if (user.getUserId() != AuthPrefs.getUserId(handler.fragment.getContext())) {
                handler.fragment.ivComplaint.setImageResource(R.drawable.ic_block);
                handler.fragment.ivComplaint.setOnClickListener(new ComplaintBlockClickListener(this));
            } else {
                handler.fragment.ivComplaint.setImageResource(R.drawable.ic_trash);
                handler.fragment.tvComplaint.setText("удалить");
                handler.fragment.ivComplaint.setOnClickListener(new ComplaintDeleteClickListener(this));
            }
        }
    }
}
