// Stand-in for ExoPlayer r1's AudioCapabilities; ExoPlayer r1 is not served.
package com.google.android.exoplayer.audio;

public final class AudioCapabilities {
    final int maxChannelCount;

    AudioCapabilities(int maxChannelCount) {
        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public boolean equals(Object other) {
        // Compares only the channel count, while ExoPlayer also compares supported encodings.
        return other instanceof AudioCapabilities && ((AudioCapabilities) other).maxChannelCount == maxChannelCount;
    }

    @Override
    public int hashCode() {
        return maxChannelCount;
    }
}
