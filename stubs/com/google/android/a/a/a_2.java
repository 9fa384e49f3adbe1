// Stand-in for ExoPlayer r1's AudioCapabilities (obfuscated com.google.android.a.a.a_2); ExoPlayer r1 is not served.
package com.google.android.a.a;

public final class a_2 {
    final int maxChannelCount;

    a_2(int maxChannelCount) {
        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).maxChannelCount == maxChannelCount;
    }

    @Override
    public int hashCode() {
        return maxChannelCount;
    }
}
