/*
 * Keeps a playback clock: while running, the position is basePositionMs plus the uptime elapsed
 * since playingSinceMs, capped at the recording's length. prepare fetches that length on a worker
 * thread and posts the result to the main looper. setPlayWhenReady and seekTo fold the running
 * time into basePositionMs, stop the clock and restart it if playing and ready, and each start
 * schedules endCheck for when the position should reach the end. Listeners hear every real state
 * change through setState.
 */
package com.belnotra.projector.player.events;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.widget.MediaController;

import com.google.android.exoplayer.util.DebugTextViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The replay's player. Decoding and rendering are not done here: the engine is a clock over the
 * recording's length, which the media source reads. play, pause, seek, position, prepare and
 * release work for real, and the listeners hear the states (1 idle, 2 preparing, 4 ready, 5 ended)
 * and errors.
 */
public class MediaEngine implements DebugTextViewHelper.Provider {

    public static final int STATE_IDLE = 1;
    public static final int STATE_PREPARING = 2;
    public static final int STATE_READY = 4;
    public static final int STATE_ENDED = 5;

    private final UrlMediaSource source;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PlaybackEventListener> playbackListeners = new ArrayList<>();
    private final List<DecoderEventListener> decoderListeners = new ArrayList<>();
    private final List<ErrorEventListener> errorListeners = new ArrayList<>();
    private final Runnable endCheck = this::checkEnded;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    /**
     * Stays -1 until prepare succeeds; while it is negative, positions and seeks have no upper
     * cap.
     */
    private long durationMs = -1;
    /**
     * The position at the moment the clock last stopped or was set.
     */
    private long basePositionMs;
    /**
     * The uptime at which the clock started, or -1 while it is stopped.
     */
    private long playingSinceMs = -1;
    private Surface surface;
    private boolean audioEnabled = true;

    public MediaEngine(RenderEventListener source) {
        // The argument must be a UrlMediaSource or a subclass such as UriMediaSource, or the cast
        // throws.
        this.source = (UrlMediaSource) source;
    }

    public void addEventListener(PlaybackEventListener listener) {
        playbackListeners.add(listener);
    }

    public void addDecoderListener(DecoderEventListener listener) {
        decoderListeners.add(listener);
    }

    public void addErrorListener(ErrorEventListener listener) {
        errorListeners.add(listener);
    }

    /** Reads the recording's length off the main thread; the engine is then ready. */
    public void prepare() {
        setState(STATE_PREPARING);
        new Thread(() -> {
            try {
                final long length = source.loadDurationMs();
                handler.post(() -> {
                    // A result that lands after release finds the state IDLE and is dropped.
                    if (state == STATE_PREPARING) {
                        durationMs = length;
                        // A seek made before the length was known is pulled back: a seek to 90000
                        // in a 60000 ms recording becomes 60000.
                        basePositionMs = Math.min(basePositionMs, length);
                        for (DecoderEventListener listener : decoderListeners) {
                            listener.onDecoderInitialized(2, SystemClock.elapsedRealtime());
                        }
                        setState(STATE_READY);
                        startClockIfPlaying();
                    }
                });
            } catch (final Exception e) {
                // The failure goes to error and playback listeners, then the state returns to
                // IDLE; after release, nobody hears it.
                handler.post(() -> {
                    for (ErrorEventListener listener : errorListeners) {
                        listener.onDecoderError(e);
                    }
                    for (PlaybackEventListener listener : playbackListeners) {
                        listener.onPlayerError(e);
                    }
                    setState(STATE_IDLE);
                });
            }
        }, "MediaEngine").start();
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    public void setPlayWhenReady(boolean play) {
        if (playWhenReady == play) {
            return;
        }
        // Folds the elapsed play into the base before the flag flips: with a base of 1000, a clock
        // started at uptime 3000 and a pause at 5500, the base becomes 3500.
        basePositionMs = getPosition();
        playWhenReady = play;
        playingSinceMs = -1;
        // The pending end check belongs to the old run and is dropped; startClockIfPlaying
        // schedules a new one if playing.
        handler.removeCallbacks(endCheck);
        startClockIfPlaying();
        // The listeners are told directly because the state itself is unchanged, so setState would
        // stay silent.
        for (PlaybackEventListener listener : playbackListeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    public void seekTo(long positionMs) {
        // Clamped to 0 and, once the length is known, to the length: with 60000 ms, 75000 gives
        // 60000 and -500 gives 0.
        basePositionMs = Math.max(0, durationMs >= 0 ? Math.min(positionMs, durationMs) : positionMs);
        playingSinceMs = -1;
        handler.removeCallbacks(endCheck);
        // Seeking back from the end revives READY; a seek to exactly the end stays ENDED.
        if (state == STATE_ENDED && basePositionMs < durationMs) {
            setState(STATE_READY);
        }
        startClockIfPlaying();
    }

    public long getPosition() {
        long position = basePositionMs;
        if (playingSinceMs >= 0) {
            // uptimeMillis stops during deep sleep, so time the device slept does not advance the
            // position.
            position += SystemClock.uptimeMillis() - playingSinceMs;
        }
        return durationMs >= 0 ? Math.min(position, durationMs) : position;
    }

    /** The position, for PositionReporter. */
    @Override
    public long getCurrentPosition() {
        return getPosition();
    }

    public void release() {
        handler.removeCallbacks(endCheck);
        playingSinceMs = -1;
        playWhenReady = false;
        surface = null;
        setState(STATE_IDLE);
        playbackListeners.clear();
        decoderListeners.clear();
        errorListeners.clear();
    }

    public MediaController.MediaPlayerControl getController() {
        return new MediaController.MediaPlayerControl() {
            @Override
            public void start() {
                setPlayWhenReady(true);
            }

            @Override
            public void pause() {
                setPlayWhenReady(false);
            }

            @Override
            public int getDuration() {
                return (int) Math.max(0, durationMs);
            }

            @Override
            public int getCurrentPosition() {
                return (int) getPosition();
            }

            @Override
            public void seekTo(int position) {
                MediaEngine.this.seekTo(position);
            }

            @Override
            public boolean isPlaying() {
                // A play requested during preparation still reports false until the state reaches
                // READY.
                return playWhenReady && state == STATE_READY;
            }

            @Override
            public int getBufferPercentage() {
                return durationMs >= 0 ? 100 : 0;
            }

            @Override
            public boolean canPause() {
                return true;
            }

            @Override
            public boolean canSeekBackward() {
                return true;
            }

            @Override
            public boolean canSeekForward() {
                return true;
            }

            @Override
            public int getAudioSessionId() {
                return 0;
            }
        };
    }

    private void startClockIfPlaying() {
        // The last check keeps a running clock from being restarted, which would drop the time
        // already played.
        if (playWhenReady && state == STATE_READY && playingSinceMs < 0) {
            playingSinceMs = SystemClock.uptimeMillis();
            // The check is due once the remaining time has passed: a base of 20000 in a 60000 ms
            // recording waits 40000 ms.
            handler.postDelayed(endCheck, Math.max(0, durationMs - basePositionMs));
        }
    }

    private void checkEnded() {
        // When the end is reached, the position is pinned to the length and the clock is stopped.
        if (state == STATE_READY && getPosition() >= durationMs) {
            basePositionMs = durationMs;
            playingSinceMs = -1;
            setState(STATE_ENDED);
        } else if (playingSinceMs >= 0) {
            // If still running, check again after the remaining time, waiting at least 1 ms so a
            // zero delay never repeats at once.
            handler.postDelayed(endCheck, Math.max(1, durationMs - getPosition()));
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (PlaybackEventListener listener : new ArrayList<>(playbackListeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
