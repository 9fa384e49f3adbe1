/*
 * Watches touches on a RecyclerView without consuming them. A tap landing on an item is reported
 * to the ItemClickListener with that item's adapter position. Taps and pinches over empty space
 * feed a hand-made double-tap timer and a ScaleGestureDetector instead. Both detectors are built
 * in the shorter constructor and fed from onInterceptTouchEvent. The double-tap and scale
 * listeners are optional and are set only by the longer constructor.
 */
package com.belnotra.projector.touch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private ItemClickListener itemClickListener;
    private DoubleTapListener doubleTapListener;
    private ScaleListener scaleListener;

    /**
     * Exclusive upper bound, in milliseconds, on the gap between two empty-space taps.
     */
    private static final long DOUBLE_TAP_INTERVAL_MS = 350;
    /**
     * Starts at zero, so the first tap's interval equals the current epoch time and never counts
     * as a double tap.
     */
    long lastTapTime = 0;

    GestureDetector gestureDetector;
    ScaleGestureDetector scaleDetector;

    public RecyclerTouchListener(Context context, final ItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;

        gestureDetector = new GestureDetector(context, new TapGestureListener (this));

        scaleDetector = new ScaleGestureDetector(context, new ZoomGestureListener(this));
    }

    public RecyclerTouchListener(Context context, final ItemClickListener itemClickListener, final DoubleTapListener doubleTapListener, ScaleListener scaleListener) {

        // Chains first so that both detectors exist before the optional listeners are stored.
        this(context, itemClickListener);
        this.doubleTapListener = doubleTapListener;
        this.scaleListener = scaleListener;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

        View child = rv.findChildViewUnder(e.getX(), e.getY());

        // Short-circuit order matters: the gesture detector sees the event here only when an item
        // is under the touch and a click listener is set.
        if(child!=null && itemClickListener!=null && gestureDetector.onTouchEvent(e)){

            itemClickListener.onItemClick(child, rv.getChildAdapterPosition(child));
        } else {

            // Taps on empty space: two taps within the interval count as a double tap
            if(child==null && gestureDetector.onTouchEvent(e)) {

                // Example: taps at 1000 and 1300 ms give 300 < 350, which fires onDoubleTap.
                // lastTapTime is updated after every tap, so a third tap at 1500 ms fires again.
                long tapTime = System.currentTimeMillis();
                long interval = tapTime - lastTapTime;
                if (interval < DOUBLE_TAP_INTERVAL_MS) {

                    if (doubleTapListener != null) {

                        doubleTapListener.onDoubleTap();
                    }
                }

                lastTapTime = tapTime;
            }
            if (child == null && scaleDetector.onTouchEvent(e)) {

                if (scaleDetector.isInProgress() && scaleListener != null) {

                    // getCurrentSpan is the current distance in pixels between the gesture's
                    // pointers, not a ratio, so the listener receives a span despite the name
                    // factor.
                    float factor = scaleDetector.getCurrentSpan();
                    scaleListener.onScale(factor);
                }
            }
        }

        // Always false, so the RecyclerView never takes over the touch stream, and its own
        // scrolling and its children still get every event.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }
}
