package com.belnotra.projector.fragments;

import android.support.design.widget.Snackbar;

import com.orhanobut.logger.Logger;
import com.vk.sdk.api.model.VKWallPostResult;

/**
 * Shows a snackbar with the outcome of a wall post.
 */
class ShareResultCallback  extends com.vk.sdk.api.s {

    private final StreamUserDialogFragment fragment;

    ShareResultCallback(StreamUserDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.vk.sdk.api.i error) {
        Logger.d("ERROR MESSAGE " + error);
        // Snackbar.make needs the fragment's view, so a reply after the dialog closed shows nothing.
        if (fragment.getView() != null) {
            Snackbar.make(fragment.getView(), "Оповещение не отправлено", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(com.vk.sdk.api.t response) {
        // The superclass handler runs first, then the success snackbar is shown.
        super.a(response);
        VKWallPostResult vkResult = (VKWallPostResult) response.d;
        if (fragment.getView() != null) {
            Snackbar.make(fragment.getView(), "Оповещение отправлено", Snackbar.LENGTH_SHORT).show();
        }
    }
};
