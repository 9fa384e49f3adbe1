// Stand-in for ExoPlayer r1's AudioCapabilitiesReceiver.Listener (obfuscated e).
package com.google.android.a.a;

public interface e {
    /** onAudioCapabilitiesChanged */
    void a(a_2 audioCapabilities);
}
