/*
 * Callback that receives a selected Uri.
 */
package com.belnotra.projector.fragments;

import android.net.Uri;

public interface SettingsListener {
    void onUriSelected(Uri uri);
}
