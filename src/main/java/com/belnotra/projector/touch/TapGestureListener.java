/*
 * Answers true to a single tap's finger-up so the gesture detector reports it as handled; every
 * other callback keeps the base class's default of false.
 */
package com.belnotra.projector.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Lets RecyclerTouchListener's gesture detector report a single tap: onSingleTapUp returns true.
 */
class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    final RecyclerTouchListener listener;

    TapGestureListener(RecyclerTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
