// Stand-in for ExoPlayer r1's DebugTextViewHelper: the player's position, as its Provider reports it.
package com.google.android.exoplayer.util;

public final class DebugTextViewHelper {
    private DebugTextViewHelper() {
    }

    public interface Provider {
        long getCurrentPosition();
    }
}
