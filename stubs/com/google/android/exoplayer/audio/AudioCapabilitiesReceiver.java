// Stand-in for ExoPlayer r1's AudioCapabilitiesReceiver: register tells the listener the device's
// audio capabilities (plain stereo here); unregister stops it.
package com.google.android.exoplayer.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudioCapabilitiesReceiver {
    private final Listener listener;
    private boolean registered;

    public AudioCapabilitiesReceiver(Context context, Listener listener) {
        this.listener = listener;
    }

    public void register() {
        registered = true;
        // Always reports two channels, once; ExoPlayer's receiver follows HDMI audio plug
        // broadcasts.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (registered) {
                listener.onAudioCapabilitiesChanged(new AudioCapabilities(2));
            }
        });
    }

    public void unregister() {
        registered = false;
    }

    public interface Listener {
        void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities);
    }
}
