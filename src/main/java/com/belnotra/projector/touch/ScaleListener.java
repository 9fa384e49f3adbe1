/*
 * Callback receiving the current pinch span from RecyclerTouchListener.
 */
package com.belnotra.projector.touch;

public interface ScaleListener {

    public void onScale(float factor);
}
