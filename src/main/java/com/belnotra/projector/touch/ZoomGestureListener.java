/*
 * Keeps every scale callback from the base class, whose onScaleBegin returns true so the pinch
 * proceeds, and holds only the owning listener.
 */
package com.belnotra.projector.touch;

import android.view.ScaleGestureDetector;

/**
 * Lets RecyclerTouchListener's scale detector follow a pinch; RecyclerTouchListener reads the span
 * itself while the gesture is in progress.
 */
class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final RecyclerTouchListener listener;

    ZoomGestureListener(RecyclerTouchListener listener) {
        this.listener = listener;
    }
}
