/*
 * Single-method callback through which a Uri is delivered to the implementer.
 */
package com.belnotra.projector.fragments;

import android.net.Uri;

/**
 * Callback receiving a Uri.
 */
public interface UsersInteractionListener {
    void onUriReceived(Uri data);
}
