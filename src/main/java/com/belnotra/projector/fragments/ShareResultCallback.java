/*
 * Shows the result of a VK wall post request as a short Snackbar on the user dialog, and logs the
 * error when the request fails.
 */
package com.belnotra.projector.fragments;

import android.support.design.widget.Snackbar;

import com.orhanobut.logger.Logger;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;
import com.vk.sdk.api.model.VKWallPostResult;

class ShareResultCallback  extends VKRequest.VKRequestListener {

    private final StreamUserDialogFragment fragment;

    ShareResultCallback(StreamUserDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(VKError error) {
        // The VKError's string form goes to the debug log before any message is shown to the user.
        Logger.d("ERROR MESSAGE " + error);
        // Snackbar.make needs the fragment's view, so a reply after the dialog closed shows nothing.
        if (fragment.getView() != null) {
            Snackbar.make(fragment.getView(), "Оповещение не отправлено", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete(VKResponse response) {
        // The base handler runs first, then the success Snackbar is shown under the same view
        // check as in onError.
        super.onComplete(response);
        VKWallPostResult vkResult = (VKWallPostResult) response.parsedModel;
        if (fragment.getView() != null) {
            Snackbar.make(fragment.getView(), "Оповещение отправлено", Snackbar.LENGTH_SHORT).show();
        }
    }
};
