/*
 * Immutable value with three fields set once by the constructor; nothing checks the time, flag or
 * rotation, so callers get back exactly what was passed in.
 */
package com.belnotra.projector.chat;

/** A change of the broadcaster's layout in a recording, at its offset from the replay's start. */
public class RotationMessage {

    private final long time;
    private final boolean landscape;
    private final int rotation;

    public RotationMessage(long time, boolean landscape, int rotation) {
        this.time = time;
        this.landscape = landscape;
        this.rotation = rotation;
    }

    public long getTime() {
        return time;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public int getRotation() {
        return rotation;
    }
}
