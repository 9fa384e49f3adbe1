/*
 * Single-method callback through which a selected Uri is passed on.
 */
package com.belnotra.projector.fragments;

import android.net.Uri;

/**
 * Callback taking the Uri that was selected.
 */
public interface TopRatedUsersInteractionListener {
    void onUriSelected(Uri uri);
}
