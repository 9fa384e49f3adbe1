/*
 * Turns taps on a RecyclerView into callbacks without consuming any touch. A tap over an item goes
 * to the item listener with its adapter position. A tap over empty space goes to the empty-area
 * listener, or to the double-tap listener when it follows the previous empty tap within 350 ms.
 */
package com.belnotra.projector.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    GestureDetector gestureDetector;
    private OnItemClickListener itemClickListener;
    private OnEmptyAreaClickListener emptyClickListener;
    private OnDoubleTapListener doubleTapListener;

    private static final long DOUBLE_TAP_INTERVAL_MS = 350L;
    long lastTapTime = 0L;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        itemClickListener = listener;
        // Only onSingleTapUp returns true, so gestureDetector.onTouchEvent reports true just for a
        // completed tap; scrolls and flings leave it false.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener, OnEmptyAreaClickListener emptyListener) {
        this(context, listener);
        // Without an empty-area listener, taps on empty space are ignored, and so are double taps.
        emptyClickListener = emptyListener;
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener, OnEmptyAreaClickListener emptyListener, OnDoubleTapListener doubleTapListener) {
        this(context, listener, emptyListener);
        this.doubleTapListener = doubleTapListener;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector is fed only when a listener exists for what lies under the touch, and
        // short-circuiting feeds it at most once per event.
        if (childView != null && itemClickListener != null && gestureDetector.onTouchEvent(e)) {
            itemClickListener.onItemClick(childView, rv.getChildAdapterPosition(childView));
        } else if (childView == null && emptyClickListener != null && gestureDetector.onTouchEvent(e)) {
            final long currentTime = System.currentTimeMillis();
            // lastTapTime moves on every empty tap. Taps at 0, 200 and 400 ms therefore give an
            // empty click, then two double taps.
            if (currentTime - lastTapTime < DOUBLE_TAP_INTERVAL_MS && doubleTapListener != null) {
                doubleTapListener.onDoubleTap();
            } else {
                emptyClickListener.onEmptyAreaClick();
            }
            lastTapTime = currentTime;
        }
        // Returning false lets the RecyclerView keep scrolling and dispatching touches to its
        // children.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }
}
