/*
 * Asks the stream's own author to confirm deletion in a yes/no dialog. The yes button hands off to
 * DeleteStreamConfirmListener and the no button to DeleteStreamCancelListener.
 */
package com.belnotra.projector.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.zenvatix.android.R;

class ComplaintDeleteClickListener implements View.OnClickListener {
    /**
     * Package-visible so DeleteStreamConfirmListener can reach the fragment, and its streamId,
     * through this field.
     */
    final ReplayUserInfoTask userTask;

    ComplaintDeleteClickListener(ReplayUserInfoTask userTask) {
        this.userTask = userTask;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the fragment's activity, so the fragment must still be attached
        // when the click arrives.
        AlertDialog showDialog = new AlertDialog.Builder(userTask.handler.fragment.getActivity()).create();
        showDialog.setMessage("Удалить трансляцию?");
        showDialog.setButton(DialogInterface.BUTTON_POSITIVE, userTask.handler.fragment.getResources().getString(R.string.yes),
                new DeleteStreamConfirmListener(this));
        showDialog.setButton(DialogInterface.BUTTON_NEGATIVE, userTask.handler.fragment.getResources().getString(R.string.no),
                new DeleteStreamCancelListener(this));
        showDialog.show();
    }

}
