package com.belnotra.projector.fragments;

import android.net.Uri;

/**
 * Single callback receiving one Uri; same shape as FriendsInteractionListener.
 */
public interface UriCallback {
    void onUri(Uri uri);
}
