/*
 * Runnable that adds one heart to the replay fragment's heart layout, tinted with a colour chosen
 * from a fixed palette of seven.
 */
package com.belnotra.projector.fragments;

import android.graphics.Color;

import com.belnotra.projector.util.FeedColorAssigner;
import com.zenvatix.android.R;

class LikeColorsTask
    implements Runnable
{

  final ReplayFragment fragment;

  LikeColorsTask(ReplayFragment replayFragment)
  {
    fragment = replayFragment;
  }

  @Override
  public void run()
  {
    int[] colors = {
        Color.rgb(255, 198, 60), Color.rgb(38, 212, 149), Color.rgb(119, 205, 249), Color.rgb(98, 90, 205),
        Color.rgb(239, 91, 91),
        Color.rgb(255, 143, 0),
        Color.rgb(30, 202, 224)
    };
    // The colour comes from FeedColorAssigner.pickRandomColor over this palette. The heart is
    // built from the filled and bordered like drawables.
    int color = FeedColorAssigner.pickRandomColor(colors);
    fragment.heartLayout.addHeart(color, R.drawable.ic_like_res, R.drawable.ic_like_border_res);
  }
}
