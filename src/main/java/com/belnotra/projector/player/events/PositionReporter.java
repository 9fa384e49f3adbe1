/*
 * Polls a position provider and passes the current position to a listener every 100 ms, by
 * reposting itself on the given Handler. start calls the onStart hook, reports once right away,
 * and each run schedules the next one.
 */
package com.belnotra.projector.player.events;

import android.os.Handler;

import com.google.android.exoplayer.util.DebugTextViewHelper;

public class PositionReporter implements Runnable {

  private static final int REPORT_INTERVAL_MS = 100;

  private final DebugTextViewHelper.Provider clock;
  private final PositionListener listener;
  private Handler handler;

  public PositionReporter(DebugTextViewHelper.Provider clock, PositionListener listener, Handler handler) {
    this.clock = clock;
    this.listener = listener;
    this.handler = handler;
  }

  public void start() {
    onStart();
    run();
  }

  public void onStart() {

  }

  @Override
  public void run() {
    listener.onPositionChanged(clock.getCurrentPosition());
    // Repeats until this runnable is removed from the handler's queue.
    handler.postDelayed(this, REPORT_INTERVAL_MS);
  }
}
