/*
 * Has one abstract method, so a lambda can implement it.
 */
package com.belnotra.projector.fragments;

import android.net.Uri;

/**
 * Single callback receiving one Uri; same shape as UriCallback.
 */
public interface FriendsInteractionListener {
    void onUri(Uri uri);
}
