/*
 * Writes the replay player's callbacks to the Android log, each line prefixed by the milliseconds
 * since start() was last called. start() records the base time that every later line measures
 * from, and stop() logs the total. State changes, video size and decoder setup are logged at debug
 * level. Player, load and decoder errors are logged at error level with their stack traces, and
 * every other callback is left empty.
 */
package com.belnotra.projector.player;

import android.media.MediaCodec;
import android.os.SystemClock;
import android.util.Log;

import com.belnotra.projector.player.events.DecoderEventListener;
import com.belnotra.projector.player.events.ErrorEventListener;
import com.belnotra.projector.player.events.PlaybackEventListener;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.TimeRange;
import com.google.android.exoplayer.audio.AudioTrack;
import com.google.android.exoplayer.chunk.Format;

import java.io.IOException;

/**
 * Logs the replay player's states, decoder events and errors, with the time since start().
 */
public class PlayerEventLogger implements PlaybackEventListener, DecoderEventListener, ErrorEventListener {

    private static final String TAG = "PlayerEventLogger";
    /**
     * Base for time(); it stays zero until start() runs, so a line logged before that measures
     * from device boot.
     */
    private long startMs;

    public void start() {
        startMs = SystemClock.elapsedRealtime();
        Log.d(TAG, "start");
    }

    public void stop() {
        Log.d(TAG, "stop after " + time());
    }

    private String time() {
        // elapsedRealtime keeps counting through deep sleep, so time the device slept shows in the
        // offsets; a base of 1000 and a current time of 4500 give "3500 ms".
        return (SystemClock.elapsedRealtime() - startMs) + " ms";
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
        Log.d(TAG, time() + " video size " + width + "x" + height);
    }

    @Override
    public void onPlayerError(Exception e) {
        Log.e(TAG, time() + " player error", e);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // playbackState is logged as the raw number the player passes; the flag only picks the
        // word playing or paused.
        Log.d(TAG, time() + " state " + playbackState + (playWhenReady ? " playing" : " paused"));
    }

    @Override
    public void onDecoderInitialized(int trackType, long elapsedRealtimeMs) {
        Log.d(TAG, time() + " decoder for track " + trackType);
    }

    /**
     * The load, format, range and decoder-name callbacks are accepted and ignored.
     */
    @Override
    public void onLoadStarted(int source, long contentLength, int sourceType, int trackType, Format format,
            long mediaStartTimeMs, long mediaEndTimeMs) {
    }

    @Override
    public void onLoadCompleted(int source, long elapsedRealtimeMs, int sourceType, int trackType, Format format,
            long mediaStartTimeMs, long mediaEndTimeMs, long elapsedLoadTimeMs, long loadDurationMs) {
    }

    @Override
    public void onBytesTransferred(int source, long bytesLoaded, long elapsedRealtimeMs) {
    }

    @Override
    public void onDownstreamFormatChanged(Format format, int trackType, long mediaTimeMs) {
    }

    @Override
    public void onAvailableRangeChanged(TimeRange availableRange) {
    }

    @Override
    public void onDecoderNameReported(String name, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public void onUpstreamDiscarded(Format format, int mediaStartTimeMs, long mediaEndTimeMs) {
    }

    @Override
    public void onLoadError(int sourceId, IOException e) {
        Log.e(TAG, time() + " load error", e);
    }

    /**
     * Crypto, audio and decoder-initialization errors log nothing here; only player, load and
     * decoder errors reach the log.
     */
    @Override
    public void onCryptoError(MediaCodec.CryptoException e) {
    }

    @Override
    public void onAudioTrackInitializationError(AudioTrack.InitializationException e) {
    }

    @Override
    public void onAudioTrackWriteError(AudioTrack.WriteException e) {
    }

    @Override
    public void onDecoderInitializationError(MediaCodecTrackRenderer.DecoderInitializationException e) {
    }

    @Override
    public void onAudioSinkError(Exception e) {
    }

    @Override
    public void onDecoderError(Exception e) {
        Log.e(TAG, time() + " decoder error", e);
    }
}
