/*
 * Callback with no arguments, fired by RecyclerTouchListener on an empty-space double tap.
 */
package com.belnotra.projector.touch;

public interface DoubleTapListener {

    public void onDoubleTap();

}
