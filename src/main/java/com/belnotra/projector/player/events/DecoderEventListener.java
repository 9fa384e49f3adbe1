package com.belnotra.projector.player.events;

import com.google.android.a.b.r;
import com.google.android.a.bg;

/**
 * Player callbacks for decoder setup, chunk loading, format and timeline changes. Times are in
 * milliseconds. trackType and sourceType are passed through as plain ints.
 */
public interface DecoderEventListener {
    void onDecoderInitialized(int trackType, long elapsedRealtimeMs);
    void onLoadStarted(int source, long contentLength, int sourceType, int trackType, r format,
                       long mediaStartTimeMs, long mediaEndTimeMs);
    void onLoadCompleted(int source, long elapsedRealtimeMs, int sourceType, int trackType,
                         r format, long mediaStartTimeMs, long mediaEndTimeMs,
                         long elapsedLoadTimeMs, long loadDurationMs);
    void onBytesTransferred(int source, long bytesLoaded, long elapsedRealtimeMs);
    void onDownstreamFormatChanged(r format, int trackType, long mediaTimeMs);
    void onTimelineChanged(bg timeline);
    void onDecoderNameReported(String name, long initializedTimestampMs, long initializationDurationMs);
    void onUpstreamDiscarded(r format, int mediaStartTimeMs, long mediaEndTimeMs);
}
