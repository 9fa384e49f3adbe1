/*
 * Fills the replay screen's author header from a getUser reply and sets up the complaint icon. A
 * stream by another user gets a block icon that files a complaint, while the viewer's own stream
 * gets a trash icon that opens the delete dialog.
 */
package com.belnotra.projector.fragments;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import android.widget.ImageView;

import com.belnotra.projector.events.server.ServerGetUserEvent;
import com.belnotra.projector.models.User;
import com.belnotra.projector.util.AuthPrefs;
import com.zenvatix.android.R;

class ReplayUserInfoTask implements Runnable {
    /**
     * Package-visible so the complaint listeners can reach the fragment through handler.
     */
    final ReplayMessageHandler handler;
    private final String message;

    ReplayUserInfoTask(ReplayMessageHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }
    @Override
    public void run() {
        final User user = ServerGetUserEvent.getOurUser(message);
        // The header is filled only while the name view is still empty, so repeated getUser
        // replies do not redo it; a null user is skipped.
        if (user != null && handler.fragment.tvUserName.getText().toString().length() <= 0) {
            handler.fragment.tvUserName.setText(user.getFullName());
            // Crops the avatar to an oval; the placeholder shows until the photo loads.
            Transformation rImage = new RoundedTransformationBuilder().oval(true).scaleType(ImageView.ScaleType.CENTER).build();
            Picasso.with(handler.fragment.getActivity()).load(user.getPhoto()).fit().centerCrop()
                    .placeholder(R.drawable.placeholder_small).transform(rImage).into(handler.fragment.ivAvatar);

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
