// Stand-in for ExoPlayer r1's MediaCodecTrackRenderer's decoder error, named in a listener signature.
package com.google.android.exoplayer;

public abstract class MediaCodecTrackRenderer {
    public static final class DecoderInitializationException extends Exception {
    }
}
