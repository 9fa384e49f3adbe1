/*
 * Treats a touch released over the search field's left compound drawable as a press of the search
 * button and consumes it; other touches pass through.
 */
package com.belnotra.projector.activities;

import android.view.MotionEvent;
import android.view.View;

class FeedSearchTouchListener implements View.OnTouchListener {
  final FeedActivity activity;

  FeedSearchTouchListener(FeedActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      // getRawX is measured from the left edge of the screen, so the hit area is the first
      // drawable-width pixels of the screen. Drawable index 0 is the left drawable.
      if (event.getRawX() <= (activity.etSearch.getCompoundDrawables()[0].getBounds().width())) {
        activity.onSearchButtonClick();
        return true;
      }
    }
    return false;
  }
}
