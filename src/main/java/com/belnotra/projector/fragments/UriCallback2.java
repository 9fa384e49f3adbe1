package com.belnotra.projector.fragments;

import android.net.Uri;

/**
 * Callback receiving a Uri.
 */
public interface UriCallback2 {
    void onUriReceived(Uri data);
}
