package com.belnotra.projector.activities;

public class FeedCallTask extends c.a.c.a.a_2 {

  public FeedCallTask(Object[] args) {
    super(args);
  }

  /**
   * Expects a FeedActivity at index 0 and a c_2 at index 1. Wrong types throw ClassCastException.
   */
  @Override public Object a(Object[] objects) {
    final FeedActivity activity = (FeedActivity) a[0];
    FeedActivity.startStreamActivity(activity, (c.a.b.c_2) a[1]);
    return null;
  }
}
