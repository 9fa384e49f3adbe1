/*
 * Adds one floating heart to the watch overlay, using the like fill and border drawables and a
 * colour that FeedColorAssigner picks at random from a seven-colour palette.
 */
package com.belnotra.projector.fragments;

import android.graphics.Color;

import com.belnotra.projector.util.FeedColorAssigner;
import com.zenvatix.android.R;

class LikeColorsRunnable implements Runnable {
    final OverlayWatchFragment fragment;

    LikeColorsRunnable(OverlayWatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The palette is rebuilt on each run, and editing these entries changes which colours a
        // heart can take.
        int[] LIKE_COLORS = new int[7];
        LIKE_COLORS[0] = Color.rgb(255, 198, 60);
        LIKE_COLORS[1] = Color.rgb(38, 212, 149);
        LIKE_COLORS[2] = Color.rgb(119, 205, 249);
        LIKE_COLORS[3] = Color.rgb(98, 90, 205);
        LIKE_COLORS[4] = Color.rgb(239, 91, 91);
        LIKE_COLORS[5] = Color.rgb(255, 143, 0);
        LIKE_COLORS[6] = Color.rgb(30, 202, 224);
        fragment.heartLayout.addHeart(FeedColorAssigner.pickRandomColor(LIKE_COLORS), R.drawable.ic_like_res, R.drawable.ic_like_border_res);
    }
}
