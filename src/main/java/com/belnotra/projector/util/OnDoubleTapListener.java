/*
 * Callback that RecyclerItemClickListener fires for an empty-area tap coming within 350 ms of the
 * previous one.
 */
package com.belnotra.projector.util;

public interface OnDoubleTapListener {
    void onDoubleTap();
}
