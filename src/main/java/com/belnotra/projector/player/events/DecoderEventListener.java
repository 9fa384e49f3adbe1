package com.belnotra.projector.player.events;

import com.google.android.exoplayer.TimeRange;
import com.google.android.exoplayer.chunk.Format;

/**
 * Player callbacks for decoder setup, chunk loading, format and available range changes. Times are in
 * milliseconds. trackType and sourceType are passed through as plain ints.
 */
public interface DecoderEventListener {
    void onDecoderInitialized(int trackType, long elapsedRealtimeMs);
    void onLoadStarted(int source, long contentLength, int sourceType, int trackType, Format format,
                       long mediaStartTimeMs, long mediaEndTimeMs);
    void onLoadCompleted(int source, long elapsedRealtimeMs, int sourceType, int trackType,
                         Format format, long mediaStartTimeMs, long mediaEndTimeMs,
                         long elapsedLoadTimeMs, long loadDurationMs);
    void onBytesTransferred(int source, long bytesLoaded, long elapsedRealtimeMs);
    void onDownstreamFormatChanged(Format format, int trackType, long mediaTimeMs);
    void onAvailableRangeChanged(TimeRange availableRange);
    void onDecoderNameReported(String name, long initializedTimestampMs, long initializationDurationMs);
    void onUpstreamDiscarded(Format format, int mediaStartTimeMs, long mediaEndTimeMs);
}
