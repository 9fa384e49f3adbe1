package com.belnotra.projector.player.events;

import android.media.MediaCodec;

import com.google.android.a.aj;

import java.io.IOException;

/**
 * Groups error callbacks with the input-format and decoder-counter updates.
 */
public interface ErrorEventListener {
    void onLoadError(int sourceId, IOException e);
    void onCryptoError(MediaCodec.CryptoException e);
    void onVideoInputFormatChanged(com.google.android.a.a.l format);
    void onDecoderCountersUpdated(com.google.android.a.a.n decoderCounters);
    void onAudioInputFormatChanged(aj format);
    void onAudioSinkError(Exception e);
    void onDecoderError(Exception e);
}
