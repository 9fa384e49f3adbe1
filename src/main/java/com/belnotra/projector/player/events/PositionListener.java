/*
 * One callback carrying a position in milliseconds, with nothing returned.
 */
package com.belnotra.projector.player.events;

/**
 * Told the playback position, in milliseconds, each time PositionReporter reads it.
 */
public interface PositionListener {
    void onPositionChanged(long position);
}
