/*
 * Callback interface that delivers a finished StreamSettings object to its receiver.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.models.StreamSettings;

public interface StreamSettingsCallback {
    void onSettingsReady(StreamSettings streamSettings);
}
