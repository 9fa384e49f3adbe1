/*
 * Handles a tap on the complaint icon when the shown stream belongs to another user: it files one
 * complaint, then disables and greys out the icon.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.zenvatix.android.R;

class ComplaintBlockClickListener implements View.OnClickListener {
    private final ReplayUserInfoTask userTask;

    ComplaintBlockClickListener(ReplayUserInfoTask userTask) {
        this.userTask = userTask;
    }

    @Override
    public void onClick(View v) {
        userTask.handler.fragment.reportComplaint();
        // Removing the listener lets each view file only one complaint, and the grey icon shows
        // that the complaint has been used.
        userTask.handler.fragment.ivComplaint.setOnClickListener(null);
        userTask.handler.fragment.ivComplaint.setImageResource(R.drawable.ic_block_grey);
    }
}
