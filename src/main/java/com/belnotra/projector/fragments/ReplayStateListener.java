/*
 * Callback told when the replay orientation changes, with a landscape flag and a rotation value.
 */
package com.belnotra.projector.fragments;

public interface ReplayStateListener {
    void onRotate(boolean horz, int hash);
}
