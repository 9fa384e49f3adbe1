/*
 * When Enter is pressed in the search field, hides the keyboard and consumes that key-down. Any
 * other key or action returns false, so normal key handling goes on.
 */
package com.belnotra.projector.activities;

import android.view.KeyEvent;
import android.view.View;

class FeedSearchKeyListener implements View.OnKeyListener {
  final FeedActivity activity;

  FeedSearchKeyListener(FeedActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onKey(View view, int keyCode, KeyEvent event) {
    if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
      switch (keyCode) {
        case KeyEvent.KEYCODE_ENTER:
          activity.hideKeyboard();
          return true;
      }
    }
    return false;
  }
}
