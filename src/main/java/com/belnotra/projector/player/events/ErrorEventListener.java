/*
 * Declares the callbacks the player uses to report failures, one method per kind of failure. A
 * load error carries the failing source's id with its IOException; each other method receives the
 * exception for its kind.
 */
package com.belnotra.projector.player.events;

import android.media.MediaCodec;

import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.audio.AudioTrack;

import java.io.IOException;

/**
 * The player's error callbacks: loading, decryption, audio track and decoder errors.
 */
public interface ErrorEventListener {
    void onLoadError(int sourceId, IOException e);
    void onCryptoError(MediaCodec.CryptoException e);
    void onAudioTrackInitializationError(AudioTrack.InitializationException e);
    void onAudioTrackWriteError(AudioTrack.WriteException e);
    void onDecoderInitializationError(MediaCodecTrackRenderer.DecoderInitializationException e);
    void onAudioSinkError(Exception e);
    void onDecoderError(Exception e);
}
